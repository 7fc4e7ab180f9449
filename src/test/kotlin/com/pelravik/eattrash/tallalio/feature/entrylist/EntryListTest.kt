/*
 * Tests that the bookmarks and favorites lists of a signed-in user each show only their own
 * entries, against a StandInServer. The test bookmarks entry "3" and favorites entry "1" through
 * the repository. It then builds one entry-list view model per type, with EntryListViewModelArgs
 * under KEY_ARGS, and waits for each to finish loading with entries.
 */
package com.pelravik.eattrash.tallalio.feature.entrylist

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class EntryListTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private fun model(type: EntryListType): EntryListMviModel =
        graph.viewModelFactory.create(
            EntryListViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, EntryListViewModelArgs(type)) },
        )

    @Test
    fun bookmarksShowTheBookmarkedEntryOnly() =
        runBlocking<Unit> {
            // Login comes first because bookmarking and favoriting go through the signed-in
            // account.
            assertTrue(graph.loginUseCase(ApiCredentials.HttpBasic("localhost:${server.port}", "http", "bob", "canwefixit")))
            graph.timelineEntryRepository.bookmark("3", true)
            graph.timelineEntryRepository.favorite("1", true)
            withTimeout(10_000) {
                // Entry "3" is only bookmarked and entry "1" only favorited, so each list shows
                // that it keeps to its own kind.
                val bookmarks = model(EntryListType.Bookmarks).uiState.first { !it.loading && it.entries.isNotEmpty() }.entries
                assertEquals(listOf("Singing all day"), bookmarks.map { it.content })
                assertTrue(bookmarks.single().bookmarked)
                val favorites = model(EntryListType.Favorites).uiState.first { !it.loading && it.entries.isNotEmpty() }.entries
                assertEquals(listOf("1"), favorites.map { it.id })
            }
        }
}
