/*
 * Provides ready-made Compose content lambdas for the OAuth login screen: the login button label,
 * the back-arrow icon, a themed snackbar, the node-name field label and two example-server hints.
 * Each lambda reads localized text from LocalStrings and icons from LocalResources when it
 * composes, so the values follow whatever those locals hold at the call site. The same six lambdas
 * are defined twice, once as members of an internal object and once as top-level values, and each
 * pair renders identical UI.
 */
package com.pelravik.eattrash.tallalio.feature.login.oauth

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Holding the lambdas in vals creates each instance once, so the same object is passed on every
 * recomposition.
 */
internal object ComposableSingletonsLoginScreen {
    val buttonLoginText: @Composable (() -> Unit) = {
        Text(
            text = LocalStrings.current.buttonLogin,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    val arrowBackIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * The host supplies SnackbarData with the message and action; colors come from the current
     * theme's surfaceVariant pair instead of Snackbar defaults.
     */
    val snackbar: @Composable ((SnackbarData) -> Unit) = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    val fieldNodeNameText: @Composable (() -> Unit) = {
        Text(text = LocalStrings.current.fieldNodeName)
    }

    val exempliGratiaFriendica: @Composable (() -> Unit) = {
        Text(
            text = buildString {
                // The hint is the localized prefix, one space, then a fixed host name; if the
                // prefix is "e.g." the result is "e.g. friendica.world".
                append(LocalStrings.current.exempliGratia)
                append(" ")
                append("friendica.world")
            },
        )
    }

    val exempliGratiaMastodon: @Composable (() -> Unit) = {
        Text(
            text = buildString {
                append(LocalStrings.current.exempliGratia)
                append(" ")
                append("mastodon.social")
            },
        )
    }
}

/**
 * Top-level counterpart of buttonLoginText, with the same string and title style.
 */
val ButtonLoginText: @Composable () -> Unit = { 
    Text(
        text = LocalStrings.current.buttonLogin,
        style = MaterialTheme.typography.titleMedium,
    )
}

val BackButtonIcon: @Composable () -> Unit = { 
    Icon(
        imageVector = LocalResources.current.arrowBack,
        contentDescription = LocalStrings.current.actionGoBack,
    )
}

val SnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        snackbarData = data,
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

val FieldNodeNameText: @Composable () -> Unit = { Text(text = LocalStrings.current.fieldNodeName) }

/**
 * Built like exempliGratiaFriendica; only the prefix is translated, never the host name.
 */
val FriendicaExampleText: @Composable () -> Unit = { 
    Text(
        text =
            buildString {
                append(LocalStrings.current.exempliGratia)
                append(" ")
                append("friendica.world")
            }
        )
}

/**
 * Built like exempliGratiaMastodon, with the same prefix-space-host layout.
 */
val MastodonExampleText: @Composable () -> Unit = { 
    Text(
        text =
            buildString {
                append(LocalStrings.current.exempliGratia)
                append(" ")
                append("mastodon.social")
            }
        )
}
