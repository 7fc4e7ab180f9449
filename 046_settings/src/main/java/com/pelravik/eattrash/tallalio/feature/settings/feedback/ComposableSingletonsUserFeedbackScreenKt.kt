package com.pelravik.eattrash.tallalio.feature.settings.feedback

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

// Stateless composable lambdas shared by the user feedback screen.
object `ComposableSingletons$UserFeedbackScreenKt` {
    // Top bar title.
    internal val `lambda$1725906973`: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.settingsAboutReportIssue,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    // Navigation icon.
    internal val `lambda$-1115514814`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    // Submit action icon.
    internal val `lambda$-1877153550`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.send,
            contentDescription = LocalStrings.current.actionSubmit,
        )
    }

    // Snackbar host content.
    internal val `lambda$-2143858064`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // E-mail field label.
    internal val `lambda$-1167771300`: @Composable () -> Unit = {
        Text(text = LocalStrings.current.userFeedbackFieldEmail)
    }

    // Clear e-mail icon.
    internal val `lambda$1285780888`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.cancel,
            contentDescription = LocalStrings.current.actionClear,
        )
    }

    // Comment field label.
    internal val `lambda$-361213179`: @Composable () -> Unit = {
        Text(text = LocalStrings.current.userFeedbackFieldComment)
    }

    // Comment field placeholder.
    internal val `lambda$-1817626234`: @Composable () -> Unit = {
        Text(text = LocalStrings.current.userFeedbackCommentPlaceholder)
    }
}
