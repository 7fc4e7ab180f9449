/*
 * Keeps the shown section and its users for the block and mute management screen. The first load
 * of Blocked starts at construction, without the screen sending anything. Each intent runs in its
 * own coroutine in viewModelScope, so a slow load can overlap a tab switch or a removal. A null
 * from UserRepository counts as failure and emits Failure. A successful removal drops the user
 * from the list locally and broadcasts a UserUpdatedEvent with the returned user.
 */
package com.pelravik.eattrash.tallalio.feature.manageblocks

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.UserUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.UserRepository
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksMviModel.*
import dev.zacsweers.metro.*

interface ManageBlocksMviModel : MviDelegate<Intent, State, Effect> {
    // Declaration order matters: the screen uses ordinal as the tab index.
    enum class Section { Blocked, Muted }

    sealed interface Intent {
        data object Refresh : Intent

        data class ChangeSection(
            val section: Section,
        ) : Intent

        /** Unblocks or unmutes [user], after the section they are listed in. */
        data class Remove(
            val user: UserModel,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent
    }

    data class State(
        val section: Section = Section.Blocked,
        val users: List<UserModel> = emptyList(),
        val loading: Boolean = false,
    )

    // The only effect, emitted whenever a repository call returns null.
    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The signed-in user's blocked and muted users, each of whom can be unblocked or unmuted. */
@Inject
@ViewModelKey(ManageBlocksViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class ManageBlocksViewModel(
    private val userRepository: UserRepository,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ManageBlocksMviModel {
    init {
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        // Launching per intent means reduce returns at once and several intents may run together;
        // load guards against the resulting races.
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> load()
                is Intent.ChangeSection -> {
                    // Emptying the list stops the previous tab's users from showing under the new
                    // one while its load runs.
                    updateState { it.copy(section = intent.section, users = emptyList()) }
                    load()
                }
                is Intent.Remove -> remove(intent.user)
                is Intent.OpenUser -> mainRouter.openUserDetail(intent.user.id)
            }
        }
    }

    private suspend fun load() {
        // The section is captured before the suspending fetch so the result can be checked against
        // the section that was current when it was requested.
        val section = uiState.value.section
        updateState { it.copy(loading = true) }
        val users =
            when (section) {
                Section.Blocked -> userRepository.getBlocked()
                Section.Muted -> userRepository.getMuted()
            }
        // A failure still falls through to the update below, so loading is cleared and the list
        // becomes empty.
        if (users == null) emitEffect(Effect.Failure)
        // Example: a Blocked load is in flight and the user switches to Muted. When the Blocked
        // result arrives, the section no longer matches, so the state is left alone and loading
        // stays true until the Muted load finishes.
        updateState { if (it.section == section) it.copy(users = users.orEmpty(), loading = false) else it }
    }

    private suspend fun remove(user: UserModel) {
        // The call is chosen from the current section at run time, not from anything stored on the
        // user.
        val updated =
            when (uiState.value.section) {
                Section.Blocked -> userRepository.unblock(user.id)
                Section.Muted -> userRepository.unmute(user.id)
            }
        // On failure the list is left untouched, so the user stays listed.
        if (updated == null) {
            emitEffect(Effect.Failure)
            return
        }
        // Removes the user by id locally instead of reloading the whole section.
        updateState { state -> state.copy(users = state.users.filter { it.id != user.id }) }
        // Sent only after success, carrying the user model the repository returned.
        notificationCenter.send(UserUpdatedEvent(updated))
    }
}
