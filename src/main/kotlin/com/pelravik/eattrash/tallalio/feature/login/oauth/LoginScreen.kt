/*
 * Shows the sign-in by server address. The view model is created with the optional node passed in,
 * and the field and login button send intents to it. Effects open the sign-in page in the browser,
 * leave through onBack on success, or show a generic error snackbar. Once the state holds the
 * authorize address, it appears as selectable text under a hint so it can be copied.
 */
package com.pelravik.eattrash.tallalio.feature.login.oauth

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ProgressHud
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun LoginScreen(
    node: String?,
    onBack: () -> Unit,
) {
    // The node given to the screen, which is null when there is none, reaches the view model in
    // creation extras under KEY_ARGS.
    val model: LoginMviModel =
        assistedMetroViewModel<LoginViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, LoginViewModelArgs(node)) },
        )
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current
    val strings = LocalStrings.current

    // Collected once per model. runCatching keeps a throwing openUri from ending this collector,
    // so a later Success or Failure is still handled.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Where the desktop can't open a browser, the address stays on the page to be opened by hand.
                is LoginMviModel.Effect.OpenUrl -> runCatching { uriHandler.openUri(effect.url) }
                LoginMviModel.Effect.Success -> onBack()
                LoginMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsLoginScreen.buttonLoginText,
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = ComposableSingletonsLoginScreen.arrowBackIcon,
                    )
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsLoginScreen.snackbar) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            Column(
                modifier = Modifier.padding(Spacing.m),
                verticalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.nodeName,
                    onValueChange = { model.reduce(LoginMviModel.Intent.SetNodeName(it)) },
                    label = ComposableSingletonsLoginScreen.fieldNodeNameText,
                    singleLine = true,
                    isError = uiState.nodeNameError,
                    supportingText = {
                        if (uiState.nodeNameError) {
                            // With an error, only the missing-field text shows. Otherwise two
                            // example server addresses appear under the field.
                            Text(strings.messageMissingField)
                        } else {
                            Column {
                                ComposableSingletonsLoginScreen.exempliGratiaFriendica()
                                ComposableSingletonsLoginScreen.exempliGratiaMastodon()
                            }
                        }
                    },
                )
                // Disabled while loading, so Submit cannot be sent again from here during a login.
                Button(
                    enabled = !uiState.loading,
                    onClick = { model.reduce(LoginMviModel.Intent.Submit) },
                ) {
                    ComposableSingletonsLoginScreen.buttonLoginText()
                }
                // Stays on screen while the login waits, so the address can be opened by hand.
                uiState.authorizeUrl?.also { url ->
                    Text(strings.loginOpenUrlHint)
                    SelectionContainer { Text(url) }
                }
            }
            // The overlay covers the form only until the authorize address is known. Once the
            // address is there it stays uncovered and selectable, even though loading may still be
            // true.
            if (uiState.loading && uiState.authorizeUrl == null) {
                ProgressHud()
            }
        }
    }
}
