package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Account

/** The signed-in account's pending follow requests. */
interface FollowRequestService {
    suspend fun getAll(
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    /** The requester becomes a follower. */
    suspend fun accept(id: String)

    suspend fun reject(id: String)
}
