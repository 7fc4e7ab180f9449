/*
 * Draws a loading row as two rounded bars in the surface-variant color, the first at half width
 * and the second at full width. The bars use the same outer padding as a notification row.
 */
package com.pelravik.eattrash.tallalio.feature.inbox.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/** Stands where a notification will show while the list loads: a short line and a longer one. */
@Composable
fun NotificationItemPlaceholder(modifier: Modifier = Modifier) {
    // The corner radius reuses the xs spacing value.
    val shape = RoundedCornerShape(Spacing.xs)
    val color = MaterialTheme.colorScheme.surfaceVariant
    Column(modifier = modifier.padding(Spacing.m), verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
        Box(modifier = Modifier.fillMaxWidth(0.5f).height(16.dp).background(color, shape))
        Box(modifier = Modifier.fillMaxWidth().height(32.dp).background(color, shape))
    }
}
