package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/** A block that stands where content is loading; its callers give its height as [height] or [fixedHeight]. */
@Composable
fun GenericPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp? = null,
    fixedHeight: Dp? = null,
) {
    Box(
        modifier =
            modifier
                .padding(vertical = Spacing.xs)
                .height(height ?: fixedHeight ?: 20.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
    )
}
