package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

/** A Friendica photo album of the signed-in account. */
@Serializable
data class FriendicaPhotoAlbum(
    val name: String,
    val created: String? = null,
    val count: Int = 0,
)

/** A photo in one of the account's Friendica albums; [link] maps each scale to its address. */
@Serializable
data class FriendicaPhoto(
    val id: String,
    val album: String? = null,
    val created: String? = null,
    val desc: String? = null,
    val filename: String? = null,
    val type: String? = null,
    val thumb: String? = null,
    val link: Map<String, String> = emptyMap(),
)
