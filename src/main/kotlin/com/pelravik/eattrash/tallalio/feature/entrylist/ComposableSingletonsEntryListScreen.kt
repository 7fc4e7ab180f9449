/*
 * Holds ready-made composable lambdas for the entry list screen: a back-arrow icon, a snackbar in
 * surface-variant colors, a centered empty-list message, and a tall spacer for lazy list items.
 * Each of these four pieces of UI is defined twice with identical output. Labels and icons come
 * from LocalStrings and LocalResources, so every lambda must run inside a composition that
 * provides those locals.
 */
package com.pelravik.eattrash.tallalio.feature.entrylist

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

/** Shared composable lambdas used by the entry list screen. */
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$EntryListScreenKt` {
    /**
     * The vector and its accessibility label are read from composition locals when the lambda is
     * composed, not when the object is initialized.
     */
    internal val `lambda$-1975735116` =
        @Composable
        {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    /**
     * Takes the SnackbarData a snackbar host hands it and overrides only the container and content
     * colors, so the message and action still come from the data.
     */
    internal val `lambda$1867609570` =
        @Composable
        { data: SnackbarData ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content.
     * Full width plus center alignment centers the message below a Spacing.m gap.
     */
    internal val `lambda$-1107658517`: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.m),
                textAlign = TextAlign.Center,
                text = LocalStrings.current.messageEmptyList,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    /**
     * Occupies only vertical space as a list item.
     */
    internal val `lambda$672328784`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }

    /**
     * Same icon as the first lambda, typed explicitly so it fits slots declared as a composable ()
     * -> Unit.
     */
    internal val `lambda$-863325346`: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    /**
     * Identical snackbar styling to the earlier lambda, with the content slot type declared.
     */
    internal val `lambda$-928091152`: @Composable (SnackbarData) -> Unit =
        { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * Same text, modifier chain and style as the earlier message lambda; only the order of the
     * named arguments differs.
     */
    internal val `lambda$1823813513`: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = LocalStrings.current.messageEmptyList,
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    /**
     * Passes the height by name; otherwise matches the earlier spacer.
     */
    internal val `lambda$-1912406332`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(height = Spacing.xxxl))
        }
}
