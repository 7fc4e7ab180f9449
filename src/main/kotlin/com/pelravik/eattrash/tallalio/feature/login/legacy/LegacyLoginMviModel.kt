/*
 * The contract between the legacy login screen and its view model. It has intents for each typed
 * field and for submitting, and a state with each field's text, a missing flag for each field and
 * a loading flag. One-off Success or Failure effects report the outcome.
 */
package com.pelravik.eattrash.tallalio.feature.login.legacy

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate

interface LegacyLoginMviModel : MviDelegate<LegacyLoginMviModel.Intent, LegacyLoginMviModel.State, LegacyLoginMviModel.Effect> {
    sealed interface Intent {
        data class SetNodeName(
            val value: String,
        ) : Intent

        data class SetUsername(
            val value: String,
        ) : Intent

        data class SetPassword(
            val value: String,
        ) : Intent

        data object Submit : Intent
    }

    /**
     * Each error flag is set on submit when its field is missing and cleared when that field is
     * typed into again.
     */
    data class State(
        val nodeName: String = "",
        val username: String = "",
        val password: String = "",
        val nodeNameError: Boolean = false,
        val usernameError: Boolean = false,
        val passwordError: Boolean = false,
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Success : Effect

        data object Failure : Effect
    }
}
