/*
 * Holds private composable pieces for the acknowledgements screen: a title, a back-arrow icon, and
 * lazy-list item content for a placeholder row, an empty-list message and a spacer. Text and icon
 * come from the LocalStrings and LocalResources composition locals, so each piece must run inside
 * a composition that provides them. The annotation sets the JVM class name that holds these
 * functions.
 */
@file:JvmName("AcknowledgementsScreenSlots")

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

/**
 * Pads only left and right, so its vertical placement is left to the caller's layout.
 */
@Composable
private fun AboutAcknowledgementsTitle() {
    Text(
        text = LocalStrings.current.settingsAboutAcknowledgements,
        modifier = Modifier.padding(
            horizontal = Spacing.s,
        ),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * A null content description means accessibility services announce nothing for the icon itself.
 */
@Composable
private fun ArrowBackIcon() {
    Icon(
        imageVector = LocalResources.current.arrowBack,
        contentDescription = null,
    )
}

/**
 * The LazyItemScope receiver means it can only be called from inside a lazy list item.
 */
@Composable
private fun LazyItemScope.AcknowledgementPlaceholderItem(index: Int) {
    AcknowledgementItemPlaceholder()
}

/**
 * Fills the row width so the centered text sits in the middle of the list.
 */
@Composable
private fun LazyItemScope.EmptyListMessage() {
    Text(
        text = LocalStrings.current.messageEmptyList,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Spacing.xs,
            ),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
    )
}

/**
 * Adds a fixed-height gap of Spacing.xxxl as a list item.
 */
@Composable
private fun LazyItemScope.ListSpacer() {
    Spacer(modifier = Modifier.height(Spacing.xxxl))
}
