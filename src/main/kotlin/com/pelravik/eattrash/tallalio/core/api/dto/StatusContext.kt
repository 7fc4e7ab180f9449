package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

/** The entries a status answers ([ancestors], oldest first) and those that answer it ([descendants]). */
@Serializable
data class StatusContext(
    val ancestors: List<Status> = emptyList(),
    val descendants: List<Status> = emptyList(),
)
