package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.AnnouncementModel

/** The server's announcements; each call answers null (or false) when the server could not be reached. */
interface AnnouncementRepository {
    suspend fun getAll(): List<AnnouncementModel>?

    suspend fun markAsRead(id: String): Boolean

    suspend fun addReaction(
        id: String,
        reaction: String,
    ): Boolean

    suspend fun removeReaction(
        id: String,
        reaction: String,
    ): Boolean
}
