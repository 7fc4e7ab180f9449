package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
        mutableUnreadCount.value = newest.count { isNewer(it.id, lastRead) }
    }

    override suspend fun markAsRead(lastReadId: String) {
        if (markerRepository.update(NOTIFICATIONS, lastReadId)) {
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
            return if (a != null && b != null) a > b else id > lastReadId
        }
    }
}
