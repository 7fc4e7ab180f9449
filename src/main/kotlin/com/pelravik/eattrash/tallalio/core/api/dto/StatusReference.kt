/*
 * Pairs a status id with its URL; decoding fails unless both keys are present.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatusReference(val id: String, val url: String)
