/*
 * Holds one notification decoded with kotlinx.serialization, where only id and type must be
 * present.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    val account: Account? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val dismissed: Boolean = false,
    val id: String,
    val status: Status? = null,
    val type: NotificationType,
)
