/*
 * Runs a thread's state. It starts from the args, wires three streams in init, seeds the list from
 * the local cache, then loads the thread from the server. Intents open another screen through the
 * router, change the state in place (translation), or set a mark on the server. A mark's result is
 * broadcast as an update event, and this ViewModel's own subscription to that event is how its
 * list changes.
 */
package com.pelravik.eattrash.tallalio.feature.thread

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.*
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.thread.ThreadMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.thread.ThreadMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.thread.ThreadMviModel.State
import com.pelravik.eattrash.tallalio.feature.thread.di.ThreadViewModelArgs
import dev.zacsweers.metro.*
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

internal val KEY_ARGS: CreationExtras.Key<ThreadViewModelArgs> = CreationExtras.Key()

/**
 * An entry with its thread: the entry that the list showed comes first, then its ancestors and replies from the
 * server. Favourite, reblog and bookmark are set on the server, and every open list is told the new state.
 */
@AssistedInject
class ThreadViewModel(
    @Assisted private val args: ThreadViewModelArgs,
    private val timelineEntryRepository: TimelineEntryRepository,
    private val entryCache: LocalItemCache<TimelineEntryModel>,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
    private val translationRepository: TranslationRepository,
    identityRepository: IdentityRepository,
    imageAutoloadObserver: ImageAutoloadObserver,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(
        State(entryId = args.entryId, actionsEnabled = args.otherInstance == null && identityRepository.currentUser.value != null),
    ),
    ThreadMviModel {
    init {
        // The image setting is followed for the ViewModel's whole life, not read once.
        imageAutoloadObserver.enabled.onEach { enabled -> updateState { it.copy(autoloadImages = enabled) } }.launchIn(viewModelScope)
        // Any updated entry with a matching id replaces its copy here, whoever sent the event;
        // entries not in the thread are ignored.
        notificationCenter
            .subscribe(TimelineEntryUpdatedEvent::class)
            .onEach { event ->
                updateState { state -> state.copy(entries = state.entries.map { if (it.id == event.entry.id) event.entry else it }) }
            }.launchIn(viewModelScope)
        // A reply written to an entry of the thread joins it.
        notificationCenter
            .subscribe(TimelineEntryCreatedEvent::class)
            .onEach { event -> if (uiState.value.entries.any { it.id == event.entry.inReplyToId }) refresh() }
            .launchIn(viewModelScope)
        // The cached entry is used only while the list is still empty, so it never overwrites a
        // thread that a refresh has already filled. If the server then fails, the cached entry
        // stays on screen.
        viewModelScope.launch {
            entryCache.get(args.entryId)?.also { cached ->
                updateState { it.copy(entries = it.entries.ifEmpty { listOf(cached) }) }
            }
            refresh()
        }
    }

    override fun reduce(intent: Intent) {
        // Marks are sent as the opposite of the entry's current flag, so an entry with favorite
        // false asks for favorite(id, true).
        when (intent) {
            Intent.Refresh -> viewModelScope.launch { refresh() }
            is Intent.ToggleFavorite -> update { timelineEntryRepository.favorite(intent.entry.id, !intent.entry.favorite) }
            is Intent.ToggleReblog -> update { timelineEntryRepository.reblog(intent.entry.id, !intent.entry.reblogged) }
            is Intent.ToggleBookmark -> update { timelineEntryRepository.bookmark(intent.entry.id, !intent.entry.bookmarked) }
            is Intent.OpenEntry ->
                if (intent.entry.id != args.entryId) {
                    // The thread's own entry is not opened again; other entries open on the same
                    // server as this thread.
                    viewModelScope.launch { mainRouter.openEntryDetail(intent.entry, args.otherInstance) }
                }
            is Intent.OpenUser -> viewModelScope.launch { mainRouter.openUserDetail(intent.user.id) }
            is Intent.OpenHashtag -> viewModelScope.launch { mainRouter.openHashtag(intent.tag) }
            is Intent.OpenImage -> viewModelScope.launch { mainRouter.openImageDetail(intent.url) }
            is Intent.OpenUserList -> viewModelScope.launch { mainRouter.openUserList(intent.type, intent.entry.id) }
            is Intent.Report ->
                viewModelScope.launch { intent.entry.creator?.also { mainRouter.openCreateReport(it.id, intent.entry.id) } }
            is Intent.Translate ->
                viewModelScope.launch {
                    // Translates into the device's language code, such as 'en'.
                    val translated = translationRepository.translate(intent.entry, Locale.getDefault().language)
                    if (translated == null) {
                        emitEffect(Effect.Failure)
                    } else {
                        // The translation lives only in this state; the next refresh replaces it
                        // with the server's entries.
                        updateState { state -> state.copy(entries = state.entries.map { if (it.id == translated.id) translated else it }) }
                    }
                }
            is Intent.Reply -> viewModelScope.launch { mainRouter.openComposer(intent.entry, intent.entry.creator) }
        }
    }

    // On failure the previous entries stay and a Failure effect follows; loading is cleared either
    // way.
    private suspend fun refresh() {
        updateState { it.copy(loading = true) }
        val entries = timelineEntryRepository.getThread(args.entryId, args.otherInstance)
        updateState { it.copy(loading = false, entries = entries ?: it.entries) }
        if (entries == null) emitEffect(Effect.Failure)
    }

    private fun update(block: suspend () -> TimelineEntryModel?) {
        // A null result from the block emits Failure. A non-null one is not written to state here;
        // it is sent as a TimelineEntryUpdatedEvent instead.
        viewModelScope.launch { block()?.also { notificationCenter.send(TimelineEntryUpdatedEvent(it)) } ?: emitEffect(Effect.Failure) }
    }
}
