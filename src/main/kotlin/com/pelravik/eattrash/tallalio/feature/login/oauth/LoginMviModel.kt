/*
 * The contract for login by server address. The screen sends the typed node name and Submit. It
 * gets back a state with the field, its error flag, a loading flag and the authorize address, plus
 * effects that open an address, finish the login or report a failure.
 */
package com.pelravik.eattrash.tallalio.feature.login.oauth

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate

interface LoginMviModel : MviDelegate<LoginMviModel.Intent, LoginMviModel.State, LoginMviModel.Effect> {
    sealed interface Intent {
        data class SetNodeName(
            val value: String,
        ) : Intent

        data object Submit : Intent
    }

    data class State(
        val nodeName: String = "",
        val nodeNameError: Boolean = false,
        val loading: Boolean = false,
        /** The sign-in page the browser was asked to open. */
        val authorizeUrl: String? = null,
    )

    sealed interface Effect {
        data class OpenUrl(
            val url: String,
        ) : Effect

        data object Success : Effect

        data object Failure : Effect
    }
}
