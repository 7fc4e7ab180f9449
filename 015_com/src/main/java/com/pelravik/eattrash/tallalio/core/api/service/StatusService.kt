package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Status
import com.pelravik.eattrash.tallalio.core.api.dto.StatusContext

/** One status and what a person does with it; each action answers with the status as it now stands. */
interface StatusService {
    suspend fun get(id: String): Status

    suspend fun getContext(id: String): StatusContext

    suspend fun favourite(id: String): Status

    suspend fun unfavourite(id: String): Status

    suspend fun reblog(id: String): Status

    suspend fun unreblog(id: String): Status

    suspend fun bookmark(id: String): Status

    suspend fun unbookmark(id: String): Status
}
