/*
 * Lays out the settings page as one LazyColumn of rows and wires each control to a
 * SettingsMviModel intent. Dialogs, the overflow menu and file access are driven by local flags:
 * setting a flag in a click makes the matching block at the end of the function run on the next
 * recomposition. Export and import go through the view model's fileSystemManager. The export text
 * arrives as an ExportReady effect, and imported text goes back to the model as an Import intent.
 * Snackbars report the results.
 */
package com.pelravik.eattrash.tallalio.feature.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.settings.SettingsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.settings.SettingsMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import kotlinx.coroutines.launch

/** The Settings section: appearance, options, stop words, import and export, and the pages about the program. */
@Composable
fun SettingsScreen(mainRouter: MainRouter) {
    // Kept as the concrete SettingsViewModel because fileSystemManager is reachable only there;
    // the rest of the screen uses the interface below.
    val viewModel = metroViewModel<SettingsViewModel>()
    val model: SettingsMviModel = viewModel
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // These local flags track the open menu, pending export text, a read in progress and the two
    // dialogs; each is reset when its menu, dialog or file callback finishes.
    var menuOpen by remember { mutableStateOf(false) }
    var exportData by remember { mutableStateOf<String?>(null) }
    var importing by remember { mutableStateOf(false) }
    var addressesOpen by remember { mutableStateOf(false) }
    var stopWordsOpen by remember { mutableStateOf(false) }
    val settings = uiState.settings

    // Keyed on model so effects are collected once per view model. ExportReady only stores the
    // text; the write itself happens in the exportData block below.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                is Effect.ExportReady -> exportData = effect.data
                Effect.Imported -> snackbarHostState.showSnackbar(strings.messageSettingsImported)
                Effect.ImportFailed -> snackbarHostState.showSnackbar(strings.messageInvalidSettingsFile)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsSettingsScreen.titleText,
                actions = {
                    LabelledIconButton(
                        label = strings.moreInfo,
                        onClick = { menuOpen = true },
                        content = ComposableSingletonsSettingsScreen.moreInfoIcon,
                    )
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // Closes the menu and asks for the export; nothing is written until
                        // ExportReady arrives.
                        DropdownMenuItem(text = { Text(strings.actionExportSettings) }, onClick = {
                            menuOpen = false
                            model.reduce(Intent.Export)
                        })
                        // Only raises the importing flag; the read itself starts in the importing
                        // block below.
                        DropdownMenuItem(text = { Text(strings.actionImportSettings) }, onClick = {
                            menuOpen = false
                            importing = true
                        })
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsSettingsScreen.snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item {
                SettingsRow {
                    ComposableSingletonsSettingsScreen.emojiText()
                    Header(strings.settingsSectionAppearance)
                }
            }
            item {
                SettingsRow {
                    Text(strings.settingsItemTheme, modifier = Modifier.weight(1f))
                    // One chip per UiTheme entry. The label is themeDark for UiTheme.Dark and
                    // themeLight for every other entry.
                    for (theme in UiTheme.entries) {
                        FilterChip(
                            selected = settings.theme == theme,
                            onClick = { model.reduce(Intent.ChangeTheme(theme)) },
                            label = { Text(if (theme == UiTheme.Dark) strings.themeDark else strings.themeLight) },
                        )
                    }
                }
            }
            item {
                SettingsRow {
                    Text(strings.settingsItemColor, modifier = Modifier.weight(1f))
                    // The theme's own colour shows as all the choices together.
                    ColorChoice(uiState.colors, settings.customSeedColor == null) { model.reduce(Intent.ChangeColor(null)) }
                    for (color in uiState.colors) {
                        // Compared as toArgb().toLong(), the same conversion ChangeColor uses when
                        // saving, so a saved colour matches its chip exactly. An opaque colour's
                        // ARGB Int is negative and stays negative as a Long on both sides.
                        val selected = settings.customSeedColor == color.toArgb().toLong()
                        ColorChoice(listOf(color), selected) { model.reduce(Intent.ChangeColor(color)) }
                    }
                }
            }
            item { SettingsRow { Header(strings.settingsHeaderGeneral) } }
            item {
                SettingsRow {
                    Text(strings.settingsItemAutoloadImages, modifier = Modifier.weight(1f))
                    // The checked state comes from the settings in uiState, so the switch moves
                    // only when the updated settings reach the state.
                    Switch(checked = settings.autoloadImages, onCheckedChange = { model.reduce(Intent.ChangeAutoloadImages(it)) })
                }
            }
            item {
                SettingsRow(onClick = { addressesOpen = true }) {
                    Text(strings.settingsItemServiceAddresses, modifier = Modifier.weight(1f))
                }
            }
            item {
                SettingsRow {
                    Header(strings.settingsHeaderStopWords)
                    // Opens the dialog that adds up to two stop words at once.
                    LabelledIconButton(
                        label = strings.actionAddNew,
                        onClick = { stopWordsOpen = true },
                        content = ComposableSingletonsSettingsScreen.addIcon,
                    )
                }
            }
            // One row per stop word, in uiState order; the clear button removes that word by
            // value.
            items(uiState.stopWords) { word ->
                SettingsRow {
                    Text(word, modifier = Modifier.weight(1f))
                    LabelledIconButton(label = strings.actionClear, onClick = { model.reduce(Intent.RemoveStopWord(word)) }) {
                        Icon(imageVector = LocalResources.current.cancel, contentDescription = strings.actionClear)
                    }
                }
            }
            item { SettingsRow { Header(strings.moreInfo) } }
            // Each entry pairs a title with a suspending route on mainRouter, in the order the
            // rows appear on the page.
            val entries: List<Pair<String, suspend () -> Unit>> =
                listOf(
                    strings.nodeInfoTitle to mainRouter::openNodeInfo,
                    strings.settingsItemBlockedAndMuted to mainRouter::openManageBlocks,
                    strings.settingsItemTranslation to mainRouter::openTranslationConfig,
                    strings.settingsAboutReportIssue to mainRouter::openUserFeedback,
                    strings.settingsAboutAcknowledgements to mainRouter::openAcknowledgements,
                )
            // Opening a route suspends, so each tap launches it in the remembered scope, which is
            // cancelled when the screen leaves the composition.
            items(entries) { (title, open) ->
                SettingsRow(onClick = { scope.launch { open() } }) { Text(title) }
            }
        }
    }

    // While export text is pending, asks fileSystemManager to write it as tallalio-settings.json.
    // The callback clears exportData, and the success snackbar shows only when written is true, so
    // false or null shows nothing.
    exportData?.also { data ->
        viewModel.fileSystemManager.writeToFile("application/json", "tallalio-settings.json", data) { written ->
            exportData = null
            if (written == true) scope.launch { snackbarHostState.showSnackbar(strings.messageSettingsExported) }
        }
    }
    // The callback clears importing. Null text sends no intent; any text that was read goes to
    // Import, which answers with Imported or ImportFailed.
    if (importing) {
        viewModel.fileSystemManager.readFromFile("application/json") { text ->
            importing = false
            text?.also { model.reduce(Intent.Import(it)) }
        }
    }
    if (addressesOpen) {
        // Prefilled with the saved addresses. Confirming closes the dialog and sends both values,
        // which the view model trims before saving.
        TwoValuesDialog(onDismiss = { addressesOpen = false }) {
            EditTwoTextualInfosDialogContent(
                title = strings.settingsItemServiceAddresses,
                firstLabel = strings.fieldFeedbackAddress,
                secondLabel = strings.fieldAcknowledgementsAddress,
                firstPlaceholder = "http://localhost:8080/feedback",
                secondPlaceholder = "http://localhost:8080/acknowledgements",
                firstValue = settings.feedbackUrl,
                secondValue = settings.acknowledgementsUrl,
                onConfirm = { (feedback, acknowledgements) ->
                    addressesOpen = false
                    model.reduce(Intent.ChangeServiceAddresses(feedback, acknowledgements))
                },
            )
        }
    }
    if (stopWordsOpen) {
        TwoValuesDialog(onDismiss = { stopWordsOpen = false }) {
            // Both fields start empty and both values are sent. The view model trims them and
            // drops blanks and duplicates, so confirming "spam" with an empty second field adds
            // only "spam".
            EditTwoTextualInfosDialogContent(
                title = strings.settingsHeaderStopWords,
                firstLabel = strings.fieldStopWord,
                secondLabel = strings.fieldStopWord,
                firstPlaceholder = "",
                secondPlaceholder = "",
                firstValue = "",
                secondValue = "",
                onConfirm = { (first, second) ->
                    stopWordsOpen = false
                    model.reduce(Intent.AddStopWords(listOf(first, second)))
                },
            )
        }
    }
}

/**
 * A full-width row of spaced, vertically centred items. clickable is added only when onClick is
 * given, and it comes before padding so the padded area responds to taps too.
 */
@Composable
private fun SettingsRow(
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(horizontal = Spacing.m, vertical = Spacing.s),
        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * Section title in titleSmall, drawn in the theme's primary colour.
 */
@Composable
private fun Header(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
}

/**
 * A filter chip labelled with a 24 dp MultiColorPreview of the given colours.
 */
@Composable
private fun ColorChoice(
    colors: List<Color>,
    selected: Boolean,
    onClick: () -> Unit,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { MultiColorPreview(colors, modifier = Modifier.size(24.dp)) },
    )
}

/**
 * BasicAlertDialog draws no container of its own, so the content is placed on a large-shaped
 * Surface.
 */
@Composable
private fun TwoValuesDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.large, content = content)
    }
}
