package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.material3.*
import androidx.compose.ui.graphics.*
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import dev.zacsweers.metro.*

@ContributesBinding(AppScope::class)
@Inject
class DefaultColorSchemeProvider : ColorSchemeProvider {
    override fun getColorScheme(
        theme: UiTheme,
        customSeed: Color?,
    ): ColorScheme {
        val base =
            when (theme) {
                UiTheme.Light -> lightColorScheme()
                UiTheme.Dark -> darkColorScheme()
            }
        // Text on the seed colour stays readable: dark on a light seed, light on a dark one.
        val onSeed = if (customSeed != null && customSeed.luminance() > 0.4f) Color.Black else Color.White
        return if (customSeed == null) base else base.copy(primary = customSeed, onPrimary = onSeed)
    }
}
