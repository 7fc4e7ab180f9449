/*
 * Five serializable alert toggles for a push subscription; any flag missing from the input decodes
 * as false.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class PushSubscriptionAlerts(
    val follow: Boolean = false,
    val favorite: Boolean = false,
    val reblog: Boolean = false,
    val mention: Boolean = false,
    val poll: Boolean = false,
)
