package com.pelravik.eattrash.tallalio.feature.thread

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.thread.di.ThreadViewModelArgs
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.util.Base64
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class ThreadTest {
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
            apiConfigurationRepository.changeAuthorization(
                "Basic " + Base64.getEncoder().encodeToString("bob:canwefixit".toByteArray()),
            )
        }

    @AfterTest
    fun tearDown() = server.stop()

    private suspend fun openThread(entryId: String): ThreadMviModel {
        val model: ThreadMviModel =
            graph.viewModelFactory.create(
                ThreadViewModel::class,
                MutableCreationExtras().apply { set(KEY_ARGS, ThreadViewModelArgs(entryId, false)) },
            )
        // Because of the size check, opening an entry whose thread holds only itself would time
        // out here after ten seconds.
        withTimeout(10_000) { model.uiState.first { !it.loading && it.entries.size > 1 } }
        return model
    }

    @Test
    fun threadShowsAncestorsThenTheEntryThenRepliesInOrder() =
        runBlocking {
            // Seeded: 5 answers 1. Then 6 answers 5 and 7 answers 1.
            val deep = server.post("carol", "Thanks Bob", inReplyToId = "5")
            val late = server.post("alice", "Thanks all", inReplyToId = "1")

            // late answers 1 rather than 5, so it is not part of 5's thread; 1 comes first as 5's
            // ancestor.
            assertEquals(listOf("1", "5", deep), openThread("5").uiState.value.entries.map { it.id })
            assertEquals(listOf("1", "5", deep, late), openThread("1").uiState.value.entries.map { it.id })
        }

    @Test
    fun favouriteChangesTheServersStateAndUndoingItToo() =
        runBlocking {
            val model = openThread("5")
            val entry = model.uiState.value.entries.first { it.id == "5" }
            assertEquals(false, entry.favorite)

            model.reduce(ThreadMviModel.Intent.ToggleFavorite(entry))
            val favourite = withTimeout(10_000) { model.uiState.first { s -> s.entries.any { it.id == "5" && it.favorite } } }
            assertEquals(1, favourite.entries.first { it.id == "5" }.favoriteCount)
            // Reading the repository shows the change was stored, not only shown in the UI state.
            assertTrue(graph.timelineEntryRepository.getById("5")!!.favorite)

            // The updated entry, whose favorite is true, is passed so that the second toggle
            // undoes the first.
            model.reduce(ThreadMviModel.Intent.ToggleFavorite(favourite.entries.first { it.id == "5" }))
            withTimeout(10_000) { model.uiState.first { s -> s.entries.any { it.id == "5" && !it.favorite } } }
            assertEquals(false, graph.timelineEntryRepository.getById("5")!!.favorite)
        }
}
