package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.domain.content.data.NotificationModel

interface NotificationRepository {
    /** A page of the notifications of [types], older than [pageCursor] when given; null where the server could not be read. */
    suspend fun getAll(
        types: List<NotificationType>,
        pageCursor: String? = null,
    ): List<NotificationModel>?
}
