package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.form.NewStatusForm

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

    // The server's translation of the status into [lang].
    suspend fun translate(
        id: String,
        lang: String,
    ): Translation

    // Writing a status, and the scheduled ones.
    suspend fun create(form: NewStatusForm): Status

    /** The same call as [create], for a form with a schedule date: the server keeps it until then. */
    suspend fun schedule(form: NewStatusForm): ScheduledStatus

    suspend fun getScheduled(
        maxId: String? = null,
        limit: Int = 20,
    ): List<ScheduledStatus>

    suspend fun deleteScheduled(id: String)
}
