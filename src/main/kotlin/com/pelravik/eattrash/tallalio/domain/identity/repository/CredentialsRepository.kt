package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials

interface CredentialsRepository {
    /** The user whom the server knows by [credentials], or null when it refuses them. */
    suspend fun validate(credentials: ApiCredentials): UserModel?
}
