/*
 * Holds one trends link read by kotlinx.serialization, taking the author from the author_name key.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only url has no default, so decoding fails without its key, though null is accepted.
 */
@Serializable
data class TrendsLink(
    @SerialName("author_name")
    val authorName: String? = null,
    val description: String? = null,
    val image: String? = null,
    val title: String? = null,
    val url: String?,
)
