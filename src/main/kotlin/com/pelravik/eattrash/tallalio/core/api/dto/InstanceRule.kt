/*
 * A server rule; neither field has a default, so decoding needs both keys.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstanceRule(
    val id: String,
    val text: String,
)
