/*
 * Uses a StandInServer with the graph's node set at construction and no authorization. The first
 * test adds Basic authorization itself, and the second stays signed out. hashtagModel passes the
 * tag under KEY_ARGS. With credentials, toggling sets following to true and the tag shows in the
 * followed list. Without them the toggle fails and following stays false.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.*
import com.pelravik.eattrash.tallalio.feature.hashtag.timeline.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.util.Base64
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.hashtag.timeline.KEY_ARGS

/** A hashtag's entries, following it, the followed hashtags. */
class HashtagTest {
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() = server.stop()

    private fun hashtagModel(tag: String): HashtagMviModel =
        graph.viewModelFactory.create(
            HashtagViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, HashtagViewModelArgs(tag)) },
        )

    @Test
    fun followingATagListsItAmongTheFollowedTags() =
        runBlocking {
            graph.apiConfigurationRepository.changeAuthorization("Basic " + Base64.getEncoder().encodeToString("bob:canwefixit".toByteArray()))
            // The status writes #Shed with a capital, and the model opened with "shed" is expected
            // to include it as id "6" ahead of "2".
            server.post("alice", "A #Shed of my own")
            val model = hashtagModel("shed")
            // following stays null until it is known, so the wait needs it set as well as loading
            // done.
            val loaded = withTimeout(10_000) { model.uiState.first { it.following != null && !it.loading } }
            assertEquals(listOf("6", "2"), loaded.entries.map { it.id })
            assertEquals(false, loaded.following)

            model.reduce(HashtagMviModel.Intent.ToggleFollow)
            withTimeout(10_000) { model.uiState.first { it.following == true } }
            // The followed-tags model is created after the follow, so its first load should
            // already include the tag.
            val followed: FollowedHashtagsMviModel = graph.viewModelFactory.create(FollowedHashtagsViewModel::class, MutableCreationExtras())
            assertEquals(listOf("shed"), withTimeout(10_000) { followed.uiState.first { it.tags.isNotEmpty() }.tags.map { it.name } })
        }

    @Test
    fun followingSignedOutFailsAndChangesNothing() =
        runBlocking {
            val model = hashtagModel("shed")
            // Waiting for the load keeps the toggle from racing the first fetch.
            withTimeout(10_000) { model.uiState.first { !it.loading } }
            model.reduce(HashtagMviModel.Intent.ToggleFollow)
            assertEquals(HashtagMviModel.Effect.Failure, withTimeout(10_000) { model.effects.first() })
            // The failure leaves following at false rather than switching it.
            assertEquals(false, model.uiState.value.following)
        }
}
