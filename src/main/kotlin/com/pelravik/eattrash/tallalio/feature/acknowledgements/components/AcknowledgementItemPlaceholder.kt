/*
 * Draws the loading shape of one acknowledgement row: two rounded bars in the theme's
 * surfaceVariant colour, inside the same Spacing.m padding and full width that a loaded row uses.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/** The shape of an acknowledgement while it loads: a title bar and a shorter line under it. */
@Composable
fun AcknowledgementItemPlaceholder(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(Spacing.xs)
    val color = MaterialTheme.colorScheme.surfaceVariant
    Column(modifier = modifier.fillMaxWidth().padding(Spacing.m)) {
        // The title bar spans 60% of the row width and is 20 dp tall. The line under it spans 90%
        // and is 14 dp tall, with Spacing.xs between the two.
        Spacer(Modifier.fillMaxWidth(0.6f).height(20.dp).background(color, shape))
        Spacer(Modifier.height(Spacing.xs))
        Spacer(Modifier.fillMaxWidth(0.9f).height(14.dp).background(color, shape))
    }
}
