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
    /**
     * Shows the login label followed by the basic method's name in parentheses, both from the
     * current locale.
     */
    internal val loginTitle: @Composable () -> Unit = {
        val s2 =
            LocalStrings.current.buttonLogin + " (" + LocalStrings.current.loginMethodBasic + ")"
        Text(
            text = s2,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    /**
     * The description gives screen readers a label for the back arrow.
     */
    internal val backIcon: @Composable () -> Unit = {
        val imageVector = LocalResources.current.arrowBack
        Icon(
            imageVector,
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
