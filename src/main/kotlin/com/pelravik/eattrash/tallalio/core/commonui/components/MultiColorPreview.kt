/*
 * Draws the given colours as side-by-side stripes, clipped together to a circle.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/** A round swatch split into equal stripes, one for each colour. */
@Composable
fun MultiColorPreview(
    colors: List<Color>,
    modifier: Modifier = Modifier,
) {
    // The clip applies to the whole row, so only the outer stripes get rounded edges; the caller's
    // modifier sets the size.
    Row(modifier = modifier.clip(CircleShape)) {
        for (color in colors) {
            // Equal weights split the width evenly: with three colours, each stripe takes a third,
            // and an empty list draws nothing.
            Box(modifier = Modifier.weight(1f).fillMaxHeight().background(color))
        }
    }
}
