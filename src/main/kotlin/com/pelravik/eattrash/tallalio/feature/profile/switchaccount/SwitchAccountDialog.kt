/*
 * Shows the signed-in accounts in a dialog and turns each choice into an intent on
 * SwitchAccountMviModel. The rows render from the model's uiState and redraw whenever the account
 * list changes. Every action sends its intent first and then calls onDismiss. Because reduce only
 * launches work and returns, the dialog closes without waiting for the switch, add or sign-out to
 * finish.
 */
package com.pelravik.eattrash.tallalio.feature.profile.switchaccount

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.metroViewModel

/** The signed-in accounts, the active one marked; pick one to switch, add one, or sign the active one out. */
@Composable
fun SwitchAccountDialog(onDismiss: () -> Unit) {
    val model: SwitchAccountMviModel = metroViewModel<SwitchAccountViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(strings.actionSwitchAccount) },
        text = {
            Column {
                // One row per account, in the order of uiState.accounts; an empty list leaves only
                // the two buttons.
                for (account in uiState.accounts) {
                    Row(
                        modifier =
                            Modifier.selectable(selected = account.active) {
                                model.reduce(SwitchAccountMviModel.Intent.Switch(account))
                                onDismiss()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so that the whole selectable row handles the tap, rather
                        // than the radio button alone.
                        RadioButton(selected = account.active, onClick = null)
                        Text(account.handle)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                model.reduce(SwitchAccountMviModel.Intent.AddAccount)
                onDismiss()
            }) { Text(strings.actionAddAccount) }
        },
        dismissButton = {
            TextButton(onClick = {
                model.reduce(SwitchAccountMviModel.Intent.Logout)
                onDismiss()
            }) { Text(strings.actionLogout) }
        },
    )
}
