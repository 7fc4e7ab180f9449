/*
 * Uses two StandInServer instances with the graph pointed at the first. The trends test posts
 * statuses to each server and reads the hashtag and link sections. It then switches to the other
 * server by URL and back again. The search test sets a query and a result type and waits for a
 * finished search. shown waits until loading has ended with at least one item.
 */
package com.pelravik.eattrash.tallalio.feature.explore

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Section
import com.pelravik.eattrash.tallalio.feaure.search.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

/** Trends (also of another server) and search. */
class ExploreTest {
    private val server = StandInServer().apply { start() }
    /**
     * The second server gets its own posts, so trends read from it can be told apart from the home
     * server's.
     */
    private val other = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() {
        server.stop()
        other.stop()
    }

    /**
     * Requiring items also skips the state between a section change and its new results.
     */
    private suspend fun ExploreMviModel.shown(): List<ExploreItemModel> =
        withTimeout(10_000) { uiState.first { !it.loading && it.items.isNotEmpty() }.items }

    @Test
    fun trendsAreCountedFromTheStatusesOfTheServerOrOfAnotherOne() =
        runBlocking {
            // This status carries one hashtag and one link, feeding both the hashtag and the link
            // section.
            server.post("carol", "Painting the #shed, see https://example.org/paint")
            other.post("alice", "Snow! #winter")
            other.post("bob", "More snow #winter")
            val model: ExploreMviModel = graph.viewModelFactory.create(ExploreViewModel::class, MutableCreationExtras())

            // first() is used, so other hashtags may follow "shed" in the list.
            assertEquals("shed", (model.shown().first() as ExploreItemModel.Hashtag).hashtag.name)
            model.reduce(Intent.ChangeSection(Section.Links))
            assertEquals("https://example.org/paint", (model.shown().single() as ExploreItemModel.Link).link.url)

            model.reduce(Intent.ChangeSection(Section.Hashtags))
            // The foreign instance is given as a full URL, while the home node was set as host
            // plus scheme.
            model.reduce(Intent.SelectForeignInstance("http://localhost:${other.port}"))
            // Two statuses tag #winter on the other server, and it is expected to lead there.
            assertEquals("winter", (model.shown().first() as ExploreItemModel.Hashtag).hashtag.name)
            model.reduce(Intent.BackToHomeInstance)
            // Going back is expected to show the home server's trends again.
            assertEquals("shed", (model.shown().first() as ExploreItemModel.Hashtag).hashtag.name)
        }

    @Test
    fun searchFindsUsersEntriesAndHashtagsAndNothingForAnUnknownWord() =
        runBlocking {
            val model: SearchMviModel = graph.viewModelFactory.create(SearchViewModel::class, MutableCreationExtras())
            suspend fun search(
                query: String,
                type: SearchResultType,
            ): List<ExploreItemModel> {
                model.reduce(SearchMviModel.Intent.SetQuery(query))
                model.reduce(SearchMviModel.Intent.ChangeType(type))
                // searched must be true so the state before any search, which is also not loading,
                // is not taken as a result.
                return withTimeout(10_000) { model.uiState.first { it.searched && !it.loading }.items }
            }

            assertEquals("alice", (search("alice", SearchResultType.Users).single() as ExploreItemModel.User).user.username)
            assertEquals("2", (search("shed", SearchResultType.Entries).single() as ExploreItemModel.Entry).entry.id)
            assertEquals("shed", (search("shed", SearchResultType.Hashtags).single() as ExploreItemModel.Hashtag).hashtag.name)
            // An unknown word ends in an empty list once searched, not in an error.
            assertTrue(search("xylophone", SearchResultType.Entries).isEmpty())
        }
}
