/*
 * Holds fixed composable lambdas for a timeline screen: a menu icon, an announcements icon, an add
 * icon, a snackbar, an empty-list message and a spacer. Each lambda reads its icon from
 * LocalResources and its label from LocalStrings when it composes, so it follows whatever values
 * the surrounding composition provides. The same set of seven bodies appears twice, and each copy
 * sits under its own property name.
 */
package com.pelravik.eattrash.tallalio.feature.timeline

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
 * Lambdas are kept as vals, so each one is built once and the same instance is handed out on every
 * read.
 */
object `ComposableSingletons$TimelineScreenKt` {
    /**
     * The contentDescription gives screen readers a spoken label for an icon that has no visible
     * text.
     */
    internal val `lambda$-815143841`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.menu,
            contentDescription = LocalStrings.current.actionOpenSideMenu,
        )
    }

    /**
     * The BoxScope receiver means this lambda can only be passed where content is placed inside a
     * Box.
     */
    internal val `lambda$-892808592`: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = LocalResources.current.campaign,
            contentDescription = LocalStrings.current.announcementsTitle,
        )
    }

    /**
     * This icon matches the one at the next add lambda, but the two stay separate properties.
     */
    internal val `lambda$-1538215201`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.add,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

    /**
     * The message and the action come from the SnackbarData that the host passes in. The colors
     * are surface-variant ones rather than the Snackbar defaults.
     */
    internal val `lambda$412663281`: @Composable (snackbarData: SnackbarData) -> Unit =
        { data ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    internal val `lambda$-1925079640`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.add,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

    /**
     * The LazyItemScope receiver makes this the body of a single lazy-list item. fillMaxWidth is
     * needed for TextAlign.Center to take effect: without it, the text is only as wide as its
     * content and centering does nothing.
     */
    internal val `lambda$1878470154`: @Composable (LazyItemScope.() -> Unit) =
        {
            Text(
                text = LocalStrings.current.messageEmptyList,
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    /**
     * Adds a fixed Spacing.xxxl of vertical space as its own list item.
     */
    internal val `lambda$-1712598331`: @Composable (LazyItemScope.() -> Unit) =
        {
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }

    internal val `lambda$-812737151`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.menu,
            contentDescription = LocalStrings.current.actionOpenSideMenu,
        )
    }

    /**
     * Same campaign icon as the first BoxScope lambda.
     */
    internal val `lambda$-2090489008`: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = LocalResources.current.campaign,
            contentDescription = LocalStrings.current.announcementsTitle,
        )
    }

    internal val `lambda$-77529343`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.add,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

    /**
     * Same colors as the first snackbar lambda, so both copies look alike.
     */
    internal val `lambda$-1897714257`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    internal val `lambda$-2067396328`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.add,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

    /**
     * Same layout as the first empty-list text. Only the order of the arguments differs.
     */
    internal val `lambda$1284578616`: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.m),
            text = LocalStrings.current.messageEmptyList,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Same fixed Spacing.xxxl of space as the first spacer item.
     */
    internal val `lambda$-1278407907`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(Spacing.xxxl),
        )
    }
}
