/*
 * Shows the user-name-and-password sign-in form. Three fields are bound to the model's state and
 * send a Set intent on every keystroke, and a login button sends Submit. The model flags missing
 * fields, which show in error with the missing-field text. It also sets loading, which disables
 * the button and lays a progress overlay over the form. A Success effect leaves the screen through
 * onBack, and a Failure shows the invalid-credentials snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.login.legacy

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ProgressHud
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.feature.login.legacy.`ComposableSingletons$LegacyLoginScreenKt` as Singletons
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun LegacyLoginScreen(onBack: () -> Unit) {
    val model: LegacyLoginMviModel = metroViewModel<LegacyLoginViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current

    // Collected once per model, in order. A later effect waits until the current snackbar is
    // dismissed, because showSnackbar suspends until then.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                LegacyLoginMviModel.Effect.Success -> onBack()
                LegacyLoginMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageInvalidCredentials)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.loginTitle,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.backIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.snackbar) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            Column(
                modifier = Modifier.padding(Spacing.m),
                verticalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                val missingText = strings.messageMissingField
                // Returns null for a field without an error, which leaves the supporting-text slot
                // empty. Otherwise it returns a lambda that shows the missing-field text.
                val missing: (Boolean) -> (@Composable () -> Unit)? = { error ->
                    if (error) ({ Text(missingText) }) else null
                }
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.nodeName,
                    onValueChange = { model.reduce(LegacyLoginMviModel.Intent.SetNodeName(it)) },
                    label = Singletons.nodeNameLabel,
                    singleLine = true,
                    isError = uiState.nodeNameError,
                    supportingText = missing(uiState.nodeNameError),
                )
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.username,
                    onValueChange = { model.reduce(LegacyLoginMviModel.Intent.SetUsername(it)) },
                    label = Singletons.usernameLabel,
                    singleLine = true,
                    isError = uiState.usernameError,
                    supportingText = missing(uiState.usernameError),
                )
                // Only the display is masked. The state and the Set intents still carry the
                // password as typed.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.password,
                    onValueChange = { model.reduce(LegacyLoginMviModel.Intent.SetPassword(it)) },
                    label = Singletons.passwordLabel,
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    isError = uiState.passwordError,
                    supportingText = missing(uiState.passwordError),
                )
                // Disabled while loading, so a second Submit cannot be sent from here while a
                // login runs. The view model's submit does not check loading itself.
                Button(
                    enabled = !uiState.loading,
                    onClick = { model.reduce(LegacyLoginMviModel.Intent.Submit) },
                ) {
                    Text(strings.buttonLogin)
                }
            }
            // Drawn after the Column inside the same Box, so the overlay sits on top of the form.
            if (uiState.loading) {
                ProgressHud()
            }
        }
    }
}
