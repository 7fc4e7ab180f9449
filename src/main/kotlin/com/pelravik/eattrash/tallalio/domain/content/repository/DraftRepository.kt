package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** Entries written and kept on this machine to be finished later. */
interface DraftRepository {
    suspend fun getAll(
        page: Int,
        limit: Int = 20,
    ): List<TimelineEntryModel>

    suspend fun getBy(id: String): TimelineEntryModel?

    /** Saves [draft] under its id, as a new draft or over the one with that id. */
    suspend fun save(draft: TimelineEntryModel)

    suspend fun delete(id: String)
}
