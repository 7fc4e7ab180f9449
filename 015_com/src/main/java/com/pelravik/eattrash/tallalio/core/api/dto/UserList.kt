package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

/** A list of users that an account keeps (a circle), whose entries make a timeline. */
@Serializable
data class UserList(
    val id: String,
    val title: String = "",
)
