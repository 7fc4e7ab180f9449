/*
 * Holds four fixed composable lambdas: a snackbar renderer, an empty-list message, a back-arrow
 * icon and a spacer. Each reads colors, typography, strings or images from MaterialTheme and
 * composition locals when composed, so output follows the theme and locale active there.
 */
package com.pelravik.eattrash.tallalio.feature.circles.timeline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

/**
 * Shared composable lambdas used by the circle timeline screen.
 */
object ComposableSingletonsCircleTimelineScreenKt {
    /**
     * Renders every snackbar with the surfaceVariant and onSurfaceVariant pair instead of the
     * Snackbar defaults.
     */
    internal val lambda1540954398: @Composable ((SnackbarData) -> Unit) =
        { data: SnackbarData ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The LazyItemScope receiver lets this run as lazy list item content; the body ignores it.
     */
    internal val lambda1693857063: @Composable ((LazyItemScope.() -> Unit)) =
        @Composable {
            Text(
                text = LocalStrings.current.messageEmptyList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.m),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    internal val lambda_1790361104: @Composable (() -> Unit) =
        @Composable {
            // The description comes from localized strings, so screen readers announce the
            // localized go-back label.
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    internal val lambda_1489576564: @Composable ((LazyItemScope.() -> Unit)) =
        @Composable {
            // Adds only vertical space of Spacing.xxxl and draws nothing.
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }
}
