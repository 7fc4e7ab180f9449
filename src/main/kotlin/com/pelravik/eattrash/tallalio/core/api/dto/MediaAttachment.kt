package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
data class MediaAttachment(
    val id: String,
    val type: String? = null,
    val url: String = "",
    @SerialName("preview_url")
    val previewUrl: String? = null,
    val description: String? = null,
)
