/*
 * Confirms and carries out deletion of the signed-in account. The user name is copied into state
 * once, at creation. submit compares the trimmed typed text with the current user's name, and only
 * on a match asks the server to delete the user. After a successful delete it removes the active
 * stored account and its cached credentials, refreshes the current user and opens the profile
 * section. A failed delete resets loading and emits Failure.
 */
package com.pelravik.eattrash.tallalio.feature.profile.delete

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.domain.content.repository.UserRepository
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountMviModel.*
import dev.zacsweers.metro.*

interface DeleteAccountMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        /** The user name typed to confirm. */
        data class SetConfirmation(
            val value: String,
        ) : Intent

        data object Submit : Intent
    }

    data class State(
        val username: String = "",
        val confirmation: String = "",
        val confirmationError: Boolean = false,
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/**
 * Deletes the signed-in account, once its user name is typed: on its server, then from the program, which goes
 * back to the profile section's intro.
 */
@Inject
@ViewModelKey(DeleteAccountViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class DeleteAccountViewModel(
    private val identityRepository: IdentityRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val credentialsCache: AccountCredentialsCache,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    DeleteAccountMviModel {
    init {
        // Read once, not collected, so a later change of user does not update the label.
        updateState { it.copy(username = identityRepository.currentUser.value?.username.orEmpty()) }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetConfirmation -> updateState { it.copy(confirmation = intent.value, confirmationError = false) }
            Intent.Submit -> submit()
        }
    }

    private fun submit() {
        val user = identityRepository.currentUser.value ?: return
        // Only surrounding spaces are forgiven and case must match: "  alice " passes for alice,
        // "Alice" does not.
        if (uiState.value.confirmation.trim() != user.username) {
            updateState { it.copy(confirmationError = true) }
            return
        }
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            if (!userRepository.delete(user.id)) {
                updateState { it.copy(loading = false) }
                emitEffect(Effect.Failure)
                return@launch
            }
            // Credentials are removed by the active account's id before the account record is
            // deleted. With no active account, both steps are skipped.
            accountRepository.getActive()?.also { active ->
                credentialsCache.remove(active.id)
                accountRepository.delete(active)
            }
            // refreshCurrentUser runs before navigation, so the Profile section opens on whatever
            // signed-in state the refresh left.
            identityRepository.refreshCurrentUser()
            mainRouter.openSection(Destination.Profile)
        }
    }
}
