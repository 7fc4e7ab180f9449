/*
 * Handles the legacy sign-in form. Each Set intent stores the text and clears that field's error.
 * Submit checks the fields, builds HTTP basic credentials from them and runs the login use case on
 * the view-model scope. The result is reported as a Success or Failure effect.
 */
package com.pelravik.eattrash.tallalio.feature.login.legacy

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.identity.data.*
import com.pelravik.eattrash.tallalio.domain.identity.usecase.LoginUseCase
import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

/** Sign-in with user name and password, which the server checks. */
@Inject
@ViewModelKey(LegacyLoginViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class LegacyLoginViewModel(
    private val loginUseCase: LoginUseCase,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    LegacyLoginMviModel {
    override fun reduce(intent: Intent) {
        // Set intents update the state at once on the caller's thread. Only Submit starts a
        // coroutine.
        when (intent) {
            is Intent.SetNodeName -> updateState { it.copy(nodeName = intent.value, nodeNameError = false) }
            is Intent.SetUsername -> updateState { it.copy(username = intent.value, usernameError = false) }
            is Intent.SetPassword -> updateState { it.copy(password = intent.value, passwordError = false) }
            Intent.Submit -> submit()
        }
    }

    private fun submit() {
        val state = uiState.value
        val input = state.nodeName.trim()
        // The node name is checked after trimming and the user name with isBlank, but the password
        // only for emptiness, so a password of spaces passes.
        updateState {
            it.copy(
                nodeNameError = input.isEmpty(),
                usernameError = state.username.isBlank(),
                passwordError = state.password.isEmpty(),
            )
        }
        // Repeats the same three checks, so any flagged field stops here before a request is made.
        if (input.isEmpty() || state.username.isBlank() || state.password.isEmpty()) return
        val (node, protocol) = parseServerAddress(input)
        // The user name is trimmed, but the password goes out exactly as typed.
        val credentials =
            ApiCredentials.HttpBasic(
                node = node,
                protocol = protocol,
                user = state.username.trim(),
                pass = state.password,
            )
        // Set before the coroutine starts, so the button is disabled from this call on.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val success = loginUseCase(credentials)
            // Cleared before the effect is emitted, so the form is usable again when a Failure
            // snackbar appears.
            updateState { it.copy(loading = false) }
            emitEffect(if (success) Effect.Success else Effect.Failure)
        }
    }
}
