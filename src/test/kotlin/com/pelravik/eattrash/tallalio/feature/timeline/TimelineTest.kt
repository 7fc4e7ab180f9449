package com.pelravik.eattrash.tallalio.feature.timeline

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineType
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class TimelineTest {
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private suspend fun model(): TimelineMviModel {
        val model: TimelineMviModel = graph.viewModelFactory.create(TimelineViewModel::class, MutableCreationExtras())
        withTimeout(10_000) { model.uiState.first { !it.loading && it.entries.isNotEmpty() } }
        return model
    }

    @Test
    fun signedOutThePublicTimelineShowsEveryone() =
        runBlocking {
            val state = model().uiState.value
            assertEquals(listOf(TimelineType.Local, TimelineType.Federated), state.availableTypes)
            assertEquals(TimelineType.Local, state.type)
            assertEquals(listOf("5", "4", "3", "2", "1"), state.entries.map { it.id })
        }

    @Test
    fun signedInTheHomeTimelineShowsWhomBobFollowsAndTheNextPageContinuesIt() =
        runBlocking {
            // 25 more posts by bob make his home timeline longer than the first page of 20
            // entries.
            repeat(25) { server.post("bob", "Shed diary, day $it") }
            // Signing in before the model is created makes it start on the Home timeline.
            assertTrue(graph.loginUseCase(ApiCredentials.HttpBasic("localhost:${server.port}", "http", "bob", "canwefixit")))
            val model = model()
            val first = model.uiState.value
            assertEquals(TimelineType.Home, first.type)
            assertEquals(20, first.entries.size)

            model.reduce(TimelineMviModel.Intent.LoadNextPage)
            val all = withTimeout(10_000) { model.uiState.first { !it.loading && it.entries.size > 20 } }.entries
            val ids = all.map { it.id.toLong() }
            assertEquals(ids.sortedDescending(), ids)
            // The first page stays unchanged at the front, so the next page is appended after it,
            // not put in its place.
            assertEquals(first.entries, all.take(20))
            // Bob's own 27 entries and Alice's 2; Carol's is not there, as Bob does not follow her.
            assertEquals(29, all.size)
            assertTrue(all.none { it.creator?.username == "carol" })

            // His circle "Neighbours" holds Carol alone.
            val circle = first.availableTypes.single { it is TimelineType.Circle }
            model.reduce(TimelineMviModel.Intent.ChangeType(circle))
            val neighbours = withTimeout(10_000) { model.uiState.first { it.type == circle && !it.loading && it.entries.isNotEmpty() } }
            assertEquals(listOf("3"), neighbours.entries.map { it.id })
        }

    @Test
    fun whoFollowsTheServerReadsTheProtocolThatCameWithIt() =
        runBlocking {
            val configuration = graph.apiConfigurationRepository
            val seen = mutableListOf<String>()
            // Unconfined runs the collector at once on this thread, so the emission from
            // changeNode is recorded before the job is cancelled. The protocol is read when the
            // node arrives, so the test passes only if the protocol is updated no later than the
            // node.
            val job = launch(Dispatchers.Unconfined) { configuration.node.collect { seen += "${configuration.protocol.value}://$it" } }
            configuration.changeNode("example.org", "https")
            job.cancel()
            // The last value is checked because the collector may first see the node held before
            // the change.
            assertEquals("https://example.org", seen.last())
        }

    @Test
    fun theEntriesHoldingAStopWordOfTheAccountStayOut() =
        runBlocking {
            assertTrue(graph.loginUseCase(ApiCredentials.HttpBasic("localhost:${server.port}", "http", "bob", "canwefixit")))
            graph.stopWordRepository.update(graph.settingsRepository.current.value.accountId, listOf("SHED"))
            val ids = model().uiState.value.entries.map { it.id }
            assertFalse("2" in ids)
            assertTrue("1" in ids)
        }
}
