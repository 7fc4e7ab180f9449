/*
 * Decodes a translate reply: translatedText fills text, which defaults to null when the reply
 * omits it.
 */
package com.pelravik.eattrash.tallalio.core.translation.libretranslate.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TranslationResponseBody(
    @SerialName("translatedText")
    val text: String? = null,
)
