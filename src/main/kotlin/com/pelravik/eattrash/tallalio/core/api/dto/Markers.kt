/*
 * Serializable pair of optional marker items; kotlinx.serialization decodes missing fields as
 * null.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Markers(
    val home: MarkerItem? = null,
    val notifications: MarkerItem? = null,
)
