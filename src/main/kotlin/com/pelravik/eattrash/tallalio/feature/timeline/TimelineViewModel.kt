/*
 * Holds the timeline state and loads it one page at a time through a cursor. The init block wires
 * several flows: the user and server pair picks the types and restarts the list, while the unread
 * count, image autoload and entry created or updated events patch the state directly. reduce maps
 * each intent to a page load, a type change, a toggle sent to the entry repository, or a router
 * call. Paging lives in pageCursor and loadJob, which only changeType resets. The loading flag
 * lets only one page load run at a time.
 */
package com.pelravik.eattrash.tallalio.feature.timeline

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.commonui.content.htmlToPlainText
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

/**
 * The Timeline section: the entries of the chosen timeline type, a page at a time. Signing in or out changes the
 * types on offer; the home timeline is the first choice when signed in, the local one otherwise.
 */
@Inject
@ViewModelKey(TimelineViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class TimelineViewModel(
    identityRepository: IdentityRepository,
    apiConfigurationRepository: ApiConfigurationRepository,
    private val getTimelineTypes: GetTimelineTypesUseCase,
    private val timelineRepository: TimelineRepository,
    private val timelineEntryRepository: TimelineEntryRepository,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
    private val announcementsManager: AnnouncementsManager,
    imageAutoloadObserver: ImageAutoloadObserver,
    private val settingsRepository: SettingsRepository,
    private val stopWordRepository: StopWordRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    TimelineMviModel {
    // Null means start from the newest entry.
    private var pageCursor: String? = null
    // The page load in flight, kept so that changeType can cancel it before an old type's page
    // lands in the new list.
    private var loadJob: Job? = null

    init {
        // Signing in or out, or another server, starts the list again; with no server chosen yet there is none.
        combine(identityRepository.currentUser, apiConfigurationRepository.node) { user, node -> user to node }
            .onEach { (user, node) ->
                if (node.isBlank()) return@onEach
                // The announcements' badge counts again for whoever signed in.
                if (user != null) viewModelScope.launch { announcementsManager.refreshUnreadCount() }
                // types.first() below cannot fail with the default use case, because it always
                // includes Local and Federated.
                val types = getTimelineTypes()
                // The current type is kept only if it is still offered and the sign-in status is
                // unchanged. Example: switching servers while signed in keeps a listed Circle.
                // Signing in from Local resets to Home, and signing out falls back to Local. This
                // compares the old signedIn, so it must run before the update below.
                val kept = uiState.value.type?.takeIf { it in types && uiState.value.signedIn == (user != null) }
                val type = kept ?: types.first()
                updateState { it.copy(availableTypes = types, signedIn = user != null) }
                // Always reloads, even when the type is kept, so the list belongs to the new user
                // and server.
                changeType(type)
            }.launchIn(viewModelScope)
        announcementsManager.unreadCount.onEach { count -> updateState { it.copy(unreadAnnouncements = count) } }.launchIn(viewModelScope)
        // Replaces the matching entry by id; an event for an entry not in the list changes
        // nothing.
        notificationCenter
            .subscribe(TimelineEntryUpdatedEvent::class)
            .onEach { event ->
                updateState { state -> state.copy(entries = state.entries.map { if (it.id == event.entry.id) event.entry else it }) }
            }.launchIn(viewModelScope)
        imageAutoloadObserver.enabled.onEach { enabled -> updateState { it.copy(autoloadImages = enabled) } }.launchIn(viewModelScope)
        // An entry just published comes first.
        notificationCenter
            .subscribe(TimelineEntryCreatedEvent::class)
            .onEach { event -> updateState { state -> state.copy(entries = listOf(event.entry) + state.entries) } }
            .launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            // Refresh reloads from the first page through changeType; with no type chosen yet it
            // does nothing.
            Intent.Refresh -> uiState.value.type?.also { changeType(it) }
            Intent.LoadNextPage -> loadNextPage()
            is Intent.ChangeType -> changeType(intent.type)
            is Intent.ToggleFavorite -> update { timelineEntryRepository.favorite(intent.entry.id, !intent.entry.favorite) }
            is Intent.ToggleReblog -> update { timelineEntryRepository.reblog(intent.entry.id, !intent.entry.reblogged) }
            is Intent.ToggleBookmark -> update { timelineEntryRepository.bookmark(intent.entry.id, !intent.entry.bookmarked) }
            is Intent.OpenEntry -> viewModelScope.launch { mainRouter.openEntryDetail(intent.entry) }
            is Intent.OpenUser -> viewModelScope.launch { mainRouter.openUserDetail(intent.user.id) }
            is Intent.OpenHashtag -> viewModelScope.launch { mainRouter.openHashtag(intent.tag) }
            is Intent.OpenUserList -> viewModelScope.launch { mainRouter.openUserList(intent.type, intent.entry.id) }
            is Intent.Report ->
                viewModelScope.launch { intent.entry.creator?.also { mainRouter.openCreateReport(it.id, intent.entry.id) } }
            Intent.OpenAnnouncements -> viewModelScope.launch { mainRouter.openAnnouncements() }
            // A new entry opens the composer with no entry or creator.
            Intent.Create -> viewModelScope.launch { mainRouter.openComposer() }
            is Intent.Reply -> viewModelScope.launch { mainRouter.openComposer(intent.entry, intent.entry.creator) }
            is Intent.OpenImage -> viewModelScope.launch { mainRouter.openImageDetail(intent.url) }
        }
    }

    /** Starts the list again from the newest entry of [type]; a page still loading for the old type is dropped. */
    private fun changeType(type: TimelineType) {
        // Cancelling first stops the old type's page from appending to the new list.
        loadJob?.cancel()
        loadJob = null
        pageCursor = null
        // Resetting loading to false is needed, or loadNextPage would bail out on the cancelled
        // load's flag.
        updateState { it.copy(type = type, entries = emptyList(), canFetchMore = true, loading = false) }
        loadNextPage()
    }

    private fun loadNextPage() {
        val state = uiState.value
        val type = state.type ?: return
        // A call made while a page is loading, or after an empty or failed page, is ignored.
        if (state.loading || !state.canFetchMore) return
        // Set before launching, so a LoadNextPage arriving before the coroutine runs is rejected.
        updateState { it.copy(loading = true) }
        loadJob =
            viewModelScope.launch {
                val page = timelineRepository.get(type = type, pageCursor = pageCursor)
                // A failed fetch stops paging until a Refresh or type change resets canFetchMore,
                // and it shows the Failure snackbar.
                if (page == null) {
                    updateState { it.copy(loading = false, canFetchMore = false) }
                    emitEffect(Effect.Failure)
                    return@launch
                }
                // A page without a cursor keeps the previous one.
                pageCursor = page.cursor ?: pageCursor
                // The entries whose text holds one of the account's stop words stay out.
                val stopWords = stopWordRepository.get(settingsRepository.current.value.accountId)
                updateState { s ->
                    val known = s.entries.map { it.id }.toSet()
                    s.copy(
                        entries =
                            s.entries +
                                page.list.filter { e ->
                                    val text = htmlToPlainText(e.content)
                                    // Matching is a case-insensitive substring test on the plain
                                    // text, so the stop word "Spam" also hides "spammy".
                                    e.id !in known && stopWords.none { text.contains(it, ignoreCase = true) }
                                },
                        loading = false,
                        canFetchMore = page.list.isNotEmpty(),
                    )
                }
            }
    }

    // The block returns the updated entry or null. Toggles send the inverse of the entry's current
    // flag. A result is broadcast as the update event that init subscribes to, which swaps it into
    // the list; null emits Failure.
    private fun update(block: suspend () -> TimelineEntryModel?) {
        viewModelScope.launch { block()?.also { notificationCenter.send(TimelineEntryUpdatedEvent(it)) } ?: emitEffect(Effect.Failure) }
    }
}
