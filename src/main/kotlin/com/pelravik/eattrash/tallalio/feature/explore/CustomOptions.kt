/*
 * Defines explore-specific option ids for picking a foreign instance or returning to the home
 * instance.
 */
package com.pelravik.eattrash.tallalio.feature.explore

import com.pelravik.eattrash.tallalio.core.commonui.content.OptionId

sealed interface CustomOptions : OptionId.Custom {
    data object SelectForeignInstance : CustomOptions

    data object BackToHomeInstance : CustomOptions
}
