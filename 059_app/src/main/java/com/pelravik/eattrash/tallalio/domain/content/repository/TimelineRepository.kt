package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

interface TimelineRepository {
    /** A page of the entries of user [userId], newest first, older than [pageCursor]; null when the server failed. */
    suspend fun getUser(
        userId: String,
        pageCursor: String? = null,
    ): List<TimelineEntryModel>?

    /** Job 17: a page of the entries that carry [tag], newest first, older than [pageCursor]; null when the server failed. */
    suspend fun getHashtag(
        tag: String,
        pageCursor: String? = null,
    ): List<TimelineEntryModel>?
}
