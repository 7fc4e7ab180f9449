package com.pelravik.eattrash.tallalio.domain.content.data

/** A photo album of the account, with the number of its [items]. */
data class MediaAlbumModel(
    val name: String,
    val created: String? = null,
    val items: Int = 0,
)
