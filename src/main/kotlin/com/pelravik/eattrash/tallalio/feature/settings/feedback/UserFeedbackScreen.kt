/*
 * Draws the feedback form and sends every edit and the Submit tap to the model as intents,
 * redrawing from the state it collects. The outcome of a submit arrives as a one-off effect, which
 * becomes a snackbar message and is not kept in state. While the state's loading flag is on,
 * Submit is disabled and a progress overlay covers the screen.
 */
package com.pelravik.eattrash.tallalio.feature.settings.feedback

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ProgressHud
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.feature.settings.feedback.`ComposableSingletons$UserFeedbackScreenKt` as Singletons
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun UserFeedbackScreen(onBack: () -> Unit) {
    // Typed as the interface, so the screen reaches only reduce, uiState and effects;
    // metroViewModel supplies the UserFeedbackViewModel instance.
    val model: UserFeedbackMviModel = metroViewModel<UserFeedbackViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the model, so collection starts once and does not restart on recomposition. Sent
    // shows the feedback-sent message and any other effect shows the generic error. showSnackbar
    // suspends until the message goes, so each effect waits for the one before it.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            val message = if (effect == Effect.Sent) strings.messageFeedbackSent else strings.messageGenericError
            snackbarHostState.showSnackbar(message)
        }
    }

    // Submit is disabled while loading is true, and that is the only thing in the shown code that
    // holds back a second submit while one is running.
    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.`lambda$245691809`,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.`lambda$_869964858`) },
                actions = {
                    LabelledIconButton(
                        label = strings.actionSubmit,
                        onClick = { model.reduce(Intent.Submit) },
                        enabled = !uiState.loading,
                        content = Singletons.`lambda$_1259842442`,
                    )
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.`lambda$_1867775500`) },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(Spacing.m),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            // The clear button sends an empty SetEmail, the same path as typing, since the address
            // is optional.
            OutlinedTextField(
                value = uiState.email,
                onValueChange = { model.reduce(Intent.SetEmail(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = Singletons.`lambda$_890859296`,
                trailingIcon = {
                    LabelledIconButton(
                        label = strings.actionClear,
                        onClick = { model.reduce(Intent.SetEmail("")) },
                        content = Singletons.`lambda$_654519012`,
                    )
                },
                singleLine = true,
            )
            // The error look and the missing-field text appear only after a Submit with a blank
            // comment; typing anything sends SetComment, which clears the error.
            OutlinedTextField(
                value = uiState.comment,
                onValueChange = { model.reduce(Intent.SetComment(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = Singletons.`lambda$1271609481`,
                placeholder = Singletons.`lambda$_670499574`,
                isError = uiState.commentError,
                supportingText = if (uiState.commentError) ({ Text(strings.messageMissingField) }) else null,
                minLines = 5,
            )
        }
    }
    // Drawn after the Scaffold so it lies over it.
    if (uiState.loading) {
        ProgressHud()
    }
}
