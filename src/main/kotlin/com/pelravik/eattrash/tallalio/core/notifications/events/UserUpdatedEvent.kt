/*
 * Defines a NotificationCenterEvent that wraps a single UserModel.
 */
package com.pelravik.eattrash.tallalio.core.notifications.events

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel

/**
 * Two instances are equal exactly when their users are equal by UserModel's equals.
 */
data class UserUpdatedEvent(
    val user: UserModel,
) : NotificationCenterEvent
