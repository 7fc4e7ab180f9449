package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/**
 * Stands where a user's row is loading: the avatar, the name and, where the row has them, a subtitle and a
 * relationship button. [clickInteraction] only tells that the row it stands for reacts to clicks.
 */
@Composable
fun UserItemPlaceholder(
    modifier: Modifier = Modifier,
    withRelationshipButton: Boolean = true,
    withSubtitle: Boolean = true,
    @Suppress("UNUSED_PARAMETER") clickInteraction: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(IconSize.L).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape))
        Column(modifier = Modifier.weight(1f)) {
            GenericPlaceholder(modifier = Modifier.fillMaxWidth(0.6f))
            if (withSubtitle) GenericPlaceholder(modifier = Modifier.fillMaxWidth(0.4f), height = 14.dp)
        }
        if (withRelationshipButton) GenericPlaceholder(modifier = Modifier.size(width = 80.dp, height = 32.dp))
    }
}
