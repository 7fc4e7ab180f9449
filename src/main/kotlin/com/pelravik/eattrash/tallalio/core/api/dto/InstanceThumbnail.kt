/*
 * Serializable thumbnail data: url, blurhash and description, each null when absent.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstanceThumbnail(
    val url: String? = null,
    val blurhash: String? = null,
    val description: String? = null,
)
