package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials

/** The credentials of each signed-in account, by account id. */
interface AccountCredentialsCache {
    fun get(accountId: Long): ApiCredentials?

    fun save(
        accountId: Long,
        credentials: ApiCredentials,
    )

    fun remove(accountId: Long)
}
