package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** One entry, its thread and the marks a person sets on it; each call gives null when the server failed. */
interface TimelineEntryRepository {
    /**
     * Issue 8: publishes [entry] (its content, reply, visibility, attachments and poll); with [TimelineEntryModel.scheduled]
     * the server keeps it until then and the answer is the scheduled entry.
     */
    suspend fun create(entry: TimelineEntryModel): TimelineEntryModel?
}
