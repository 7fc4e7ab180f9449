/*
 * Holds the announcements screen's shared composable pieces: a back-arrow icon, a title, a styled
 * snackbar and two lazy-list item bodies. Each lambda is created once as a private value, and an
 * internal getter hands out that same instance on every call. The lambdas resolve strings, icons
 * and theme values from the surrounding composition each time they run, so they follow whatever
 * those locals and MaterialTheme provide there.
 */
package com.pelravik.eattrash.tallalio.feature.announcements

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
 * Shared composable lambdas used by the announcements screen.
 */
internal object `ComposableSingletons$AnnouncementsScreenKt` {

    /**
     * Back-arrow icon whose accessibility label is the localized go-back action.
     */
    private val lambda1481902782Value: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    private val lambda119607975Value: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.announcementsTitle,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * Takes the SnackbarData supplied by the snackbar host and draws it on the surface-variant
     * container with the matching on-surface-variant content color.
     */
    private val lambda1951565716Value: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as lazy-list item content; it only
     * adds Spacing.xxxl of vertical space.
     */
    private val lambda1909973987Value: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = Spacing.xxxl))
    }

    /**
     * Empty-state message spanning the full width, centred, with Spacing.m above it.
     */
    private val lambda2128560437Value: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LocalStrings.current.messageEmptyList,
            modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Each getter returns the stored lambda rather than building a new one, so callers always
     * receive the identical object.
     */
    internal val `lambda$1481902782`: @Composable () -> Unit
        get() = lambda1481902782Value

    internal val `lambda$_119607975`: @Composable () -> Unit
        get() = lambda119607975Value

    internal val `lambda$_1951565716`: @Composable (SnackbarData) -> Unit
        get() = lambda1951565716Value

    internal val `lambda$1909973987`: @Composable LazyItemScope.() -> Unit
        get() = lambda1909973987Value

    internal val `lambda$2128560437`: @Composable LazyItemScope.() -> Unit
        get() = lambda2128560437Value
}
