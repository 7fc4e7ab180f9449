package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

/** Whom to contact about the server. */
@Serializable
data class InstanceContact(
    val email: String? = null,
    val account: Account? = null,
)
