/*
 * Keeps one shared composable lambda that draws ListLoadingIndicator with its default arguments.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListLoadingIndicatorKt {
    @JvmField
    val lambda1: @Composable () -> Unit =  { ListLoadingIndicator() }
}
