package com.pelravik.eattrash.tallalio.domain.content.repository

import kotlinx.coroutines.flow.StateFlow

/** Keeps the number of announcements the user has not read yet. */
interface AnnouncementsManager {
    val unreadCount: StateFlow<Int>

    /** Asks the server again. */
    suspend fun refreshUnreadCount()

    /** One announcement has been read. */
    fun decrementUnreadCount()
}
