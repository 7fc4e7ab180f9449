/*
 * registerApp returns the client id and secret that getToken later needs, along with the same
 * redirect URI and the code the server sent back.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*

/** The OAuth steps of signing in. */
interface AppService {
    suspend fun registerApp(
        clientName: String,
        redirectUri: String,
        scopes: String,
        website: String? = null,
    ): Application

    suspend fun getToken(
        clientId: String,
        clientSecret: String,
        redirectUri: String,
        code: String,
    ): Token
}
