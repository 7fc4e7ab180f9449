/*
 * Holds four composable lambdas, each built once as an object property so it stays a single stable
 * instance that can be passed as a slot; each reads its text or icon from the LocalStrings and
 * LocalResources composition locals at the moment it is composed.
 */
package com.pelravik.eattrash.tallalio.feature.unpublished

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

// Shared composable lambdas used by the unpublished items screen.
internal object ComposableSingletons {
    val titleText: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.unpublishedTitle,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * The content description comes from the same strings as the rest of the screen, so the icon's
     * accessibility label follows the active localization.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * Only colors are overridden here; the message and any action shown come from the SnackbarData
     * handed in by the host.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda serve directly as lazy-list item content;
     * fillMaxWidth plus centered alignment centers the message across the list.
     */
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LocalStrings.current.messageEmptyList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.m),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
