package com.pelravik.eattrash.tallalio.feature.profile.switchaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
                for (account in uiState.accounts) {
                    Row(
                        modifier =
                            Modifier.selectable(selected = account.active) {
                                model.reduce(SwitchAccountMviModel.Intent.Switch(account))
                                onDismiss()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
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
