/*
 * Models one named reaction on a status, decoded with kotlinx.serialization; only name must appear
 * in the JSON, and other keys fall back to defaults.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusReaction(
    val count: Int = 0,
    val me: Boolean? = null,
    val name: String,
    @SerialName("static_url")
    val staticUrl: String? = null,
    val url: String? = null,
)
