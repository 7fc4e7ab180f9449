/*
 * Builds the report page, with one comment field and a submit action driven by
 * CreateReportMviModel. The view model is created with userId and entryId passed through creation
 * extras. The field and the submit button render from uiState, and one-off Success or Failure
 * effects show a snackbar. Only Success also leaves the page.
 */
package com.pelravik.eattrash.tallalio.feature.report

import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.feature.report.CreateReportMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/**
 * Shorter name for the shared composable lambdas that the top bar, the snackbar host and the
 * placeholder reuse.
 */
private typealias Singletons = `ComposableSingletons$CreateReportScreenKt`

/** Reports the user [userId], or their entry [entryId]; once sent, the page closes. */
@Composable
fun CreateReportScreen(
    userId: String,
    entryId: String?,
    onBack: () -> Unit,
) {
    val model: CreateReportMviModel =
        assistedMetroViewModel<CreateReportViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, CreateReportViewModelArgs(userId, entryId)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on model, so effects are collected once per view model instance and not again on each
    // recomposition.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                CreateReportMviModel.Effect.Success -> {
                    // showSnackbar suspends until the message is dismissed or times out, so onBack
                    // runs only after the user has had a chance to read it.
                    snackbarHostState.showSnackbar(strings.messageReportSent)
                    onBack()
                }
                // On failure the page stays open so the user can submit again.
                CreateReportMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    // The title is the user-report text when entryId is null and the entry-report text otherwise.
    // Submit is disabled while uiState.loading is true, which stops a second send while the first
    // is running.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (entryId == null) strings.actionReportUser else strings.actionReportEntry) },
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.`lambda$1289896204`) },
                actions = {
                    LabelledIconButton(
                        label = strings.actionSubmit,
                        onClick = { model.reduce(Intent.Submit) },
                        enabled = !uiState.loading,
                        content = Singletons.`lambda$1622536796`,
                    )
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.`lambda$1917857822`) },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(Spacing.m),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            // The field shows uiState.comment and passes each edit to the model as SetComment, so
            // typed text appears only once the state holds it.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = uiState.comment,
                onValueChange = { model.reduce(Intent.SetComment(it)) },
                placeholder = Singletons.`lambda$1390918481`,
                minLines = 4,
            )
        }
    }
}
