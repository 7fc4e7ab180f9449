/*
 * Holds reusable composable lambdas for the explore screen: three icons (menu, search, more
 * options), a snackbar with surface-variant colors, a centered empty-list message, and a blank
 * spacer for lazy lists. Each lambda reads LocalResources, LocalStrings or MaterialTheme when it
 * runs, so it must be invoked inside a composition that provides those values. Each field holds a
 * single shared instance.
 */
package com.pelravik.eattrash.tallalio.feature.explore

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
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Each field is a mutable JVM field holding one lambda instance, so anyone reading the field gets
 * the same object.
 */
internal object ComposableSingletonsExploreScreenKt {
    @JvmField
    var lambda1665060407: @Composable (() -> Unit) =
        @Composable {
            // The content description comes from LocalStrings, so accessibility services announce
            // the icon in the current locale.
            Icon(
                imageVector = LocalResources.current.menu,
                contentDescription = LocalStrings.current.actionOpenSideMenu,
            )
        }

    @JvmField
    var lambda806987342: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.search,
                contentDescription = LocalStrings.current.actionSearch,
            )
        }

    @JvmField
    var lambda2100107761: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.moreVert,
                contentDescription = LocalStrings.current.actionOpenOptions,
            )
        }

    /**
     * The SnackbarData argument supplies the message and action, while the colors override the
     * Snackbar defaults with the theme's surface-variant pair.
     */
    @JvmField
    var lambda454213431: @Composable ((SnackbarData) -> Unit) =
        @Composable { data ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    @JvmField
    var lambda884057442: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            // Only the top edge gets padding (Spacing.m), which separates the full-width centered
            // message from whatever sits above it.
            Text(
                text = LocalStrings.current.messageEmptyList,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = Spacing.m,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    @JvmField
    var lambda722722717: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            // A Spacer of zero width and Spacing.xxxl height, so it adds vertical space only.
            Spacer(Modifier.height(Spacing.xxxl))
        }
}
