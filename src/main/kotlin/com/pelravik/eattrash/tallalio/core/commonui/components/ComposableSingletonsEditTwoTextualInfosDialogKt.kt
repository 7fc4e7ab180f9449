/*
 * Holds two shared composable lambdas: a button label read from the confirm string in
 * LocalStrings, and a sample render of the two-field edit dialog content with fixed text.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

internal object ComposableSingletonsEditTwoTextualInfosDialogKt {
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit =  { Text(text = LocalStrings.current.buttonConfirm) }
    /**
     * Arguments are positional, so their meaning follows the parameter order of
     * EditTwoTextualInfosDialogContent.
     */
    @JvmField
    val lambda2: @Composable () -> Unit =  {
			EditTwoTextualInfosDialogContent(
				"Change server",
				"Protocol",
				"Address",
				"https",
				"friendica.example.com",
				"https",
				"",
			)
		}
}
