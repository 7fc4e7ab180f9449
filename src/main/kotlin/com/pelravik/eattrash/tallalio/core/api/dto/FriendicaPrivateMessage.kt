package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A direct message as Friendica's API gives it; [createdAt] in its private-message date format. */
@Serializable
data class FriendicaPrivateMessage(
    val id: Long,
    val text: String = "",
    @SerialName("created_at")
    val createdAt: String? = null,
    val sender: FriendicaContact? = null,
    val recipient: FriendicaContact? = null,
    @SerialName("friendica_parent_uri")
    val parentUri: String? = null,
)
