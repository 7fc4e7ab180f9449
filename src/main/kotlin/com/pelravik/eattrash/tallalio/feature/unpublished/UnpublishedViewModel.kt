/*
 * Holds the drafts and scheduled entries for UnpublishedScreen and carries out its intents.
 * Refresh reads the two repositories one after the other and stores both lists in one update.
 * Deleting a draft is announced through NotificationCenter, and the subscription made in init
 * removes it from the list when that event comes back; a scheduled entry is instead filtered out
 * here once the repository confirms the delete.
 */
package com.pelravik.eattrash.tallalio.feature.unpublished

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.DraftDeletedEvent
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Section
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

/** The drafts kept on this machine and the entries the server holds to publish later. */
@Inject
@ViewModelKey(UnpublishedViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class UnpublishedViewModel(
    private val draftRepository: DraftRepository,
    private val scheduledEntryRepository: ScheduledEntryRepository,
    private val mainRouter: MainRouter,
    private val notificationCenter: NotificationCenter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    UnpublishedMviModel {
    init {
        notificationCenter
            .subscribe(DraftDeletedEvent::class)
            .onEach { event -> updateState { it.copy(drafts = it.drafts.filter { d -> d.id != event.id }) } }
            .launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.Refresh -> refresh()
            is Intent.ChangeSection -> updateState { it.copy(section = intent.section) }
            is Intent.Open ->
                if (uiState.value.section == Section.Drafts) {
                    viewModelScope.launch { mainRouter.openComposer(draftId = intent.entry.id) }
                }
            is Intent.Delete -> delete(intent.entry.id)
        }
    }

    private fun refresh() {
        // loading is set before the coroutine starts, so the indicator is in state before either
        // repository is called.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // Asks for the first page of up to 100 drafts; the scheduled read only starts after
            // this returns.
            val drafts = draftRepository.getAll(page = 0, limit = 100)
            val scheduled = scheduledEntryRepository.getAll()
            // A null scheduled result is stored as an empty list while the drafts are still kept,
            // and the failure effect is sent after this update.
            updateState { it.copy(drafts = drafts, scheduled = scheduled.orEmpty(), loading = false) }
            if (scheduled == null) emitEffect(Effect.Failure)
        }
    }

    private fun delete(id: String) {
        viewModelScope.launch {
            // The section read here is the one showing when the coroutine runs, and it alone
            // decides which repository deletes the id.
            if (uiState.value.section == Section.Drafts) {
                draftRepository.delete(id)
                notificationCenter.send(DraftDeletedEvent(id))
            } else if (scheduledEntryRepository.delete(id)) {
                updateState { it.copy(scheduled = it.scheduled.filter { e -> e.id != id }) }
            } else {
                emitEffect(Effect.Failure)
            }
        }
    }
}
