/*
 * Keeps composable lambdas for the shortcut timeline screen as fields of one object, each built
 * once and reused on every use. Each lambda reads composition locals such as LocalStrings or
 * MaterialTheme only when it runs, so callers must invoke it inside a composition that provides
 * them. The LazyItemScope lambdas serve as items inside a lazy list.
 */
package com.pelravik.eattrash.tallalio.feature.shortcuts.timeline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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

import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsShortcutTimelineScreen {
    /**
     * JvmField exposes the lambda as a plain static field with no getter.
     */
    @JvmField
    val backNavigationIcon: @Composable () -> Unit =
        @Composable {
            // Resources and strings are read on each composition, so the icon and its description
            // follow the locals currently provided.
            val resources = LocalResources.current
            val strings = LocalStrings.current
            Icon(
                imageVector = resources.arrowBack,
                contentDescription = strings.actionGoBack,
            )
        }

    @JvmField
    val snackbarContent: @Composable (SnackbarData) -> Unit =
        @Composable {
            // The surfaceVariant container and onSurfaceVariant content pair replaces the
            // Snackbar's default colors while keeping matched contrast.
            Snackbar(
                snackbarData = it,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    @JvmField
    val emptyTimelineItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Text(
                text =
                    buildString {
                        append(LocalStrings.current.messageEmptyList)
                        // The two messages become two centered lines of one Text, for example "A"
                        // and "B" give "A\nB".
                        append("\n")
                        append(LocalStrings.current.messageNoPublicTimeline)
                    },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.m),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    @JvmField
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Adds Spacing.xxxl of blank height after the last list item.
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }
}
