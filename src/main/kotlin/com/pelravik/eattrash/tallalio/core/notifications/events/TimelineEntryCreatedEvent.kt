/*
 * Defines a NotificationCenterEvent that wraps a single TimelineEntryModel.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/**
 * It has the same payload shape as TimelineEntryUpdatedEvent, so only the event type tells
 * creation from update.
 */
data class TimelineEntryCreatedEvent(
    val entry: TimelineEntryModel,
) : NotificationCenterEvent
