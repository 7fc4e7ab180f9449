/*
 * Runs the announcements page against a local StandInServer, reached through a
 * DesktopRootGraphImpl whose node and Basic authorization are set when the class is built.
 * openPage creates the announcements view model and waits until its first load has finished with
 * every item read. Each test therefore starts after opening the page has marked the items. One
 * test watches the timeline's unread-announcement count fall from 2 to 0 when the page opens. The
 * other adds and then removes a reaction, and checks both the UI state and the repository.
 */
package com.pelravik.eattrash.tallalio.feature.announcements

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.timeline.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.util.Base64
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class AnnouncementsTest {
    /**
     * The server starts as the instance is built, and tearDown stops it after each test; JUnit's
     * default per-test instance gives each test its own server.
     */
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
            // The header is "Basic " followed by the base64 of user:password, as HTTP Basic
            // authentication expects.
            apiConfigurationRepository.changeAuthorization("Basic " + Base64.getEncoder().encodeToString("bob:canwefixit".toByteArray()))
        }

    @AfterTest
    fun tearDown() = server.stop()

    private suspend fun openPage(): AnnouncementsMviModel {
        val model: AnnouncementsMviModel = graph.viewModelFactory.create(AnnouncementsViewModel::class, MutableCreationExtras())
        // initial must be false so the placeholder state is skipped, and all() is true on an empty
        // list, so an empty page also passes.
        withTimeout(10_000) { model.uiState.first { !it.initial && it.items.all { item -> item.read } } }
        return model
    }

    @Test
    fun theTimelinesBadgeFallsWhenTheAnnouncementsAreRead() =
        runBlocking {
            val timeline: TimelineMviModel = graph.viewModelFactory.create(TimelineViewModel::class, MutableCreationExtras())
            graph.announcementsManager.refreshUnreadCount()
            // The count of 2 is awaited before the page opens, so the later drop to 0 can only
            // come from opening it.
            withTimeout(10_000) { timeline.uiState.first { it.unreadAnnouncements == 2 } }

            openPage()
            withTimeout(10_000) { timeline.uiState.first { it.unreadAnnouncements == 0 } }
            // Refreshing again checks the manager's own count against the server, not only the
            // timeline state built from it.
            graph.announcementsManager.refreshUnreadCount()
            assertEquals(0, graph.announcementsManager.unreadCount.value)
        }

    @Test
    fun aReactionIsAddedAndThenRemoved() =
        runBlocking {
            val model = openPage()
            // Maps each reaction of announcement "1" to its count and whether the current user
            // made it, e.g. "wave" to (1, false).
            fun reactions() = model.uiState.value.items.first { it.id == "1" }.reactions.associate { it.name to (it.count to it.me) }
            assertEquals(mapOf("wave" to (1 to false)), reactions())

            model.reduce(Intent.AddReaction("1", "wave"))
            withTimeout(10_000) { model.uiState.first { reactions()["wave"] == (2 to true) } }
            // The repository is read again so the stored count of 2 is checked, not only the
            // model's local state.
            assertEquals(2, graph.announcementRepository.getAll()?.first()?.reactions?.single()?.count)

            model.reduce(Intent.RemoveReaction("1", "wave"))
            withTimeout(10_000) { model.uiState.first { reactions()["wave"] == (1 to false) } }
            assertEquals(false, graph.announcementRepository.getAll()?.first()?.reactions?.single()?.me)
        }
}
