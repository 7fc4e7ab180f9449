/*
 * Keeps the list of hashtags the account follows, read from FollowedHashtagsCache. The first load
 * passes refresh = true. Later loads, started by each TagUpdatedEvent, pass refresh = false.
 * Opening a tag launches a coroutine that routes to its timeline through MainRouter.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.followed

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.TagUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.TagModel
import com.pelravik.eattrash.tallalio.domain.content.repository.FollowedHashtagCache
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface FollowedHashtagsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class OpenHashtag(
            val name: String,
        ) : Intent
    }

    data class State(
        val tags: List<TagModel> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect
}

/** The hashtags the account follows; a tag followed or unfollowed elsewhere joins or leaves the list. */
@Inject
@ViewModelKey(FollowedHashtagsViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class FollowedHashtagsViewModel(
    private val followedHashtagCache: FollowedHashtagCache,
    notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    FollowedHashtagsMviModel {
    init {
        // Read from the server each time the page opens: the account may have changed since.
        load(refresh = true)
        notificationCenter
            .subscribe(TagUpdatedEvent::class)
            .onEach { load(refresh = false) }
            .launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        // Only navigation is handled, and it is launched because openHashtag is called from a
        // coroutine.
        when (intent) {
            is Intent.OpenHashtag -> viewModelScope.launch { mainRouter.openHashtag(intent.name) }
        }
    }

    /**
     * loading is set before the coroutine starts, so it is already true when load returns.
     * Overlapping loads each clear it when they finish, and the last to finish writes the tags.
     */
    private fun load(refresh: Boolean) {
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // The result goes straight into the state; a null check is not done here.
            val tags = followedHashtagCache.getAll(refresh)
            updateState { it.copy(tags = tags, loading = false) }
        }
    }
}
