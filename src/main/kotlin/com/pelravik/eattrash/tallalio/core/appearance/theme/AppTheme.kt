/*
 * Wraps content in a Material theme whose colour scheme follows the theme repository's theme and
 * seed, and lets the bar colour provider react to the same theme.
 */
package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.appearance.repository.ThemeRepository

/**
 * The program's Material theme, built from the current theme and seed colour.
 */
@Composable
fun AppTheme(
    themeRepository: ThemeRepository,
    colorSchemeProvider: ColorSchemeProvider,
    barColorProvider: BarColorProvider,
    content: @Composable () -> Unit,
) {
    // Collecting as state makes a change of theme or seed recompose this function, which rebuilds
    // the colour scheme.
    val theme by themeRepository.theme.collectAsState()
    val seed by themeRepository.customSeedColor.collectAsState()
    barColorProvider.setBarColorAccordingToTheme(theme)
    MaterialTheme(
        colorScheme = colorSchemeProvider.getColorScheme(theme, seed),
        content = content,
    )
}
