package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/**
 * Asks for a server's name; [onClose] gets what was typed, or null when the dialog was dismissed. [isError] tells
 * that the name last given was refused.
 */
@Composable
fun ChangeInstanceDialog(
    initialValue: String = "",
    isError: Boolean = false,
    onClose: (String?) -> Unit,
) {
    // Every lambda below reads a local, so the compiler keeps them out of the singletons object of this file.
    val strings = LocalStrings.current
    var value by remember { mutableStateOf(initialValue) }
    AlertDialog(
        onDismissRequest = { onClose(null) },
        title = { Text(strings.changeNodeDialogTitle) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                label = `ComposableSingletons$ChangeInstanceDialogKt`.`lambda$-1446121843`,
                singleLine = true,
                isError = isError,
                supportingText = if (isError) ({ Text(strings.messageMissingField) }) else null,
            )
        },
        confirmButton = { TextButton(onClick = { onClose(value) }) { Text(strings.buttonConfirm) } },
        dismissButton = { TextButton(onClick = { onClose(null) }) { Text(strings.buttonClose) } },
    )
}
