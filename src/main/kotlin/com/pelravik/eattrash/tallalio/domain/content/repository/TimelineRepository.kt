package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.PagedList

interface TimelineRepository {
    /** A page of the entries of user [userId], newest first, older than [pageCursor]; null when the server failed. */
    suspend fun getUser(
        userId: String,
        pageCursor: String? = null,
    ): List<TimelineEntryModel>?

    /**
     * A page of the timeline [type], newest first, older than [pageCursor], from the current server or from
     * [otherInstance]; its cursor leads to the next page and is null at the end. Null when the server failed.
     */
    suspend fun get(
        type: TimelineType,
        pageCursor: String? = null,
        otherInstance: String? = null,
    ): PagedList<TimelineEntryModel>?

    // Pages of a circle's timeline, of the bookmarks and of the favourites, as [get] gives them.
    suspend fun getCircle(
        id: String,
        pageCursor: String? = null,
    ): PagedList<TimelineEntryModel>?

    suspend fun getBookmarks(pageCursor: String? = null): PagedList<TimelineEntryModel>?

    suspend fun getFavorites(pageCursor: String? = null): PagedList<TimelineEntryModel>?
    /** A page of the entries that carry [tag], newest first, older than [pageCursor]; null when the server failed. */
    suspend fun getHashtag(
        tag: String,
        pageCursor: String? = null,
    ): List<TimelineEntryModel>?
}
