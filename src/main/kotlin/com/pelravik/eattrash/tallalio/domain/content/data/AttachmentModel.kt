/*
 * A media file attached to an entry, with optional preview, type and description.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

data class AttachmentModel(
    val id: String,
    val url: String,
    val previewUrl: String? = null,
    val type: String? = null,
    val description: String? = null,
)
