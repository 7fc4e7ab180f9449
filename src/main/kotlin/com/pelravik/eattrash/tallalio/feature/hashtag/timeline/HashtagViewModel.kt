/*
 * Holds the state of a hashtag screen. On creation it loads whether the account follows the tag
 * and the tag's timeline entries, and it turns user intents into follow or unfollow calls or
 * navigation. State and one-shot effects go through the MVI delegate, which starts from a state
 * holding only the tag from the args. A successful follow change is written to state, put in the
 * followed-hashtag cache and sent as a TagUpdatedEvent. Failures arrive as a Failure effect, not
 * as a state change.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.DefaultMviDelegate
import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.TagUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.FollowedHashtagCache
import com.pelravik.eattrash.tallalio.domain.content.repository.TagRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

/**
 * Callers must set this key in CreationExtras, or the factory's create fails.
 */
internal val KEY_ARGS = CreationExtras.Key<HashtagViewModelArgs>()

interface HashtagMviModel : MviDelegate<HashtagMviModel.Intent, HashtagMviModel.State, HashtagMviModel.Effect> {
    sealed interface Intent {
        data object ToggleFollow : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent
    }

    data class State(
        val tag: String = "",
        /** Null until the server told whether the account follows the tag (and when signed out). */
        val following: Boolean? = null,
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The entries that carry a hashtag, and following it. */
@AssistedInject
class HashtagViewModel(
    @Assisted args: HashtagViewModelArgs,
    private val tagRepository: TagRepository,
    private val followedHashtagCache: FollowedHashtagCache,
    private val timelineRepository: TimelineRepository,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<HashtagMviModel.Intent, HashtagMviModel.State, HashtagMviModel.Effect> by DefaultMviDelegate(
        HashtagMviModel.State(tag = args.tag),
    ),
    HashtagMviModel {
    /**
     * The load runs once per view model instance, because no intent triggers it again.
     */
    init {
        refresh()
    }

    override fun reduce(intent: HashtagMviModel.Intent) {
        when (intent) {
            HashtagMviModel.Intent.ToggleFollow -> toggleFollow()
            is HashtagMviModel.Intent.OpenEntry -> viewModelScope.launch { mainRouter.openEntryDetail(intent.entry) }
            is HashtagMviModel.Intent.OpenUser -> viewModelScope.launch { mainRouter.openUserDetail(intent.user.id) }
        }
    }

    private fun refresh() {
        val tag = uiState.value.tag
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // The follow lookup and the timeline fetch run one after the other, not at the same
            // time. A null from getBy leaves following null, the same as unknown.
            val following = tagRepository.getBy(tag)?.following
            val entries = timelineRepository.getHashtag(tag)
            updateState { it.copy(following = following, entries = entries.orEmpty(), loading = false) }
            // Only a null timeline counts as a failure; a missing tag result does not. The effect
            // is emitted after the state update, so loading is already false when it arrives.
            if (entries == null) emitEffect(HashtagMviModel.Effect.Failure)
        }
    }

    private fun toggleFollow() {
        // The state is read before the launch, so the state at the moment of the tap picks the
        // direction. If following is false or still null, the code follows; it unfollows only when
        // following is true.
        val state = uiState.value
        viewModelScope.launch {
            val updated =
                if (state.following == true) tagRepository.unfollow(state.tag) else tagRepository.follow(state.tag)
            if (updated == null) {
                emitEffect(HashtagMviModel.Effect.Failure)
            } else {
                // Only the following flag is taken from the returned tag. The entries and the tag
                // name stay as they were.
                updateState { it.copy(following = updated.following) }
                followedHashtagCache.put(updated)
                notificationCenter.send(TagUpdatedEvent(updated))
            }
        }
    }

    /** Builds the view model for the args that its screen is opened with. */
    fun interface MetroFactory {
        /**
         * Receives the args that the screen is opened with. They also give the starting state its
         * tag.
         */
        fun invoke(args: HashtagViewModelArgs): HashtagViewModel
    }
}
