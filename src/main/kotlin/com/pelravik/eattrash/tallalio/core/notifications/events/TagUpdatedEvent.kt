/*
 * Defines a NotificationCenterEvent that wraps a single TagModel.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

import com.pelravik.eattrash.tallalio.domain.content.data.TagModel

/**
 * Two instances are equal exactly when their tags are equal by TagModel's equals.
 */
data class TagUpdatedEvent(
    val tag: TagModel,
) : NotificationCenterEvent
