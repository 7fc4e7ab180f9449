package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Status

interface TimelineService {
    /** The signed-in account's own entries and those of whom it follows, newest first, older than [maxId]. */
    suspend fun getHome(
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>

    /** Everyone's public entries: with [local], only those of the server's own users. */
    suspend fun getPublic(
        maxId: String? = null,
        limit: Int = 20,
        local: Boolean = false,
    ): List<Status>

    // A circle's timeline, the bookmarks and the favourites.

    /** The entries of the members of the list (circle) [id], newest first. */
    suspend fun getList(
        id: String,
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>

    suspend fun getBookmarks(
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>

    suspend fun getFavourites(
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>

    // The entries that carry a hashtag.
    suspend fun getHashtag(
        tag: String,
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>
}
