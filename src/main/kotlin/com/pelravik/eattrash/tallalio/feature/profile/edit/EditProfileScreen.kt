/*
 * Renders the profile editor and forwards every edit to the model as an intent. Text fields, image
 * rows and switches show values from the model's state and send ChangeDisplayName, ChangeBio,
 * ChangeAvatar, ChangeHeader, ChangeBot or ChangeLocked; the save button sends Submit. A menu
 * opens either a local emoji picker, whose choice becomes InsertCustomEmoji, or the delete-account
 * page through the model. Success and Failure effects become snackbars, and chosen image files are
 * decoded off the main thread for a preview.
 */
package com.pelravik.eattrash.tallalio.feature.profile.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.*
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.PlaceholderImage
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.utils.fs.FileDialogHelper
import com.pelravik.eattrash.tallalio.feature.profile.edit.EditProfileMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import java.awt.FileDialog
import java.io.File
import kotlinx.coroutines.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

private typealias Singletons = ComposableSingletonsEditProfileScreenKt

/**
 * MIME types passed to the file chooser for both the avatar and the header.
 */
private val IMAGE_TYPES = arrayOf("image/png", "image/jpg", "image/jpeg", "image/gif", "image/webp")

@Composable
fun EditProfileScreen(onBack: () -> Unit) {
    val model: EditProfileMviModel = metroViewModel<EditProfileViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept in the screen, not in the model: only this composable opens and closes the picker.
    var emojiPickerOpen by remember { mutableStateOf(false) }

    // Collected once per model instance. Each effect waits for its snackbar to finish, so messages
    // queue rather than overlap.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                EditProfileMviModel.Effect.Success -> snackbarHostState.showSnackbar(strings.messageProfileSaved)
                EditProfileMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    // Rebuilt on every recomposition, with labels from the current strings.
    val options =
        listOf(
            Option(CustomOptions.InsertCustomEmoji, strings.actionInsertCustomEmoji),
            Option(CustomOptions.DeleteAccount, strings.actionDeleteAccount),
        )
    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.lambda1923191550,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.lambda_288429447) },
                actions = {
                    OptionsMenu(options, icon = Singletons.lambda519993290, onSelect = { id ->
                        when (id as CustomOptions) {
                            CustomOptions.InsertCustomEmoji -> emojiPickerOpen = true
                            CustomOptions.DeleteAccount -> model.reduce(Intent.DeleteAccount)
                        }
                    })
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.lambda_1925765109) },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(horizontal = Spacing.m),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            item(content = Singletons.lambda1367214244)
            item {
                // The error message shows only while displayNameError is set; typing clears it
                // through ChangeDisplayName.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.displayName,
                    onValueChange = { model.reduce(Intent.ChangeDisplayName(it)) },
                    label = Singletons.lambda_663636811,
                    singleLine = true,
                    isError = uiState.displayNameError,
                    supportingText = { if (uiState.displayNameError) Text(strings.messageMissingField) },
                )
            }
            item {
                // Multi-line and at least three lines tall; custom emoji codes are inserted into
                // this text by the model.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.bio,
                    onValueChange = { model.reduce(Intent.ChangeBio(it)) },
                    label = Singletons.lambda_1500431754,
                    minLines = 3,
                )
            }
            item(content = Singletons.lambda555658141)
            item {
                ImageRow(label = strings.editProfileItemAvatar, file = uiState.avatar) {
                    // A cancelled dialog returns null, so no intent is sent and the current avatar
                    // stays as it is.
                    FileDialogHelper.chooseFile(FileDialog.LOAD, IMAGE_TYPES)?.also { model.reduce(Intent.ChangeAvatar(it)) }
                }
            }
            item {
                ImageRow(label = strings.editProfileItemHeader, file = uiState.header) {
                    // Same picker as for the avatar, but the choice goes to ChangeHeader.
                    FileDialogHelper.chooseFile(FileDialog.LOAD, IMAGE_TYPES)?.also { model.reduce(Intent.ChangeHeader(it)) }
                }
            }
            item(content = Singletons.lambda1503445665)
            item {
                SwitchRow(label = strings.editProfileItemBot, checked = uiState.bot) { model.reduce(Intent.ChangeBot(it)) }
            }
            item {
                SwitchRow(label = strings.editProfileItemLocked, checked = uiState.locked) { model.reduce(Intent.ChangeLocked(it)) }
            }
            item {
                // Disabled while loading, so only one save runs at a time.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    onClick = { model.reduce(Intent.Submit) },
                    content = Singletons.lambda_1463676679,
                )
            }
            item(content = Singletons.lambda_2096717280)
        }
    }

    // Each server emoji is offered as a button showing :shortcode:. Picking one closes the dialog,
    // then asks the model to add that code to the bio.
    if (emojiPickerOpen) {
        AlertDialog(
            onDismissRequest = { emojiPickerOpen = false },
            title = { Text(strings.actionInsertCustomEmoji) },
            text = {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
                    uiState.emojis.forEach { shortcode ->
                        TextButton(
                            onClick = {
                                emojiPickerOpen = false
                                model.reduce(Intent.InsertCustomEmoji(shortcode))
                            },
                        ) { Text(":$shortcode:") }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { emojiPickerOpen = false }) { Text(strings.buttonClose) } },
        )
    }
}

/** An image of the profile: the file chosen for it, shown, and the button that chooses one. */
@Composable
private fun ImageRow(
    label: String,
    file: File?,
    onPick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.m)) {
        // produceState restarts whenever file changes and starts from null, so the placeholder
        // shows until decoding ends. Reading and decoding run on Dispatchers.IO. An unreadable or
        // non-image file makes runCatching return null, which also keeps the placeholder.
        val bitmap =
            produceState<ImageBitmap?>(null, file) {
                value = withContext(Dispatchers.IO) { file?.let { runCatching { org.jetbrains.skia.Image.makeFromEncoded(it.readBytes()).toComposeImageBitmap() }.getOrNull() } }
            }.value
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = label, modifier = Modifier.size(64.dp))
        } else {
            PlaceholderImage(size = 64.dp, contentDescription = label)
        }
        // With no file chosen, the label stands in for the file name.
        Text(text = file?.name ?: label, modifier = Modifier.weight(1f))
        LabelledIconButton(onClick = onPick, label = LocalStrings.current.actionAddNew, content = Singletons.lambda1213749278)
    }
}

/**
 * A label taking the spare width, with a switch at the end. The switch shows checked and reports
 * each toggle through onChange without keeping its own state.
 */
@Composable
private fun SwitchRow(
    label: String,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
