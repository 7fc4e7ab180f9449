/*
 * Holds one composable lambda, created once by composableLambdaInstance with a fixed key and
 * tracked set to false and then cast to a plain composable function type. It draws the moreVert
 * icon with the open-options description, IconSize.s size and the onBackground colour.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * The cast of the runtime's lambda to a generic function type cannot be checked when the program
 * runs, so the warning is suppressed here.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UserItemKt` {
    // "More options" icon
    internal val `lambda$1334569441`: @Composable () -> Unit = composableLambdaInstance(
        key = 1334569441,
        tracked = false,
        block = @Composable fun() {
            // The image, description and tint are read from composition locals each time the block
            // runs, so they follow the current resources, strings and theme.
            Icon(
                imageVector = LocalResources.current.moreVert,
                contentDescription = LocalStrings.current.actionOpenOptions,
                modifier = Modifier.size(size = IconSize.s),
                tint = androidx.compose.material3.MaterialTheme.colorScheme.onBackground,
            )
        },
    ) as @Composable () -> Unit
}
