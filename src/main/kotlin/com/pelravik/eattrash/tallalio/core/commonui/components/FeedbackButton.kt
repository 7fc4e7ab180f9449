/*
 * Shows an icon-only button for the given vector; contentDescription is what accessibility
 * services read, and null leaves the icon without a spoken label.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun FeedbackButton(
    item: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    IconButton(modifier = modifier, onClick = onClick) {
        Icon(imageVector = item, contentDescription = contentDescription)
    }
}
