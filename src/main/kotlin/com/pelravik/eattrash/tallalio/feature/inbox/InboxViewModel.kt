/*
 * Keeps the inbox state for the signed-in account. Whenever the current user's id changes, the
 * state is reset, and for a signed-in user the first page is fetched. Each intent runs in its own
 * coroutine on the view-model scope. refresh clears the list, reads the stored read marker and
 * loads a page, while loadPage appends the next page, asking with the last shown id and the chosen
 * types. Each notification is flagged read when it is not newer than the marker read at refresh.
 * After a refresh, the newest shown id is handed to the inbox manager as read when it is newer
 * than that marker.
 */
package com.pelravik.eattrash.tallalio.feature.inbox

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.content.repository.di.userCache
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.feature.inbox.InboxMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.inbox.InboxMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.inbox.InboxMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface InboxMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object LoadNextPage : Intent

        data class ChangeSelectedNotificationTypes(
            val types: List<NotificationType>,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent

        data object OpenLogin : Intent
    }

    // The defaults describe a signed-out inbox with every type chosen. canFetchMore starts true so
    // the first loadPage is allowed to run.
    data class State(
        val logged: Boolean = false,
        val notifications: List<NotificationModel> = emptyList(),
        val selectedNotificationTypes: List<NotificationType> = NotificationType.entries,
        val loading: Boolean = false,
        val canFetchMore: Boolean = true,
        val error: Boolean = false,
    )

    sealed interface Effect
}

/** The signed-in account's notifications of the types picked; reading them moves the read marker. */
@Inject
@ViewModelKey(InboxViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class InboxViewModel(
    identityRepository: IdentityRepository,
    private val notificationRepository: NotificationRepository,
    private val markerRepository: MarkerRepository,
    private val inboxManager: InboxManager,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    InboxMviModel {
    /**
     * The marker read at the last refresh, null before any. Every later page is compared against
     * this same value until the next refresh.
     */
    private var lastReadId: String? = null

    init {
        // distinctUntilChangedBy on the id ignores emissions for the same account, so they do not
        // wipe the list. A switch to another account or a sign-out rebuilds the state, keeping
        // only the chosen types.
        identityRepository.currentUser
            .distinctUntilChangedBy { it?.id }
            .onEach { user ->
                updateState { State(logged = user != null, selectedNotificationTypes = it.selectedNotificationTypes) }
                if (user != null) refresh()
            }.launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        // Intents may run side by side. Only the loading check in loadPage, which reads and sets
        // the flag with no suspension in between, stops a second fetch while one is running.
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> refresh()
                Intent.LoadNextPage -> loadPage()
                is Intent.ChangeSelectedNotificationTypes -> {
                    updateState { it.copy(selectedNotificationTypes = intent.types) }
                    refresh()
                }
                is Intent.OpenUser -> {
                    // The user is put in the shared cache before navigating, so the detail screen
                    // can find it under that id.
                    userCache.put(intent.user.id, intent.user)
                    mainRouter.openUserDetail(intent.user.id)
                }
                Intent.OpenLogin -> mainRouter.openSection(Destination.Profile)
            }
        }
    }

    private suspend fun refresh() {
        if (!uiState.value.logged) return
        // canFetchMore is set true again so that a list that had reached its end before does not
        // stop the new first page.
        updateState { it.copy(notifications = emptyList(), canFetchMore = true) }
        lastReadId = markerRepository.get(DefaultInboxManager.NOTIFICATIONS)
        loadPage()
        // What is shown now counts as read; the marker only moves forward.
        val newest = uiState.value.notifications.firstOrNull()?.id
        // If the first page failed or came back empty, newest is null and the marker is left as it
        // was.
        if (newest != null && DefaultInboxManager.isNewer(newest, lastReadId)) {
            inboxManager.markAsRead(newest)
        }
    }

    private suspend fun loadPage() {
        val state = uiState.value
        // Returns without fetching when signed out, while a load is already running, or after the
        // last page has been reached.
        if (!state.logged || state.loading || !state.canFetchMore) return
        updateState { it.copy(loading = true, error = false) }
        // Pages by the id of the last notification shown, which is null for the first page. state
        // is the snapshot taken before loading was set.
        val page = notificationRepository.getAll(state.selectedNotificationTypes, state.notifications.lastOrNull()?.id)
        // An entry counts as read when isNewer does not rank it above the marker, so the marker
        // entry itself and those not newer than it are shown as read.
        val read = page.orEmpty().map { it.copy(read = !DefaultInboxManager.isNewer(it.id, lastReadId)) }
        // A null page is a failure: error is set and canFetchMore turns false. An empty page just
        // ends paging. Appending to it.notifications uses the current list rather than the
        // snapshot.
        updateState {
            it.copy(
                notifications = it.notifications + read,
                loading = false,
                canFetchMore = !page.isNullOrEmpty(),
                error = page == null,
            )
        }
    }
}
