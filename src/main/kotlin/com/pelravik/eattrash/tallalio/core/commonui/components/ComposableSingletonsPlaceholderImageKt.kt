/*
 * Keeps one composable lambda that shows PlaceholderImage at 24 dp with a fixed content
 * description.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPlaceholderImageKt {
    @JvmField
    val lambda1: @Composable () -> Unit =  { PlaceholderImage(size = 24.dp, contentDescription = "Raccoon") }
}
