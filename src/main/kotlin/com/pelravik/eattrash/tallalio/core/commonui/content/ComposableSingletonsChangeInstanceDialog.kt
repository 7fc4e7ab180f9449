/*
 * Holds one shared composable lambda that shows the localized fieldNodeName string in the theme's
 * bodyMedium text style.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ChangeInstanceDialogKt` {
    /**
     * Initialized once as an object val, so every caller reuses one lambda instance.
     */
    internal val `lambda$-1446121843`: @Composable () -> Unit =
        {
            Text(
                text =
                    LocalStrings.current.fieldNodeName,
                style =
                    MaterialTheme.typography.bodyMedium,
            )
        }
}
