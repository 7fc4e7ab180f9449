package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** Finds the entry that a reply answers. */
interface ReplyHelper {
    /** The entry [id] from the entries opened in this run, else from the server (then kept); null when neither has it. */
    suspend fun getParent(id: String): TimelineEntryModel?
}
