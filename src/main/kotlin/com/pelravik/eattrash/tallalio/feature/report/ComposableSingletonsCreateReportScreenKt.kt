/*
 * Holds four composable lambdas as single shared values: two icons, a recolored snackbar and a
 * comment placeholder text. Each one reads LocalStrings, LocalResources or MaterialTheme only when
 * invoked inside a composition, so the text, image and colors follow whatever providers are active
 * there.
 */
package com.pelravik.eattrash.tallalio.feature.report

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

internal object `ComposableSingletons$CreateReportScreenKt` {
    /**
     * The content description comes from LocalStrings, so the back arrow is announced in the
     * current language.
     */
    val `lambda$1289896204`: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    val `lambda$1622536796`: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.send,
                contentDescription = LocalStrings.current.actionSubmit,
            )
        }

    /**
     * Passes the caller's SnackbarData through unchanged and only overrides colors, pairing
     * surfaceVariant with its matching onSurfaceVariant for contrast.
     */
    val `lambda$1917857822`: @Composable (SnackbarData) -> Unit =
        { data ->
            Snackbar(
                snackbarData = data,
                containerColor =
                    MaterialTheme
                        .colorScheme
                        .surfaceVariant,
                contentColor =
                    MaterialTheme
                        .colorScheme
                        .onSurfaceVariant,
            )
        }

    val `lambda$1390918481`: @Composable () -> Unit =
        {
            Text(
                text = LocalStrings.current.createReportCommentPlaceholder,
            )
        }
}
