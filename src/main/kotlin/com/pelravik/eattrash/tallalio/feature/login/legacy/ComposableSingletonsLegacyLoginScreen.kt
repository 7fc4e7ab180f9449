/*
 * Keeps the login screen's fixed composable pieces (its title, back icon, snackbar and field
 * labels) as lambdas stored in an object, so each is built once and reused. Every piece reads its
 * strings, icons and colors from composition locals and the theme each time it is composed.
 */
package com.pelravik.eattrash.tallalio.feature.login.legacy

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Each lambda is one shared instance held by this object, so every caller gets the same object on
 * each recomposition.
 */
public object `ComposableSingletons$LegacyLoginScreenKt` {
    internal val `lambda$1835384965`: @Composable (() -> Unit) =
        {
            Text(
                text =
                    buildString {
                        // Joins the two localized strings into one title: the login button text,
                        // then the basic method name in parentheses, as in "Login (Basic)".
                        append(LocalStrings.current.buttonLogin)
                        append(" (")
                        append(LocalStrings.current.loginMethodBasic)
                        append(")")
                    },
                style = MaterialTheme.typography.titleMedium,
            )
        }

    internal val `lambda$1695884202`: @Composable (() -> Unit) =
        {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    /**
     * Takes the SnackbarData passed in by the snackbar host and shows it with surface-variant
     * colors in place of the default ones.
     */
    internal val `lambda$-1866739752`:
        @Composable
            (SnackbarData) -> Unit =
        {
            Snackbar(
                snackbarData = it,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * Label for the node name input field.
     */
    internal val `lambda$-1049715666`: @Composable (() -> Unit) =
        {
            Text(text = LocalStrings.current.fieldNodeName)
        }

    internal val `lambda$-1871963838`: @Composable (() -> Unit) =
        {
            Text(text = LocalStrings.current.fieldUsername)
        }

    internal val `lambda$1765397099`: @Composable (() -> Unit) =
        {
            Text(text = LocalStrings.current.fieldPassword)
        }

    /**
     * Shows the login label followed by the basic method's name in parentheses, both from the
     * current locale.
     */
    internal val loginTitle: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.buttonLogin + " (" + LocalStrings.current.loginMethodBasic + ")",
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * The description gives screen readers a label for the back arrow.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * Overrides Snackbar's default colours with the theme's surfaceVariant and onSurfaceVariant
     * roles; the message and action still come from the host's SnackbarData.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    internal val nodeNameLabel: @Composable () -> Unit = {
        Text(text = LocalStrings.current.fieldNodeName)
    }

    internal val usernameLabel: @Composable () -> Unit = {
        Text(text = LocalStrings.current.fieldUsername)
    }

    internal val passwordLabel: @Composable () -> Unit = {
        Text(text = LocalStrings.current.fieldPassword)
    }
}
