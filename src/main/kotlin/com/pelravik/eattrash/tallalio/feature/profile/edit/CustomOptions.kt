/*
 * Defines two fixed custom option ids that can be used as OptionId.Custom values.
 */
package com.pelravik.eattrash.tallalio.feature.profile.edit

import com.pelravik.eattrash.tallalio.core.commonui.content.OptionId

/**
 * Being sealed, a when over these objects is exhaustive without an else branch.
 */
sealed interface CustomOptions : OptionId.Custom {
    data object InsertCustomEmoji : CustomOptions
    data object DeleteAccount : CustomOptions
}
