package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** One entry, its thread and the marks a person sets on it; each call gives null when the server failed. */
interface TimelineEntryRepository {
    suspend fun getById(
        id: String,
        otherInstance: String? = null,
    ): TimelineEntryModel?

    /** The entry's ancestors (oldest first), the entry itself, then its replies, in the server's order. */
    suspend fun getThread(
        id: String,
        otherInstance: String? = null,
    ): List<TimelineEntryModel>?

    /** Favourites the entry, or undoes it when [value] is false; gives the entry as it now stands. */
    suspend fun favorite(
        id: String,
        value: Boolean,
    ): TimelineEntryModel?

    suspend fun reblog(
        id: String,
        value: Boolean,
    ): TimelineEntryModel?

    suspend fun bookmark(
        id: String,
        value: Boolean,
    ): TimelineEntryModel?

    /**
     * Publishes [entry] (its content, reply, visibility, attachments and poll); with [TimelineEntryModel.scheduled]
     * the server keeps it until then and the answer is the scheduled entry.
     */
    suspend fun create(entry: TimelineEntryModel): TimelineEntryModel?
}
