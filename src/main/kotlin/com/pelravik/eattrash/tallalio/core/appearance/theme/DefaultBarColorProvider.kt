package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import dev.zacsweers.metro.*

@ContributesBinding(AppScope::class)
@Inject
class DefaultBarColorProvider : BarColorProvider {
    /** A desktop window's bars are drawn by the window system, so there is nothing to colour. */
    @Composable
    override fun setBarColorAccordingToTheme(theme: UiTheme) = Unit
}
