/*
 * Keeps the forum list's fixed UI pieces (snackbar, list placeholders, spacers and icons) as
 * composable lambdas held in one object, so every access returns the same lambda instance rather
 * than a new one. The snackbar and the LazyItemScope lambdas are meant to be passed into slots or
 * lazy list item blocks, and the icons into app bar or button slots. Text and images come from
 * LocalStrings, LocalResources and MaterialTheme when the lambda is composed, so the calling
 * composition must provide those values.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.forum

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
import androidx.compose.ui.unit.dp

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.GenericPlaceholder
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

internal data object ForumListScreenSingletons {
    /**
     * Colors are read from the current color scheme each time the lambda is composed, so the
     * snackbar follows theme switches.
     */
    val snackbar: @Composable (SnackbarData) -> Unit =
        @Composable { data ->
            val colorScheme = MaterialTheme.colorScheme
            Snackbar(
                snackbarData = data,
                containerColor = colorScheme.surfaceVariant,
                contentColor = colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The LazyItemScope receiver limits this to lazy list item blocks; the fixed 100.dp height
     * gives it a set size in the list.
     */
    val loadingPlaceholder: @Composable LazyItemScope.() -> Unit =
        @Composable {
            GenericPlaceholder(
                modifier = Modifier.fillMaxWidth().height(100.dp),
            )
        }

    /**
     * Centered across the full width and pushed down by Spacing.m from the item above.
     */
    val emptyListMessage: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
                text = LocalStrings.current.messageEmptyList,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    val itemSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(Spacing.xs))
        }

    /**
     * Spacing.xxxl is larger than the per-item Spacing.xs, which leaves extra room after the last
     * item.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }

    /**
     * The content description comes from LocalStrings, so screen readers get the localized text.
     */
    val backIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    val optionsIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.moreVert,
                contentDescription = LocalStrings.current.actionOpenOptions,
            )
        }

    val floatingAddIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.add,
                contentDescription = LocalStrings.current.actionAddNew,
            )
        }

    /**
     * Same image and description as floatingAddIcon, but kept as its own value, so changing one
     * leaves the other as is.
     */
    val addActionIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = LocalResources.current.add,
                contentDescription = LocalStrings.current.actionAddNew,
            )
        }
}
