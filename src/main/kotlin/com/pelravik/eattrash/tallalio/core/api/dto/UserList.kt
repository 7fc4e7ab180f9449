package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

/** A list of accounts the signed-in account made (a circle). */
@Serializable
data class UserList(
    val id: String,
    val title: String = "",
)
