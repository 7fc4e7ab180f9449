/*
 * Lets a platform colour its system bars to match the current theme during composition.
 */
package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme

interface BarColorProvider {
    @Composable
    fun setBarColorAccordingToTheme(theme: UiTheme)
}
