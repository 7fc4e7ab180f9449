package com.pelravik.eattrash.tallalio.feature.shortcuts

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.KEY_ARGS

/** The public timeline of another server. */
class ShortcutTimelineTest {
    private val server = StandInServer().apply { start() }
    private val other = StandInServer().apply { start() }
    /**
     * The explore routes answer a signed-out request for this server's public timeline with 401,
     * which the model should turn into an empty state.
     */
    private val closed = StandInServer().apply { closedPublicTimeline = true; start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() {
        listOf(server, other, closed).forEach { it.stop() }
    }

    private fun model(port: Int): ShortcutTimelineMviModel =
        graph.viewModelFactory.create(
            ShortcutTimelineViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, ShortcutTimelineViewModelArgs("localhost:$port")) },
        )

    @Test
    fun theTimelineIsReadFromTheOtherServer() =
        runBlocking {
            other.post("carol", "Only on the other server")
            val entries = withTimeout(10_000) { model(other.port).uiState.first { it.entries.isNotEmpty() }.entries }
            assertEquals("Only on the other server", entries.first().content)
        }

    @Test
    fun aClosedTimelineShowsNoEntriesAndNoNextPage() =
        runBlocking {
            val model = model(closed.port)
            val state = withTimeout(10_000) { model.uiState.first { !it.loading } }
            assertTrue(state.entries.isEmpty())
            // No cursor means no next page can be asked for.
            assertEquals(null, state.cursor)
        }
}
