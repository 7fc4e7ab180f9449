package com.pelravik.eattrash.tallalio.domain.content.repository

/** Writes the server's custom emojis into a text. */
interface EmojiHelper {
    /** [text] with the emoji [shortcode] added at its end as `:shortcode:`. */
    fun insert(
        text: String,
        shortcode: String,
    ): String
}
