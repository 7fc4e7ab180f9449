/*
 * Supplies the fixed seed colours for picking a theme: each call builds a new list holding the
 * same six colours in the same order.
 */
package com.pelravik.eattrash.tallalio.core.appearance.repository

import androidx.compose.ui.graphics.Color
import dev.zacsweers.metro.*

@ContributesBinding(AppScope::class)
@Inject
class DefaultThemeColorRepository : ThemeColorRepository {
    override fun getColors(): List<Color> =
        listOf(
            Color(0xFF6750A4),
            Color(0xFF0061A4),
            Color(0xFF006E1C),
            Color(0xFF9C4146),
            Color(0xFF8B5000),
            Color(0xFF006A6A),
        )
}
