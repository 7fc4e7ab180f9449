package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A status's content as the server translated it. */
@Serializable
data class Translation(
    val content: String = "",
    @SerialName("detected_source_language") val detectedSourceLanguage: String? = null,
    val provider: String? = null,
)
