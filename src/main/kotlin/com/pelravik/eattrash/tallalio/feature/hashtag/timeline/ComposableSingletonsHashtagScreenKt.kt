/*
 * Holds four stateless composable lambdas as fields of one object, so each lambda instance is
 * created once when the object initializes and callers can pass the same instance each time. Two
 * of them are lazy-list items (an empty-list message and a spacer), one draws a back-arrow icon,
 * and one renders snackbar data.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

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

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsHashtagScreenKt {
    /**
     * Resources and strings come from composition locals at call time, so the icon and its
     * description follow whichever providers enclose the call site.
     */
    internal val lambda893708775: @Composable (() -> Unit) =
        { ->
            val resources = LocalResources.current
            val strings = LocalStrings.current
            Icon(
                imageVector = resources.arrowBack,
                contentDescription = strings.actionGoBack,
            )
        }

    /**
     * Renders whatever data the snackbar host passes in, using surface-variant colors instead of
     * the Snackbar defaults.
     */
    internal val lambda1521670393: @Composable ((SnackbarData) -> Unit) =
        { data ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The full width is needed for the centered alignment to center the text across the whole row
     * rather than within its own width.
     */
    internal val lambda179728430: @Composable (LazyItemScope.() -> Unit) =
        {
            val strings = LocalStrings.current
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.m),
                text = strings.messageEmptyList,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }

    /**
     * Draws nothing and only adds Spacing.xxxl of vertical space as a list item.
     */
    internal val lambda908387123: @Composable (LazyItemScope.() -> Unit) =
        {
            Spacer(
                modifier =
                    Modifier
                        .height(Spacing.xxxl),
            )
        }
}
