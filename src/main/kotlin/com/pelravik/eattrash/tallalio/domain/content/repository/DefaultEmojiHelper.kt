package com.pelravik.eattrash.tallalio.domain.content.repository

import dev.zacsweers.metro.*

/**
 * The server shows `:shortcode:` as its image only where it does not stick to a word or to another emoji before it,
 * so a space is put between them.
 */
@Inject
@ContributesBinding(AppScope::class)
class DefaultEmojiHelper : EmojiHelper {
    override fun insert(
        text: String,
        shortcode: String,
    ): String {
        val last = text.lastOrNull()
        val glued = last != null && (last.isLetterOrDigit() || last == '_' || last == ':')
        return text + (if (glued) " " else "") + ":$shortcode:"
    }
}
