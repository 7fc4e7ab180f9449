/*
 * Declares the observable theme and seed colour and the setters that change them; a null seed
 * means no custom colour.
 */
package com.pelravik.eattrash.tallalio.core.appearance.repository

import androidx.compose.ui.graphics.Color
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import kotlinx.coroutines.flow.StateFlow

interface ThemeRepository {
    val theme: StateFlow<UiTheme>
    val customSeedColor: StateFlow<Color?>

    fun changeTheme(value: UiTheme)

    fun changeCustomSeedColor(value: Color?)
}
