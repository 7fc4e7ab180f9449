package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/**
 * An icon button with its [label] beside the icon, as the placeholder art alone tells the buttons little apart.
 * The icon keeps its tint: the colour of the place it stands in, dimmed while the button is disabled.
 */
@Composable
fun LabelledIconButton(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
    ) {
        content()
        Text(text = label, modifier = Modifier.padding(start = Spacing.xs))
    }
}
