package com.pelravik.eattrash.tallalio.domain.identity.data

import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import kotlinx.serialization.Serializable

/** The settings of one account (accountId 0 when signed out). */
@Serializable
data class SettingsModel(
    val id: Long = 0,
    val accountId: Long = 0,
    val autoloadImages: Boolean = true,
    val theme: UiTheme = UiTheme.Light,
    /** The seed colour's ARGB value; null for the theme's own. */
    val customSeedColor: Long? = null,
    /** Where feedback is sent. */
    val feedbackUrl: String = "",
    /** Where the acknowledgements are read from. */
    val acknowledgementsUrl: String = "",
)
