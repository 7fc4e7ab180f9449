/*
 * Serializable push subscription record: a required id, with endpoint, server key (JSON
 * "server_key") and alert settings optional and defaulting to null.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushSubscription(
    val id: String,
    val endpoint: String? = null,
    @SerialName("server_key")
    val serverKey: String? = null,
    val alerts: PushSubscriptionAlerts? = null,
)
