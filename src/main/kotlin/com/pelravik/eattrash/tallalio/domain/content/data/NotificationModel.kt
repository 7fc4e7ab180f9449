package com.pelravik.eattrash.tallalio.domain.content.data

import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType

data class NotificationModel(
    val id: String,
    val type: NotificationType,
    val user: UserModel? = null,
    val entry: TimelineEntryModel? = null,
    /** ISO-8601 time of creation. */
    val created: String? = null,
    /** Whether it is not newer than the notifications' read marker. */
    val read: Boolean = false,
)
