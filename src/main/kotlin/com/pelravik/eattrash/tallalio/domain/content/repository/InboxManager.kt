package com.pelravik.eattrash.tallalio.domain.content.repository

import kotlinx.coroutines.flow.StateFlow

/** How many of the signed-in account's notifications are newer than its read marker. */
interface InboxManager {
    val unreadCount: StateFlow<Int>

    /** Reads the marker and the newest notifications again. */
    suspend fun refreshUnreadCount()

    /** Moves the marker to [lastReadId], the newest notification read. */
    suspend fun markAsRead(lastReadId: String)
}
