/*
 * Shows the delete-account form: a message, a field where the user retypes the user name shown in
 * its label, and a red button that submits. Typed text and the submit tap go to the model as
 * intents. The field and button read confirmation, confirmationError, username and loading back
 * from its state. Every effect the model emits shows the generic error snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.profile.delete

import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun DeleteAccountScreen(onBack: () -> Unit) {
    val model: DeleteAccountMviModel = metroViewModel<DeleteAccountViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on model, so effects are collected once per model instance. Each one, whatever it is,
    // shows the same error message.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.actionDeleteAccount) },
                navigationIcon = {
                    LabelledIconButton(label = strings.actionGoBack, onClick = onBack) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(Spacing.m),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            Text(strings.deleteAccountMessage)
            // Typing sends SetConfirmation, which in the model also clears confirmationError, so
            // the mismatch message goes away on the next keystroke.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = uiState.confirmation,
                onValueChange = { model.reduce(Intent.SetConfirmation(it)) },
                label = { Text("${strings.fieldUsername}: ${uiState.username}") },
                singleLine = true,
                isError = uiState.confirmationError,
                supportingText = { if (uiState.confirmationError) Text(strings.messageUserNameMismatch) },
            )
            // Disabled while loading, so a second tap cannot send another delete while the first
            // request runs. On success the model navigates away itself.
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError,
                    ),
                onClick = { model.reduce(Intent.Submit) },
            ) { Text(strings.actionDeleteAccount) }
        }
    }
}
