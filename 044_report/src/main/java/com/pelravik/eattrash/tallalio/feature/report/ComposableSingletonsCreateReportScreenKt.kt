package com.pelravik.eattrash.tallalio.feature.report

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Each lambda here is one shared instance. Strings and icons are read from LocalStrings and
 * LocalResources when it runs, not when it is created, so it must be called inside a composition
 * that provides both.
 */
internal object `ComposableSingletons$CreateReportScreenKt` {
    // Navigation icon of the top bar
    internal val `lambda$1289896204`: @Composable () -> Unit = {
        val resources = LocalResources.current
        val strings = LocalStrings.current
        val imageVector = resources.arrowBack
        val actionGoBack = strings.actionGoBack
        Icon(
            imageVector = imageVector,
            contentDescription = actionGoBack,
        )
    }

    // Submit action icon of the top bar
    internal val `lambda$1622536796`: @Composable () -> Unit = {
        val resources = LocalResources.current
        val strings = LocalStrings.current
        val imageVector = resources.send
        val actionSubmit = strings.actionSubmit
        Icon(
            imageVector = imageVector,
            contentDescription = actionSubmit,
        )
    }

    /**
     * Snackbar for the report screen, recolored to surfaceVariant/onSurfaceVariant in place of
     * Material 3's default inverse-surface colors.
     */
    internal val `lambda$1917857822`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // Placeholder of the comment field
    internal val `lambda$1390918481`: @Composable () -> Unit = {
        val strings = LocalStrings.current
        Text(
            text = strings.createReportCommentPlaceholder,
        )
    }
}
