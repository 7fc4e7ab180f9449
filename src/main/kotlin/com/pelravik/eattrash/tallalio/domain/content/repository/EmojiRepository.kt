package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.EmojiModel

interface EmojiRepository {
    /** The custom emojis of the current server, or of [node]; null when it could not be reached. */
    suspend fun getEmojis(node: String? = null): List<EmojiModel>?
}
