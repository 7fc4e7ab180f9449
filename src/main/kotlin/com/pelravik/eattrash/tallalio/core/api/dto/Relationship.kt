package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** How the signed-in user stands towards the account [id]. */
@Serializable
data class Relationship(
    val id: String,
    val following: Boolean = false,
    @SerialName("followed_by")
    val followedBy: Boolean = false,
    val blocking: Boolean = false,
    val muting: Boolean = false,
    @SerialName("muting_notifications")
    val mutingNotifications: Boolean = false,
    val requested: Boolean = false,
    val notifying: Boolean = false,
)
