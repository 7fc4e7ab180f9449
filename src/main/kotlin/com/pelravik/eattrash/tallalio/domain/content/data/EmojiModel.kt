package com.pelravik.eattrash.tallalio.domain.content.data

/** A custom emoji of the server: its shortcode and image. */
data class EmojiModel(
    val code: String,
    val url: String,
    val category: String? = null,
)
