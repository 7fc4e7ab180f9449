/*
 * Defines a NotificationCenterEvent that wraps a single TimelineEntryModel.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/**
 * Two instances are equal exactly when their entries are equal by TimelineEntryModel's equals.
 */
data class TimelineEntryUpdatedEvent(
    val entry: TimelineEntryModel,
) : NotificationCenterEvent
