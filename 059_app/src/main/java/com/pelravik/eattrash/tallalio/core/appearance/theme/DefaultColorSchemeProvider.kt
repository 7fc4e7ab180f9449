package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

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
        return if (customSeed == null) base else base.copy(primary = customSeed)
    }
}
