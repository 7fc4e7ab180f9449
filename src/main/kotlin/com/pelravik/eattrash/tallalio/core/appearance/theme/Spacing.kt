package com.pelravik.eattrash.tallalio.core.appearance.theme

import androidx.compose.ui.unit.dp

/**
 * Gaps between and around elements, from the smallest to the largest.
 */
object Spacing {
    val xs = 4.dp
    val s = 8.dp
    val interItem = 10.dp
    val m = 12.dp
    val xxl = 24.dp
    val xxxl = 32.dp
}
