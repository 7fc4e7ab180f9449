/*
 * Tests circle management for a signed-in user against a StandInServer: creating, renaming and
 * deleting circles, adding a member found by search, and opening a circle's timeline. circlesModel
 * signs in through loginUseCase with HttpBasic credentials before creating the view model, so each
 * model starts with the user's seeded circle. The first test passes the circle id through the
 * members screen's and the entry list's KEY_ARGS. It also waits for the router's back stack to
 * reach the circle timeline. The second test checks that a blank name yields a Failure effect and
 * that renaming keeps the circle's id.
 */
package com.pelravik.eattrash.tallalio.feature.circles

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.*
import com.pelravik.eattrash.tallalio.feature.circles.list.*
import com.pelravik.eattrash.tallalio.feature.entrylist.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.entrylist.KEY_ARGS as ENTRY_LIST_KEY_ARGS
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.KEY_ARGS

class CirclesTest {
    /**
     * Each test instance gets a fresh server and graph; tearDown closes the graph's database
     * before stopping the server.
     */
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    /**
     * runBlocking lets this non-suspending helper call the suspending login, and the assertion
     * stops the test at once if login returns false.
     */
    private fun circlesModel(): CirclesMviModel =
        runBlocking {
            assertTrue(graph.loginUseCase(ApiCredentials.HttpBasic("localhost:${server.port}", "http", "bob", "canwefixit")))
            graph.viewModelFactory.create(CirclesViewModel::class, MutableCreationExtras())
        }

    @Test
    fun aCircleWithAliceShowsHerEntriesInItsTimeline() =
        runBlocking<Unit> {
            val circles = circlesModel()
            withTimeout(10_000) {
                // The name is sent with surrounding spaces and looked up below as "Friends", so
                // the model is expected to trim it.
                circles.reduce(CirclesMviModel.Intent.Create(" Friends "))
                // Bob has the seeded circle "Neighbours" already.
                val circle = circles.uiState.first { it.circles.size == 2 }.circles.single { it.name == "Friends" }

                val members: CircleMembersMviModel =
                    graph.viewModelFactory.create(
                        CircleMembersViewModel::class,
                        MutableCreationExtras().apply { set(KEY_ARGS, CircleMembersViewModelArgs(circle.id)) },
                    )
                members.reduce(CircleMembersMviModel.Intent.Search("alice"))
                // single() requires the search for "alice" to return exactly one candidate.
                val alice = members.uiState.first { it.candidates.isNotEmpty() }.candidates.single()
                members.reduce(CircleMembersMviModel.Intent.Add(alice))
                assertEquals(listOf("alice"), members.uiState.first { it.members.isNotEmpty() }.members.map { it.username })
                // An added member is expected to leave the candidate list, so she is not offered
                // twice.
                assertTrue(members.uiState.value.candidates.isEmpty())

                circles.reduce(CirclesMviModel.Intent.OpenTimeline(circle.id))
                // Waiting on the back stack confirms that OpenTimeline navigated before the
                // timeline model is built directly.
                graph.mainRouter.backStack.first { it.last() == Destination.CircleTimeline(circle.id) }
                val timeline: EntryListMviModel =
                    graph.viewModelFactory.create(
                        EntryListViewModel::class,
                        MutableCreationExtras().apply { set(ENTRY_LIST_KEY_ARGS, EntryListViewModelArgs(EntryListType.Circle(circle.id))) },
                    )
                val entries = timeline.uiState.first { !it.loading && it.entries.isNotEmpty() }.entries
                // Only alice's entries are expected, in descending id order: "4" then "1".
                assertEquals(listOf("4", "1"), entries.map { it.id })
                assertTrue(entries.all { it.creator?.username == "alice" })
            }
        }

    @Test
    fun aCircleWithABlankNameIsRefusedAndRenamingKeepsIt() =
        runBlocking<Unit> {
            val circles = circlesModel()
            withTimeout(10_000) {
                // A name of spaces only is blank once trimmed and is reported as a Failure effect
                // rather than a state change.
                circles.reduce(CirclesMviModel.Intent.Create("  "))
                assertEquals(CirclesMviModel.Effect.Failure, circles.effects.first())
                circles.reduce(CirclesMviModel.Intent.Create("Work"))
                val id = circles.uiState.first { it.circles.size == 2 }.circles.single { it.name == "Work" }.id
                circles.reduce(CirclesMviModel.Intent.Rename(id, "Office"))
                // The wait ends once the renamed circle shows; Delete then uses the same id, which
                // renaming kept.
                circles.uiState.first { state -> state.circles.any { it.name == "Office" } }
                circles.reduce(CirclesMviModel.Intent.Delete(id))
                // After the delete only the seeded circle remains.
                assertEquals(listOf("Neighbours"), circles.uiState.first { it.circles.size == 1 }.circles.map { it.name })
            }
        }
}
