package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.ImageVector
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/**
 * The heading of a section of a settings-like page. Its callers name the text [title] or [text], and the icon
 * [icon] or [image] (before the text) or [trailingIcon] (after it): one declaration takes every form.
 */
@Composable
fun SettingsHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    icon: ImageVector? = null,
    image: ImageVector? = null,
    trailingIcon: ImageVector? = null,
) {
    Row(
        modifier = modifier.padding(horizontal = Spacing.m, vertical = Spacing.s),
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (icon ?: image)?.also { Icon(imageVector = it, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
        Text(
            text = title ?: text.orEmpty(),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
        )
        trailingIcon?.also { Icon(imageVector = it, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
    }
}
