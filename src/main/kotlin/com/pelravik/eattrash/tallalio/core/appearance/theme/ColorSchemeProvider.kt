/*
 * Turns a theme and an optional seed colour into a Material colour scheme; the seed defaults to
 * none.
 */
package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme

interface ColorSchemeProvider {
    fun getColorScheme(
        theme: UiTheme,
        customSeed: Color? = null,
    ): ColorScheme
}
