/*
 * Holds one composable lambda, created once with a fixed key and not tracked, that draws the
 * arrowBack icon described by the go-back string.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$WebViewScreenKt` {
    // "Go back" navigation icon
    internal val `lambda$561866497`: @Composable () -> Unit = composableLambdaInstance(
        key = 561866497,
        tracked = false,
        block = @Composable fun() {
            // No modifier or tint is passed, so Icon uses its own default size and colour.
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        },
    ) as @Composable () -> Unit
}
