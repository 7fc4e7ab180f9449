/*
 * Loads another server's public timeline page by page and appends each page to the state. The
 * first page is requested at creation, and later pages come only through LoadNextPage, using the
 * cursor the last page left. The assisted factory builds the ViewModel from args stored in
 * creation extras.
 */
package com.pelravik.eattrash.tallalio.feature.shortcuts.timeline

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineRepository
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*
import kotlinx.coroutines.launch

/** [node] is the other server whose public timeline is shown. */
data class ShortcutTimelineViewModelArgs(
    val node: String,
) : ViewModelCreationArgs

/**
 * The same object must be used to store the args and to read them in the factory.
 */
internal val KEY_ARGS: CreationExtras.Key<ShortcutTimelineViewModelArgs> = CreationExtras.Key()

interface ShortcutTimelineMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object LoadNextPage : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    data class State(
        val node: String = "",
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
        /** Where the next page starts; null at the end, or when the server refused (a closed timeline). */
        val cursor: String? = null,
    )

    sealed interface Effect
}

/** The public timeline of another server, read without signing in. */
@AssistedInject
class ShortcutTimelineViewModel(
    @Assisted args: ShortcutTimelineViewModelArgs,
    private val timelineRepository: TimelineRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State(node = args.node)),
    ShortcutTimelineMviModel {
    init {
        // A null cursor here asks for the first page, unlike the state's cursor, where null means
        // there is nothing more.
        load(cursor = null)
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            // Nothing loads once the state's cursor is null, so both the last page and a refused
            // first page stop any further loading.
            Intent.LoadNextPage -> uiState.value.cursor?.also { load(it) }
            is Intent.OpenEntry -> viewModelScope.launch { mainRouter.openEntryDetail(intent.entry, uiState.value.node) }
        }
    }

    private fun load(cursor: String?) {
        // loading is set before the coroutine starts, so a second call made while a page is on its
        // way is dropped.
        if (uiState.value.loading) return
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val page = timelineRepository.get(TimelineType.Local, pageCursor = cursor, otherInstance = uiState.value.node)
            updateState {
                // A page of 20 after 20 entries gives 40. A null page adds nothing and clears the
                // cursor, which ends paging.
                it.copy(
                    entries = it.entries + page?.list.orEmpty(),
                    cursor = page?.cursor,
                    loading = false,
                )
            }
        }
    }
}

@AssistedFactory
@ViewModelAssistedFactoryKey(ShortcutTimelineViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface ShortcutTimelineViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): ShortcutTimelineViewModel {
        // Missing args throw an IllegalStateException with this message.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: ShortcutTimelineViewModelArgs,
    ): ShortcutTimelineViewModel
}
