/*
 * Fills its space with a translucent scrim and a centred spinner.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*

/** Covers the screen while an operation runs. */
@Composable
fun ProgressHud(modifier: Modifier = Modifier) {
    // The scrim colour at 30% opacity dims what lies beneath it but leaves it visible.
    Box(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
