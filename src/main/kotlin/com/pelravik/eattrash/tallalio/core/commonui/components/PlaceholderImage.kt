/*
 * Draws a circle of the given size in the theme's secondary container colour, standing where an
 * image would go, with an optional accessibility description.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.Dp

/** Stands for an image (e.g. an avatar) that is missing or not loaded. */
@Composable
fun PlaceholderImage(
    size: Dp,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // The CircleShape background makes the square box look round. semantics sets a description
    // only when one is given, so null leaves the box with no spoken label.
    Box(
        modifier =
            modifier
                .size(size)
                .background(color = MaterialTheme.colorScheme.secondaryContainer, shape = CircleShape)
                .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
    )
}
