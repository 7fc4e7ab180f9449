/*
 * Defines a closed set of three singleton option identifiers, all kinds of OptionId.Custom.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.classic

import com.pelravik.eattrash.tallalio.core.commonui.content.OptionId

/**
 * Being sealed, a when over these options can be exhaustive without an else branch.
 */
sealed interface CustomOptions : OptionId.Custom {
    data object SwitchToForumMode : CustomOptions

    data object ChangeRateLimit : CustomOptions

    data object ManageCircles : CustomOptions
}
