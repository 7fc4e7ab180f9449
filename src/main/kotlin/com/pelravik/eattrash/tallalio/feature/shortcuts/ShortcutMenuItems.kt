package com.pelravik.eattrash.tallalio.feature.shortcuts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.content.ChangeInstanceDialog
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.metroViewModel

/** Items of a menu beside the timeline types: each saved server's timeline, and adding one; [onClose] closes the menu. */
@Composable
fun ColumnScope.ShortcutMenuItems(onClose: () -> Unit) {
    val model: ShortcutsMviModel = metroViewModel<ShortcutsViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    var dialogOpen by remember { mutableStateOf(false) }

    HorizontalDivider()
    uiState.nodes.forEach { node ->
        DropdownMenuItem(
            text = { Text(node) },
            onClick = {
                onClose()
                model.reduce(ShortcutsMviModel.Intent.Open(node))
            },
        )
    }
    DropdownMenuItem(text = { Text(strings.shortcutsActionAdd) }, onClick = { dialogOpen = true })
    if (dialogOpen) {
        var nodeError by remember { mutableStateOf(false) }
        ChangeInstanceDialog(isError = nodeError) { node ->
            // A blank name is refused: the dialog stays, and tells so.
            nodeError = node?.isBlank() == true
            if (!nodeError) {
                dialogOpen = false
                onClose()
                node?.also { model.reduce(ShortcutsMviModel.Intent.Add(it)) }
            }
        }
    }
}
