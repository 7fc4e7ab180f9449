/*
 * Holds one shared composable lambda that shows ProgressHud with its default arguments.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressHudKt {
    @JvmField
    val lambda1: @Composable () -> Unit =  { ProgressHud() }
}
