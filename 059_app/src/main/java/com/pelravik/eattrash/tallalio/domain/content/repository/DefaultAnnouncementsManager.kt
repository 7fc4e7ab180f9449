package com.pelravik.eattrash.tallalio.domain.content.repository

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultAnnouncementsManager(
    private val announcementRepository: AnnouncementRepository,
) : AnnouncementsManager {
    private val mutableUnreadCount = MutableStateFlow(0)
    override val unreadCount: StateFlow<Int> = mutableUnreadCount.asStateFlow()

    override suspend fun refreshUnreadCount() {
        mutableUnreadCount.value = announcementRepository.getAll()?.count { !it.read } ?: 0
    }

    override fun decrementUnreadCount() {
        mutableUnreadCount.update { (it - 1).coerceAtLeast(0) }
    }
}
