/*
 * Holds reusable composable lambdas for a settings screen: a title, back, more-info and add icons,
 * a themed snackbar and an emoji label. Each one reads localized strings from LocalStrings and
 * icon vectors from LocalResources when it is composed, so it must be called inside a tree that
 * provides those locals. Typography and colors come from the surrounding MaterialTheme. The two
 * button lambdas use icon lambdas from this object as their content.
 */
package com.pelravik.eattrash.tallalio.feature.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Because these lambdas are object properties, each is built once and every caller gets the same
 * reference.
 */
object ComposableSingletonsSettingsScreen {
    /**
     * Reading LocalStrings.current inside the lambda shows whatever strings are provided where the
     * title is placed, not where it was defined.
     */
    internal val titleText: @Composable () -> Unit = {
        val strings = LocalStrings.current
        Text(
            text = strings.settingsTitle,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    internal val backIcon: @Composable () -> Unit = {
        val icons = LocalResources.current
        val strings = LocalStrings.current
        Icon(
            imageVector = icons.arrowBack,
            contentDescription = strings.actionGoBack,
        )
    }

    /**
     * The host supplies SnackbarData with the message and any action, and the surfaceVariant and
     * onSurfaceVariant pair keeps text and background from the same theme slot.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            it,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * The emoji is a fixed literal, so it does not change with LocalStrings.
     */
    internal val emojiText: @Composable () -> Unit = {
        Text(
            text = "🎨",
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    internal val moreInfoIcon: @Composable () -> Unit = {
        val icons = LocalResources.current
        val strings = LocalStrings.current
        Icon(
            imageVector = icons.moreVert,
            contentDescription = strings.moreInfo,
        )
    }

    internal val addIcon: @Composable () -> Unit = {
        val icons = LocalResources.current
        val strings = LocalStrings.current
        Icon(
            imageVector = icons.addCircle,
            contentDescription = strings.actionAddNew,
        )
    }

    /**
     * The button takes its icon and content description from addIcon.
     */
    internal val addButton: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            content = addIcon,
        )
    }

    /**
     * Renders the same text and style as titleText but reads the local inline.
     */
    internal val `lambda$1684697922`: @Composable (() -> Unit) = {
        Text(
            text = LocalStrings.current.settingsTitle,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    internal val `lambda$2078070909`: @Composable (() -> Unit) = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * Passes the host's SnackbarData through as the named data parameter, with the same colors as
     * snackbar.
     */
    internal val `lambda$_1701346161`: @Composable ((SnackbarData) -> Unit) = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    internal val `lambda$1156667495`: @Composable (() -> Unit) = {
        Text(
            text = "🎨",
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    internal val `lambda$_1445245739`: @Composable (() -> Unit) = {
        Icon(
            imageVector = LocalResources.current.moreVert,
            contentDescription = LocalStrings.current.moreInfo,
        )
    }

    internal val `lambda$_1556286045`: @Composable (() -> Unit) = {
        Icon(
            imageVector = LocalResources.current.addCircle,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

    /**
     * Uses `lambda$_1556286045` as its content, so it shows the addCircle icon.
     */
    internal val `lambda$_1219138939`: @Composable (() -> Unit) = {
        IconButton(
            onClick = {},
            content = `lambda$_1556286045`,
        )
    }
}
