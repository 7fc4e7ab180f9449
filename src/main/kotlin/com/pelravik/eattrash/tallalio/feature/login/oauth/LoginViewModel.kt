/*
 * Runs OAuth sign-in as an MVI model. SetNodeName edits the typed server name, and Submit starts
 * one sign-in attempt in viewModelScope. The attempt opens a loopback listener and an HTTP client,
 * registers the program with the server, and publishes the authorize URL both in State and as an
 * OpenUrl effect. It then suspends until the browser's redirect brings a code, trades that code
 * for a token and passes the token to LoginUseCase. Any exception other than cancellation counts
 * as a failed attempt, and every attempt that is not cancelled ends with loading reset and a
 * Success or Failure effect.
 */
package com.pelravik.eattrash.tallalio.feature.login.oauth

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.api.provider.*
import com.pelravik.eattrash.tallalio.core.api.service.AppServiceFactory
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.identity.data.*
import com.pelravik.eattrash.tallalio.domain.identity.usecase.LoginUseCase
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginMviModel.State
import dev.zacsweers.metro.*
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.*

/**
 * OAuth sign-in: registers the program with the server, has the browser open the server's sign-in page with a
 * redirect to a local listener, trades the code it gets for a token and signs in with it.
 */
@AssistedInject
class LoginViewModel(
    @Assisted args: LoginViewModelArgs,
    private val appServiceFactory: AppServiceFactory,
    private val loginUseCase: LoginUseCase,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State(nodeName = args.node.orEmpty())),
    LoginMviModel {
    override fun reduce(intent: Intent) {
        // Typing clears nodeNameError, so the error raised by an empty submit disappears as soon
        // as the user edits the field.
        when (intent) {
            is Intent.SetNodeName -> updateState { it.copy(nodeName = intent.value, nodeNameError = false) }
            Intent.Submit -> submit()
        }
    }

    private fun submit() {
        // Trimming makes whitespace-only input count as empty, so it is rejected without setting
        // loading or launching anything.
        val input = uiState.value.nodeName.trim()
        if (input.isEmpty()) {
            updateState { it.copy(nodeNameError = true) }
            return
        }
        // Both halves are used twice: once for the API base URL and once for the authorize URL, so
        // both requests go to the same server.
        val (node, protocol) = parseServerAddress(input)
        // Set before the launch so the UI shows progress at once; it is cleared again at the end
        // of the coroutine on every path except cancellation.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val success =
                try {
                    // The listener is created first because its redirectUri, with the free port it
                    // picked, must exist before registration. The nested use blocks close the
                    // client, then the listener, even when a step throws.
                    LoopbackRedirectListener().use { listener ->
                        createHttpClient().use { client ->
                            val service = appServiceFactory.create(ServiceCreationArgs(client, apiBaseUrl(protocol, node)))
                            // The same redirectUri is sent here, in the authorize URL and in
                            // getToken, so all three requests name one callback.
                            val app = service.registerApp(CLIENT_NAME, listener.redirectUri, SCOPES)
                            // Each parameter is URL-encoded, so the spaces in SCOPES and the ':'
                            // and '/' in the redirect URI cannot break the query string.
                            val url =
                                "$protocol://$node/oauth/authorize?response_type=code" +
                                    "&client_id=${app.clientId.encodeURLParameter()}" +
                                    "&redirect_uri=${listener.redirectUri.encodeURLParameter()}" +
                                    "&scope=${SCOPES.encodeURLParameter()}"
                            // Stored in state as well as emitted, so the URL stays readable from
                            // uiState until the attempt ends.
                            updateState { it.copy(authorizeUrl = url) }
                            emitEffect(Effect.OpenUrl(url))
                            // Suspends with no timeout until a request reaches the callback path,
                            // or until viewModelScope is cancelled.
                            val code = listener.awaitCode()
                            // A null code short-circuits the &&, so no token request is made and
                            // the attempt counts as a failure.
                            code != null &&
                                loginUseCase(
                                    ApiCredentials.OAuth2(
                                        node = node,
                                        protocol = protocol,
                                        accessToken = service.getToken(app.clientId, app.clientSecret, listener.redirectUri, code).accessToken,
                                    ),
                                )
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                    // being reported as Failure; the state reset below then does not run.
                    throw e
                } catch (_: Exception) {
                    // Covers registration, token exchange and LoginUseCase throwing alike; all of
                    // them end as Failure.
                    false
                }
            // Runs after both success and failure, so loading and the stale authorize URL never
            // outlive the attempt.
            updateState { it.copy(loading = false, authorizeUrl = null) }
            emitEffect(if (success) Effect.Success else Effect.Failure)
        }
    }

    private companion object {
        const val CLIENT_NAME = "Tallalio"
        /**
         * Space-separated scopes, sent unchanged both at registration and in the authorize URL.
         */
        const val SCOPES = "read write follow push"
    }
}
