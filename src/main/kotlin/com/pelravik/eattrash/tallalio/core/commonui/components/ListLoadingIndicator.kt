/*
 * Centres a small progress spinner in a full-width padded box, so it takes up one row of a list.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.layout.*
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/** Shown at the end of a list while its next page loads. */
@Composable
fun ListLoadingIndicator(modifier: Modifier = Modifier) {
    // Full width with centred content keeps the spinner in the middle of the row, whatever the
    // list's width.
    Box(
        modifier = modifier.fillMaxWidth().padding(Spacing.s),
        contentAlignment = Alignment.Center,
    ) {
        // A fixed size of 24 dp.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
