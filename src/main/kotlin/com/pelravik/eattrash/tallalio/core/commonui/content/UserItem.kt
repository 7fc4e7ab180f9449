/*
 * Shows a user as a list row and provides the options menu the row uses. UserItem is clickable
 * only when onClick is given, and it adds OptionsMenu only when options is not empty. OptionsMenu
 * keeps its own expanded flag: the icon button opens it, and it closes before reporting the chosen
 * option's id.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.clickable
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.*
import com.pelravik.eattrash.tallalio.core.commonui.components.PlaceholderImage
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/** A user in a list: avatar and names; with [options], a menu that [onSelectOption] answers. */
@Composable
fun UserItem(
    user: UserModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    options: List<Option> = emptyList(),
    onSelectOption: (OptionId) -> Unit = {},
) {
    // With onClick null, the row is disabled, so it neither reacts to clicks nor shows click
    // feedback.
    Row(
        modifier =
            modifier
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = Spacing.m, vertical = Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        PlaceholderImage(size = IconSize.L, contentDescription = user.displayName)
        // A weight of 1 gives the names the leftover width, which keeps the menu at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = user.displayName ?: user.username.orEmpty(), style = MaterialTheme.typography.titleMedium)
            user.handle?.also { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        // An empty list shows no menu button.
        if (options.isNotEmpty()) {
            OptionsMenu(options, onSelectOption, `ComposableSingletons$UserItemKt`.`lambda$1334569441`)
        }
    }
}

/** The [icon] button that opens a menu of [options]; [onSelect] answers the one chosen. */
@Composable
fun OptionsMenu(
    options: List<Option>,
    onSelect: (OptionId) -> Unit,
    icon: @Composable () -> Unit,
) {
    Box {
        // Remembered inside the Box, so each menu instance has its own open state.
        var expanded by remember { mutableStateOf(false) }
        LabelledIconButton(label = LocalStrings.current.actionOpenOptions, onClick = { expanded = true }, content = icon)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items appear in list order; a click closes the menu, then passes that option's id to
            // onSelect.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.label) },
                    onClick = {
                        expanded = false
                        onSelect(option.id)
                    },
                )
            }
        }
    }
}
