/*
 * Keeps the paged entries of one list in state. The list comes from bookmarks, favourites or a
 * circle, chosen by args.type. On creation the view model subscribes to entry-update events and
 * sends itself Refresh, which resets the cursor and loads the first page. LoadNextPage appends
 * further pages through the same private loadNextPage. That method reads and advances the private
 * cursor and adds only entries whose id is not already listed. A failed fetch emits Failure and
 * leaves the entries as they were.
 */
package com.pelravik.eattrash.tallalio.feature.entrylist

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.TimelineEntryUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineRepository
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListMviModel.State
import dev.zacsweers.metro.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface EntryListMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object LoadNextPage : Intent

        data object GoBack : Intent
    }

    // canFetchMore starts true so that the first LoadNextPage is allowed before anything has
    // loaded.
    data class State(
        val loading: Boolean = false,
        val canFetchMore: Boolean = true,
        val entries: List<TimelineEntryModel> = emptyList(),
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The entries of a list (bookmarks, favourites, a circle's timeline), page by page; changed entries are kept current. */
@AssistedInject
class EntryListViewModel(
    @Assisted private val args: EntryListViewModelArgs,
    private val timelineRepository: TimelineRepository,
    notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    EntryListMviModel {
    /**
     * A null cursor asks the repository for the first page. After that, it holds the position
     * reached so far.
     */
    private var cursor: String? = null

    init {
        // The subscription ends with viewModelScope. It swaps in an updated entry with the same id
        // and ignores events for entries that are not in the list.
        notificationCenter
            .subscribe(TimelineEntryUpdatedEvent::class)
            .onEach { event ->
                updateState { state -> state.copy(entries = state.entries.map { if (it.id == event.entry.id) event.entry else it }) }
            }.launchIn(viewModelScope)
        // Refresh is sent from init, so the list starts loading as soon as the view model exists.
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.Refresh -> {
                // The cursor is cleared and the entries are emptied before loading, so the
                // refreshed list starts again from the first page.
                cursor = null
                updateState { it.copy(entries = emptyList(), canFetchMore = true) }
                viewModelScope.launch { loadNextPage() }
            }
            // A request is ignored when the last page came back empty or a load is in progress.
            // loadNextPage sets loading to true as its first step.
            Intent.LoadNextPage -> if (uiState.value.canFetchMore && !uiState.value.loading) viewModelScope.launch { loadNextPage() }
            Intent.GoBack -> mainRouter.goBack()
        }
    }

    private suspend fun loadNextPage() {
        updateState { it.copy(loading = true) }
        val page =
            when (val type = args.type) {
                EntryListType.Bookmarks -> timelineRepository.getBookmarks(cursor)
                EntryListType.Favorites -> timelineRepository.getFavorites(cursor)
                is EntryListType.Circle -> timelineRepository.getCircle(type.id, cursor)
            }
        // On a null page, loading is cleared and Failure is emitted, while the cursor and entries
        // stay unchanged, so the next request retries the same page.
        if (page == null) {
            updateState { it.copy(loading = false) }
            emitEffect(Effect.Failure)
            return
        }
        // A page without a cursor keeps the previous one, so the next request asks from the same
        // position.
        cursor = page.cursor ?: cursor
        updateState {
            // Entries are appended only when their id is new. With a, b listed and a page of b, c,
            // only c is added. An empty page sets canFetchMore to false and ends paging.
            val known = it.entries.map { entry -> entry.id }.toSet()
            it.copy(loading = false, canFetchMore = page.list.isNotEmpty(), entries = it.entries + page.list.filter { entry -> entry.id !in known })
        }
    }
}
