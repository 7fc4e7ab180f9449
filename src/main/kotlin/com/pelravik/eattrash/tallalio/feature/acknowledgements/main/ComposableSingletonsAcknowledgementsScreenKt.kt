/*
 * Holds the acknowledgements screen's fixed composable lambdas (top bar title, back icon,
 * placeholder row, empty-list message and bottom spacer) as single shared instances. Each one
 * reads strings, icons and theme values from composition locals only when invoked, so it must run
 * inside a composition that provides LocalStrings and LocalResources.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.acknowledgements.components.AcknowledgementItemPlaceholder

@Suppress("ktlint:standard:property-naming", "ktlint:standard:max-line-length")
internal object ComposableSingletonsAcknowledgementsScreenKt {
    @JvmField
    val topBarTitle: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.settingsAboutAcknowledgements,
            modifier = Modifier.padding(horizontal = Spacing.s),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * With contentDescription null, this icon gives accessibility services no label of its own.
     */
    @JvmField
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = null,
        )
    }

    /**
     * Takes the item index as its Int parameter but ignores it, so every placeholder row renders
     * the same AcknowledgementItemPlaceholder.
     */
    @JvmField
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = {
        AcknowledgementItemPlaceholder()
    }

    /**
     * fillMaxWidth together with TextAlign.Center centres the message across the full list width.
     */
    @JvmField
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = LocalStrings.current.messageEmptyList,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xs),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Adds empty space of Spacing.xxxl height as a list item, after whatever items come before it.
     */
    @JvmField
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Spacing.xxxl))
    }
}
