/*
 * Supplies a composable lambda that draws the add-reaction icon at the large icon size, tinted
 * with the theme's primary colour, with its image and accessible label taken from composition
 * locals.
 */
package com.pelravik.eattrash.tallalio.feature.announcements.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Held as a lambda value, so it can be passed wherever a composable slot is expected; it must run
 * inside composition, since it reads LocalResources and LocalStrings.
 */
internal val addReactionButton =
    @Composable {
        Icon(
            imageVector = LocalResources.current.addCircle,
            contentDescription = LocalStrings.current.actionAddReaction,
            modifier = Modifier.size(IconSize.L),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
