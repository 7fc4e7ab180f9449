package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Account
import com.pelravik.eattrash.tallalio.core.api.dto.Status

interface UserService {
    /** The signed-in account; fails when the authorization is refused. */
    suspend fun verifyCredentials(): Account

    suspend fun lookup(acct: String): Account

    suspend fun getById(id: String): Account

    suspend fun getStatuses(
        id: String,
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>
}
