package com.pelravik.eattrash.tallalio.core.appearance.repository

import androidx.compose.ui.graphics.Color

interface ThemeColorRepository {
    /** The seed colours a person can pick the theme from. */
    fun getColors(): List<Color>
}
