package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/** A plain shape that stands for content being loaded, [height] (or [fixedHeight]) tall where given. */
@Composable
fun GenericPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp? = null,
    fixedHeight: Dp? = null,
) {
    val size = height ?: fixedHeight
    Box(
        modifier =
            modifier
                .then(if (size != null) Modifier.height(size) else Modifier)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = RoundedCornerShape(Spacing.s)),
    )
}
