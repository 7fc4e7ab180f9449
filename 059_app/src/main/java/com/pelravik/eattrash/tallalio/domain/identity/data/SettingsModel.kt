package com.pelravik.eattrash.tallalio.domain.identity.data

import kotlinx.serialization.Serializable

/** The settings of one account (accountId 0 when signed out). */
@Serializable
data class SettingsModel(
    val id: Long = 0,
    val accountId: Long = 0,
    val autoloadImages: Boolean = true,
)
