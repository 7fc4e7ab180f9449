/*
 * Keeps the unread notification count. refreshUnreadCount counts the fetched notifications that
 * are newer than the server's notifications read marker, and markAsRead moves that marker and sets
 * the count to zero.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultInboxManager(
    private val notificationRepository: NotificationRepository,
    private val markerRepository: MarkerRepository,
) : InboxManager {
    private val mutableUnreadCount = MutableStateFlow(0)
    override val unreadCount: StateFlow<Int> = mutableUnreadCount.asStateFlow()

    override suspend fun refreshUnreadCount() {
        val lastRead = markerRepository.get(NOTIFICATIONS)
        val newest = notificationRepository.getAll(NotificationType.entries).orEmpty()
        // A missing marker makes every fetched notification count as unread, and a failed fetch
        // gives 0.
        mutableUnreadCount.value = newest.count { isNewer(it.id, lastRead) }
    }

    override suspend fun markAsRead(lastReadId: String) {
        if (markerRepository.update(NOTIFICATIONS, lastReadId)) {
            // The count stays unchanged when the server does not confirm the new marker.
            mutableUnreadCount.value = 0
        }
    }

    companion object {
        const val NOTIFICATIONS = "notifications"

        /** Ids are compared as numbers where both are, else as text. */
        fun isNewer(
            id: String,
            lastReadId: String?,
        ): Boolean {
            if (lastReadId == null) return true
            val a = id.toLongOrNull()
            val b = lastReadId.toLongOrNull()
            // Numeric ids compare by value, so 100 is newer than 99. Mixed or non-numeric ids fall
            // back to string order, where "100" sorts before "99".
            return if (a != null && b != null) a > b else id > lastReadId
        }
    }
}
