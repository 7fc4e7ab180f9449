package com.pelravik.eattrash.tallalio.domain.content

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEmojiHelper
import kotlin.test.*

/** A shortcode glued to a word or to another emoji is not shown as the emoji: the helper keeps them apart. */
class EmojiHelperTest {
    @Test
    fun aShortcodeStandsApartFromTheWordOrEmojiBeforeIt() {
        val helper = DefaultEmojiHelper()
        assertEquals(":wave:", helper.insert("", "wave"))
        assertEquals("Hi :wave:", helper.insert("Hi", "wave"))
        assertEquals(":wave: :smile:", helper.insert(":wave:", "smile"))
        assertEquals("Hi!:wave:", helper.insert("Hi!", "wave"))
    }
}
