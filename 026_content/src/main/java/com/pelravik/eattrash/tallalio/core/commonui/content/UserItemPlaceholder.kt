package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.PlaceholderImage

/**
 * Stands for a [UserItem] being loaded: avatar and name, with its subtitle and its relationship button where
 * they show; [clickInteraction] is accepted for the callers that give it, a placeholder takes no clicks.
 */
@Composable
fun UserItemPlaceholder(
    modifier: Modifier = Modifier,
    withRelationshipButton: Boolean = true,
    withSubtitle: Boolean = true,
    @Suppress("UNUSED_PARAMETER") clickInteraction: Boolean = true,
) {
    Row(
        modifier = modifier.padding(horizontal = Spacing.m, vertical = Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        PlaceholderImage(size = IconSize.L, contentDescription = null)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
            GenericPlaceholder(modifier = Modifier.fillMaxWidth(0.6f), height = 16.dp)
            if (withSubtitle) GenericPlaceholder(modifier = Modifier.fillMaxWidth(0.4f), height = 12.dp)
        }
        if (withRelationshipButton) GenericPlaceholder(modifier = Modifier.width(80.dp), height = 32.dp)
    }
}
