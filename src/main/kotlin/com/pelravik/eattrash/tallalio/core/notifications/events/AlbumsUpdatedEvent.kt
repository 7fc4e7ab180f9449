/*
 * Defines a NotificationCenterEvent that carries no data at all.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

/**
 * As a data object it has a single instance, so every use compares equal.
 */
data object AlbumsUpdatedEvent : NotificationCenterEvent
