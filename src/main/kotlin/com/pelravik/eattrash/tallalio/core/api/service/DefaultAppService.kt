/*
 * Registers this client as an app on the server and swaps an authorization code for a token, both
 * as URL-encoded form POSTs through the shared client in args. registerApp goes to the API root,
 * while getToken sends a client id and secret along with the code.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters

@AssistedInject
class DefaultAppService(
    @Assisted private val args: ServiceCreationArgs,
) : AppService {
    override suspend fun registerApp(
        clientName: String,
        redirectUri: String,
        scopes: String,
        website: String?,
    ): Application =
        args.client
            .submitForm(
                url = "${args.baseUrl}/v1/apps",
                formParameters =
                    parameters {
                        append("client_name", clientName)
                        append("redirect_uris", redirectUri)
                        append("scopes", scopes)
                        // website is left out of the form when it is null, rather than being sent
                        // empty.
                        if (website != null) append("website", website)
                    },
            ).body()

    /** The token endpoint lies beside the API root, at `<server>/oauth/token`. */
    override suspend fun getToken(
        clientId: String,
        clientSecret: String,
        redirectUri: String,
        code: String,
    ): Token =
        args.client
            .submitForm(
                url = "${args.baseUrl.removeSuffix("/api")}/oauth/token",
                formParameters =
                    parameters {
                        // The URL drops a trailing "/api" from the base, so "<server>/api" becomes
                        // "<server>/oauth/token"; a base without that suffix is used as is. The
                        // grant type is fixed, so this method only makes the authorization-code
                        // exchange.
                        append("grant_type", "authorization_code")
                        append("client_id", clientId)
                        append("client_secret", clientSecret)
                        append("redirect_uri", redirectUri)
                        append("code", code)
                    },
            ).body()
}
