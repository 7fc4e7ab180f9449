package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** The sender or recipient of a Friendica direct message. */
@Serializable
data class FriendicaContact(
    val id: Long,
    @SerialName("screen_name")
    val screenName: String = "",
    val name: String? = null,
    val url: String? = null,
    @SerialName("profile_image_url")
    val profileImageUrl: String? = null,
)
