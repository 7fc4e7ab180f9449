/*
 * Holds the unread announcement count as a state flow. refreshUnreadCount recounts it from the
 * repository, and decrementUnreadCount lowers it by one locally without asking the server.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultAnnouncementsManager(
    private val announcementRepository: AnnouncementRepository,
) : AnnouncementsManager {
    private val mutableUnreadCount = MutableStateFlow(0)
    override val unreadCount: StateFlow<Int> = mutableUnreadCount.asStateFlow()

    override suspend fun refreshUnreadCount() {
        // A failed fetch sets the count to 0 rather than keeping the old value.
        mutableUnreadCount.value = announcementRepository.getAll()?.count { !it.read } ?: 0
    }

    override fun decrementUnreadCount() {
        mutableUnreadCount.update { (it - 1).coerceAtLeast(0) }
    }
}
