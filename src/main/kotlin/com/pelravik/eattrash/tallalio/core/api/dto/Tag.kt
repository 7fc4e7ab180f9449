/*
 * A hashtag; following stays null when the server leaves it out.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val name: String,
    val url: String? = null,
    val following: Boolean? = null,
)
