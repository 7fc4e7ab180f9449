/*
 * Supplies fixed composable lambdas for the manage blocks screen: top bar content, a styled
 * snackbar and filler items for its lazy list. Each is a val of an object, so it is built once and
 * the same instance can be passed on every recomposition. Strings and icons are read from
 * LocalStrings and LocalResources when the lambda composes, so they follow whatever those locals
 * provide at that point.
 */
package com.pelravik.eattrash.tallalio.feature.manageblocks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.UserItemPlaceholder
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

// Static composable lambdas shared by the manage blocks screen.
internal object `ComposableSingletons$ManageBlocksScreenKt` {
    /**
     * Reads the blocked-and-muted label each time it composes, so a change in LocalStrings shows
     * without replacing this lambda.
     */
    internal val `lambda$523790010`: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.settingsItemBlockedAndMuted,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * Back-arrow icon whose content description comes from the go-back action string, giving
     * screen readers a label.
     */
    internal val `lambda$1164823413`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * Options icon, described by the open-options string.
     */
    internal val `lambda$669993094`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.moreVert,
            contentDescription = LocalStrings.current.actionOpenOptions,
        )
    }

    /**
     * Shows the given SnackbarData with surface-variant colours in place of the Snackbar defaults.
     */
    internal val `lambda$_356717433`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // Placeholder row shown while the list is loading.
    internal val `lambda$_1945107060`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        UserItemPlaceholder(
            modifier = Modifier.fillMaxWidth(),
            withRelationshipButton = false,
        )
        Spacer(modifier = Modifier.height(Spacing.interItem))
    }

    /**
     * Takes no index, so it fills one item slot: the empty-list message, centred at full width
     * below Spacing.m of padding.
     */
    internal val `lambda$_139460514`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LocalStrings.current.messageEmptyList,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.m),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Adds Spacing.xxxl of blank height as a single list item.
     */
    internal val `lambda$282048601`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Spacing.xxxl))
    }
}
