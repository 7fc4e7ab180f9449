package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
data class InstanceUsageUsers(
    @SerialName("active_month")
    val activeMonth: Int? = null,
)
