/*
 * Shows the editor for a new entry, a reply or a draft, and forwards every edit to the composer
 * model. Text, attachments, poll, visibility, schedule and preview all live in the model's state,
 * and the screen keeps only which menu, dialog or sheet is open. Files come from the desktop file
 * dialog and are read on the IO dispatcher before their bytes go to the model, while gallery picks
 * arrive as ready attachments. On Done the screen closes, and every other effect shows a snackbar
 * whose text depends on the effect.
 */
package com.pelravik.eattrash.tallalio.feature.composer

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ProgressHud
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.core.utils.fs.FileDialogHelper
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Error
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.components.*
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.*
import dev.zacsweers.metrox.viewmodel.*
import java.awt.FileDialog
import kotlinx.coroutines.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/**
 * The visibility values in menu order. These strings are what the model stores and puts on the
 * entry.
 */
private val VISIBILITIES = listOf("public", "unlisted", "private", "direct")

@Composable
fun ComposerScreen(
    args: ComposerViewModelArgs,
    onBack: () -> Unit,
) {
    val model: ComposerMviModel =
        assistedMetroViewModel<ComposerViewModel>(extras = MutableCreationExtras().apply { set(KEY_ARGS, args) })
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val scope = rememberCoroutineScope()
    var linkDialogOpen by remember { mutableStateOf(false) }
    var galleryOpen by remember { mutableStateOf(false) }
    var visibilityMenuOpen by remember { mutableStateOf(false) }
    // Labels for the visibility values. A value missing from this map shows as empty text on the
    // button.
    val visibilityNames =
        mapOf(
            "public" to strings.visibilityPublic,
            "unlisted" to strings.visibilityUnlisted,
            "private" to strings.visibilityPrivate,
            "direct" to strings.visibilityDirect,
        )

    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Done is emitted after a successful publish, so the screen closes itself through
                // the same callback as the back button.
                Effect.Done -> onBack()
                Effect.DraftSaved -> snackbarHostState.showSnackbar(strings.messageDraftSaved)
                is Effect.Failure ->
                    snackbarHostState.showSnackbar(
                        when (effect.error) {
                            Error.EmptyText -> strings.messageEmptyEntry
                            Error.PollOptions -> strings.messagePollOptions
                            Error.InvalidSchedule -> strings.messageInvalidSchedule
                            Error.Generic -> strings.messageGenericError
                        },
                    )
            }
        }
    }

    /** The desktop's file dialog, then the chosen file's bytes to the model. */
    fun chooseFile(inline: Boolean) {
        scope.launch {
            val file = withContext(Dispatchers.IO) { FileDialogHelper.chooseFile(mode = FileDialog.LOAD, mimeTypes = arrayOf("image/*")) }
            if (file != null) {
                val bytes = withContext(Dispatchers.IO) { runCatching { file.readBytes() }.getOrNull() } ?: return@launch
                model.reduce(Intent.AddFile(bytes, file.name, inline))
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (uiState.inReplyTo != null) strings.actionReply else strings.composerTitle) },
                navigationIcon = {
                    LabelledIconButton(label = strings.actionGoBack, onClick = onBack) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
                actions = {
                    TextButton(onClick = { model.reduce(Intent.TogglePreview) }) { Text(strings.actionPreview) }
                    TextButton(onClick = { model.reduce(Intent.SaveDraft) }) { Text(strings.actionSaveDraft) }
                    LabelledIconButton(enabled = !uiState.loading, label = strings.actionPublish, onClick = { model.reduce(Intent.Publish) }) {
                        Icon(imageVector = LocalResources.current.send, contentDescription = strings.actionPublish)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(Spacing.m),
                verticalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                uiState.inReplyTo?.also { entry ->
                    Text(
                        text = "${strings.composerReplyingTo} ${entry.creator?.displayName ?: entry.creator?.username.orEmpty()}",
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The regex strips markup tags for this plain quote, so "<p>Hi <b>you</b></p>"
                    // becomes "Hi you". Entities are left as they are.
                    Text(text = entry.content.replace(Regex("<[^>]*>"), ""), style = MaterialTheme.typography.bodySmall)
                }
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.text,
                    onValueChange = { model.reduce(Intent.SetText(it)) },
                    placeholder = { Text(strings.composerPlaceholder) },
                    minLines = 5,
                )
                // Toolbar wraps use no placeholder, so with nothing selected the open and close
                // markers land side by side at the cursor.
                UtilsBar(
                    onWrap = { open, close -> model.reduce(Intent.Wrap(open, close)) },
                    onOpenGallery = { galleryOpen = true },
                    onInsertImage = { chooseFile(inline = true) },
                    onInsertLink = { linkDialogOpen = true },
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This button uploads the file as an attachment. The toolbar's insert image
                    // instead writes the uploaded image into the text.
                    TextButton(onClick = { chooseFile(inline = false) }) { Text(strings.actionAddAttachment) }
                    TextButton(onClick = { model.reduce(Intent.TogglePoll) }) { Text(strings.actionAddPoll) }
                    Box {
                        TextButton(onClick = { visibilityMenuOpen = true }) { Text(visibilityNames[uiState.visibility].orEmpty()) }
                        DropdownMenu(expanded = visibilityMenuOpen, onDismissRequest = { visibilityMenuOpen = false }) {
                            VISIBILITIES.forEach { value ->
                                DropdownMenuItem(
                                    text = { Text(visibilityNames[value].orEmpty()) },
                                    onClick = {
                                        visibilityMenuOpen = false
                                        model.reduce(Intent.SetVisibility(value))
                                    },
                                )
                            }
                        }
                    }
                }
                // Each attachment is labelled by its description, else the last path part of its
                // url, else its id. A url ending in "/media/a.png" shows "a.png", while one ending
                // in "/" shows the id.
                uiState.attachments.forEach { attachment ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = attachment.description ?: attachment.url.substringAfterLast('/').ifEmpty { attachment.id },
                            modifier = Modifier.weight(1f),
                        )
                        LabelledIconButton(label = strings.buttonClose, onClick = { model.reduce(Intent.RemoveAttachment(attachment)) }) {
                            Icon(imageVector = LocalResources.current.close, contentDescription = strings.buttonClose)
                        }
                    }
                }
                // The poll form appears only after the poll toggle has created a poll in the
                // model.
                uiState.poll?.also { poll -> PollForm(poll = poll, onChange = { model.reduce(Intent.SetPoll(it)) }) }
                // The schedule is free text, and the model checks it against its date pattern only
                // when publishing.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.schedule,
                    onValueChange = { model.reduce(Intent.SetSchedule(it)) },
                    label = { Text(strings.composerSchedule) },
                    singleLine = true,
                )
                // The model builds the preview, and it shows only while toggled on.
                uiState.preview?.also { preview ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Text(text = strings.actionPreview, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(Spacing.s))
                        Text(text = preview, modifier = Modifier.padding(Spacing.s))
                    }
                }
            }
            // The progress overlay covers the form while loading.
            if (uiState.loading) {
                ProgressHud()
            }
        }
    }

    if (linkDialogOpen) {
        // Because it is remembered inside the if, the address starts from the prefilled scheme
        // again each time the dialog opens.
        var address by remember { mutableStateOf("https://") }
        // Confirming uses the trimmed address both as the url tag's value and as the placeholder.
        // With nothing selected, the address itself becomes the link text; with a selection, the
        // selected words do. For example, text "see " with the cursor at 4 and address "x" gives
        // "see [url=x]x[/url]" with the inner "x" selected.
        AlertDialog(
            onDismissRequest = { linkDialogOpen = false },
            title = { Text(strings.actionInsertLink) },
            text = {
                OutlinedTextField(value = address, onValueChange = { address = it }, label = { Text(strings.composerLinkAddress) })
            },
            confirmButton = {
                TextButton(onClick = {
                    linkDialogOpen = false
                    model.reduce(Intent.Wrap("[url=${address.trim()}]", "[/url]", placeholder = address.trim()))
                }) { Text(strings.buttonConfirm) }
            },
            dismissButton = { TextButton(onClick = { linkDialogOpen = false }) { Text(strings.buttonClose) } },
        )
    }
    // The gallery picker's view model is fetched only while the sheet is open. Confirmed photos
    // arrive as attachments, which the model deduplicates by id.
    if (galleryOpen) {
        val picker: GalleryPickerMviModel = metroViewModel<GalleryPickerViewModel>()
        val pickerState by picker.uiState.collectAsState()
        GalleryPickerSheet(
            albums = pickerState.albums,
            currentAlbum = pickerState.currentAlbum,
            photos = pickerState.photos,
            onSelectAlbum = { picker.reduce(GalleryPickerMviModel.Intent.SelectAlbum(it)) },
            onLoadMore = { picker.reduce(GalleryPickerMviModel.Intent.LoadNextPage) },
            onConfirm = {
                galleryOpen = false
                model.reduce(Intent.AddAttachments(it))
            },
            onDismiss = { galleryOpen = false },
        )
    }
}
