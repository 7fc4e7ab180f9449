package com.pelravik.eattrash.tallalio.core.notifications.events

/**
 * Something that happened in one part of the program which other parts may react to.
 */
interface NotificationCenterEvent
