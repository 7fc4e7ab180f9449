/*
 * Declares a closed set of three singleton custom option identifiers.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.forum

import com.pelravik.eattrash.tallalio.core.commonui.content.OptionId

/**
 * Being sealed lets a when over these options be exhaustive without an else branch.
 */
sealed interface CustomOptions : OptionId.Custom {
    data object SwitchToClassicMode : CustomOptions

    data object EnableNotifications : CustomOptions

    data object DisableNotifications : CustomOptions
}
