/*
 * Defines a NotificationCenterEvent whose only payload is a String id.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

/**
 * As a data class, its equality and hashing come from id alone.
 */
data class DraftDeletedEvent(
    val id: String,
) : NotificationCenterEvent
