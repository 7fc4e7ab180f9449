package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** The entries the server keeps to publish later; null or false where the server's answer failed. */
interface ScheduledEntryRepository {
    suspend fun getAll(maxId: String? = null): List<TimelineEntryModel>?

    suspend fun delete(id: String): Boolean
}
