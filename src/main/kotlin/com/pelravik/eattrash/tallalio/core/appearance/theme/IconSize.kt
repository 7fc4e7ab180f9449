package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.ui.unit.dp

/**
 * Icon sizes, small and large.
 */
object IconSize {
    val s = 20.dp
    val L = 40.dp
}
