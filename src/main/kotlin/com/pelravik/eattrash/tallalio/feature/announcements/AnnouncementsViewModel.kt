/*
 * Loads announcements and the custom emoji list, marks unread announcements as read once they are
 * shown, and applies reactions. A load runs whenever the current user's id changes, starting with
 * the first value, and on each Refresh intent. A reaction changes the server first and only then
 * patches the item in state. Failures from loading or reacting surface as Effect.Failure; an
 * announcement that can't be marked read simply stays unread.
 */
package com.pelravik.eattrash.tallalio.feature.announcements

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

/** The server's announcements: shown, marked read as they are seen, and reacted to. */
class AnnouncementsViewModel(
    identityRepository: IdentityRepository,
    @Suppress("unused") private val settingsRepository: SettingsRepository,
    private val announcementRepository: AnnouncementRepository,
    private val emojiRepository: EmojiRepository,
    private val announcementsManager: AnnouncementsManager,
    imageAutoloadObserver: ImageAutoloadObserver,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    AnnouncementsMviModel {
    init {
        imageAutoloadObserver.enabled.onEach { value -> updateState { it.copy(autoloadImages = value) } }.launchIn(viewModelScope)
        // Another account sees other announcements: load again whenever the user changes.
        identityRepository.currentUser.distinctUntilChangedBy { it?.id }.onEach { refresh() }.launchIn(viewModelScope)
    }

    // Each intent runs in its own coroutine, so a refresh and reactions can run at the same time.
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> refresh()
                is Intent.AddReaction -> react(intent.announcementId, intent.reaction, add = true)
                is Intent.RemoveReaction -> react(intent.announcementId, intent.reaction, add = false)
            }
        }
    }

    private suspend fun refresh() {
        updateState { it.copy(refreshing = true) }
        val items = announcementRepository.getAll()
        val emojis = emojiRepository.getEmojis().orEmpty()
        // A failed load still clears initial and refreshing, and it replaces any earlier items
        // with an empty list.
        if (items == null) emitEffect(Effect.Failure)
        updateState { it.copy(initial = false, refreshing = false, items = items.orEmpty(), emojis = emojis) }
        // State is published before marking, so unread items show first. Each item the server
        // accepts lowers the unread counter by one and is flagged read in state.
        for (item in items.orEmpty().filter { !it.read }) {
            if (announcementRepository.markAsRead(item.id)) {
                announcementsManager.decrementUnreadCount()
                updateItem(item.id) { it.copy(read = true) }
            }
        }
    }

    private suspend fun react(
        id: String,
        reaction: String,
        add: Boolean,
    ) {
        val done =
            if (add) announcementRepository.addReaction(id, reaction) else announcementRepository.removeReaction(id, reaction)
        // A refused change returns without touching state, so the chip keeps its earlier count.
        if (!done) return emitEffect(Effect.Failure)
        val url = uiState.value.emojis.firstOrNull { it.code == reaction }?.url
        // Adding an emoji with no reaction yet creates one with count 1 and me set to true.
        // Removing a reaction whose count is 1 brings it to 0, and the filter then drops it. The
        // image url comes from the loaded emoji list, so a name that isn't in that list gets a
        // null url.
        updateItem(id) { item ->
            val old = item.reactions.firstOrNull { it.name == reaction }
            val new = (old ?: ReactionModel(name = reaction, url = url)).let { it.copy(count = it.count + if (add) 1 else -1, me = add) }
            val reactions = if (old == null) item.reactions + new else item.reactions.map { if (it.name == reaction) new else it }
            item.copy(reactions = reactions.filter { it.count > 0 })
        }
    }

    private fun updateItem(
        id: String,
        block: (AnnouncementModel) -> AnnouncementModel,
    ) = updateState { state -> state.copy(items = state.items.map { if (it.id == id) block(it) else it }) }
}
