/*
 * Shows an alert dialog with one text field for a name. Confirming with a blank name marks the
 * field as in error; any other name is trimmed and passed to onConfirm. The dialog does not close
 * itself, so the caller decides when to stop showing it.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/** Asks for a name (an album's, a circle's) under [title]; a blank one is refused. */
@Composable
fun NameDialog(
    title: String,
    initial: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    val strings = LocalStrings.current
    // remember has no key, so a changed initial does not replace the typed text; confirming "
    // Trip  " passes "Trip", and "   " sets the error.
    var name by remember { mutableStateOf(initial) }
    // Any edit clears the error, so the missing-field message shows only until the person types
    // again.
    var error by remember { mutableStateOf(false) }
    // A tap outside the dialog and the close button both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = {
                    name = it
                    error = false
                },
                singleLine = true,
                isError = error,
                supportingText = if (error) ({ Text(strings.messageMissingField) }) else null,
            )
        },
        confirmButton = {
            TextButton(onClick = { if (name.isBlank()) error = true else onConfirm(name.trim()) }) { Text(strings.buttonConfirm) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.buttonClose) } },
    )
}
