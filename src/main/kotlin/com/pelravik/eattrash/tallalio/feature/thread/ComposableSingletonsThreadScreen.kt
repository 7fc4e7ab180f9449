/*
 * Holds fixed composable lambdas that draw small pieces of a thread screen: a title, back and
 * reply icons, a themed snackbar and a spacer item. Each lambda reads text and images from the
 * LocalStrings and LocalResources composition locals when it composes, so it follows whatever
 * values are provided above where it is called.
 */
package com.pelravik.eattrash.tallalio.feature.thread

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Shared composable lambdas used by the thread screen.
 */
internal object `ComposableSingletons$ThreadScreenKt` {
    internal val `lambda$2029427115`: @Composable () -> Unit =
        @Composable {
            // Uses the titleMedium style of the current MaterialTheme.
            Text(
                text = LocalStrings.current.threadTitle,
                style = MaterialTheme.typography.titleMedium,
            )
        }

    internal val `lambda$136653030`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    internal val `lambda$1739431485`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.reply,
                contentDescription = LocalStrings.current.actionReply,
            )
        }

    /**
     * Sets the container and content colours to the theme's surfaceVariant pair so the text keeps
     * contrast; the message and action come from data.
     */
    internal val `lambda$1073311992`: @Composable (SnackbarData) -> Unit =
        @Composable { data ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * Draws the same reply icon and description as the lambda above.
     */
    internal val `lambda$107821423`: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.reply,
                contentDescription = LocalStrings.current.actionReply,
            )
        }

    /**
     * The LazyItemScope receiver means this runs only as a lazy list item's content.
     */
    internal val `lambda$1674136515`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }
}
