package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
data class MarkerItem(
    @SerialName("last_read_id")
    val lastReadId: String,
    val version: Int = 0,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
