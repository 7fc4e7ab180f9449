/*
 * Holds one shared composable lambda that renders the localized buttonConfirm label, centered and
 * stretched across the available width.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ConfirmMuteUserBottomSheetKt` {
    /**
     * Has a RowScope receiver, so it can only be invoked inside row content.
     */
    internal val `lambda$82854229`: @Composable RowScope.() -> Unit =
        {
            val strings = LocalStrings.current
            Text(
                text = strings.buttonConfirm,
                modifier =
                    Modifier.fillMaxWidth(),
                textAlign =
                    TextAlign.Center,
            )
        }
}
