/*
 * Defines a NotificationCenterEvent that carries only a String id, not the entry itself.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

/**
 * Its equality and hashing come from id alone.
 */
data class TimelineEntryDeletedEvent(
    val id: String,
) : NotificationCenterEvent
