/*
 * Keeps three composable lambdas as properties of one object, so callers get the same lambda
 * instances on every recomposition instead of new ones.
 */
package com.pelravik.eattrash.tallalio.feaure.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

object ComposableSingletons {
    /**
     * Reads the icon and its description from composition locals when it runs, so both follow
     * whatever resources and strings are provided at that point.
     */
    val navigationIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    /**
     * Takes its colours from the current MaterialTheme each time it runs.
     */
    val snackbar: @Composable ((SnackbarData) -> Unit) = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * Declared on LazyItemScope so it can be used as lazy-list item content, adding a fixed
     * Spacing.xxxl gap.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Spacing.xxxl))
    }
}
