package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Status
import com.pelravik.eattrash.tallalio.core.api.dto.StatusContext
import com.pelravik.eattrash.tallalio.core.api.dto.Translation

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

    // Job 29: the server's translation of the status into [lang].
    suspend fun translate(
        id: String,
        lang: String,
    ): Translation
}
