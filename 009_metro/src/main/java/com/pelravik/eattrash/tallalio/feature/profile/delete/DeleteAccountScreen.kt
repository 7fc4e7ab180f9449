package com.pelravik.eattrash.tallalio.feature.profile.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel

@Composable
fun DeleteAccountScreen(onBack: () -> Unit) {
    val model: DeleteAccountMviModel = metroViewModel<DeleteAccountViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.actionDeleteAccount) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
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
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = uiState.confirmation,
                onValueChange = { model.reduce(Intent.SetConfirmation(it)) },
                label = { Text("${strings.fieldUsername}: ${uiState.username}") },
                singleLine = true,
                isError = uiState.confirmationError,
                supportingText = { if (uiState.confirmationError) Text(strings.messageUserNameMismatch) },
            )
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
