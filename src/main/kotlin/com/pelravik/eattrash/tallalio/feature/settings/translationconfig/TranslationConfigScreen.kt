/*
 * Lists the providers from the model's state and turns row taps, delete buttons and the add dialog
 * into intents; the changed list comes back through uiState and redraws the rows. Whether the add
 * dialog is open is kept in this composable, not in the model, and the dialog sends AddConfig only
 * once an address is given.
 */
package com.pelravik.eattrash.tallalio.feature.settings.translationconfig

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.EditTwoTextualInfosDialogContent
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.settings.ComposableSingletonsSettingsScreen
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigMvi.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The LibreTranslate providers: add one (address and optional key), pick the default, delete one. */
@Composable
fun TranslationConfigScreen(onBack: () -> Unit) {
    val model: TranslationConfigMvi = metroViewModel<TranslationConfigViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    // Held with remember, so it survives recompositions but lives only as long as this composable
    // stays in composition.
    var adding by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.settingsItemTranslation) },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = ComposableSingletonsSettingsScreen.backIcon,
                    )
                },
                actions = {
                    LabelledIconButton(
                        label = strings.actionAddNew,
                        onClick = { adding = true },
                        content = ComposableSingletonsSettingsScreen.addIcon,
                    )
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Rows are keyed by id, which must be unique in the list, since LazyColumn rejects
            // duplicate keys.
            items(uiState.configs, key = { it.id }) { config ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = config.isDefault) { model.reduce(Intent.SwitchDefault(config)) }
                            .padding(horizontal = Spacing.m, vertical = Spacing.xs),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick null the radio button takes no taps itself; the selectable row
                    // takes them instead, so a tap anywhere on the row sends SwitchDefault.
                    RadioButton(selected = config.isDefault, onClick = null)
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = config.url)
                        // The default provider's subtitle is its type, a middle dot, then the
                        // default label; other rows show only the type.
                        val subtitle = if (config.isDefault) "${config.type} · ${strings.itemDefault}" else config.type
                        Text(text = subtitle, style = MaterialTheme.typography.labelSmall)
                    }
                    // Deletes at once, with no confirmation step.
                    LabelledIconButton(label = strings.actionDelete, onClick = { model.reduce(Intent.DeleteConfig(config)) }) {
                        Icon(imageVector = LocalResources.current.cancel, contentDescription = strings.actionDelete)
                    }
                }
            }
            // Shown only when the list is empty, in the place where the rows would be.
            if (uiState.configs.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
    if (adding) {
        // Dismissing closes the dialog without adding anything.
        BasicAlertDialog(onDismissRequest = { adding = false }) {
            Surface(shape = MaterialTheme.shapes.large) {
                // Both fields start empty each time, because the dialog is composed anew whenever
                // adding turns true.
                EditTwoTextualInfosDialogContent(
                    title = strings.settingsItemTranslation,
                    firstLabel = strings.fieldUrl,
                    secondLabel = strings.fieldApiKey,
                    firstPlaceholder = "http://localhost:5000",
                    secondPlaceholder = "",
                    firstValue = "",
                    secondValue = "",
                    onConfirm = { (url, apiKey) ->
                        // Without an address there is nothing to add: the dialog stays.
                        if (url.isNotBlank()) {
                            adding = false
                            // The address loses surrounding spaces and every trailing slash, so
                            // 'x/' and 'x//' both become 'x'. A key that is empty after trimming
                            // is sent as null, meaning no key.
                            model.reduce(Intent.AddConfig(url.trim().trimEnd('/'), apiKey.trim().ifEmpty { null }))
                        }
                    },
                )
            }
        }
    }
}
