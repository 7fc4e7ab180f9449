/*
 * Shows the direct messages: a list of conversations or, once one is opened, its messages with a
 * reply row, plus a dialog for starting a new message. All data comes from the view model's state.
 * The screen itself keeps only the typed recipient, the typed text and whether the dialog is open,
 * and it clears the draft when the model reports a sent message. The back button closes an open
 * conversation first, and leaves the screen only when none is open.
 */
package com.pelravik.eattrash.tallalio.feature.directmessages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.FontWeight
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.domain.content.data.DirectMessageModel
import dev.zacsweers.metrox.viewmodel.metroViewModel
import java.time.*
import java.time.format.DateTimeFormatter
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/**
 * Wall-clock time to the minute, in the system's time zone.
 */
private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/**
 * A message with no creation time shows an empty string in place of a time.
 */
private fun DirectMessageModel.time(): String =
    created?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).format(timeFormat) }.orEmpty()

/** The conversations; one of them, opened, with its messages and a reply field. */
@Composable
fun DirectMessagesScreen(onBack: () -> Unit) {
    val model: DirectMessagesMviModel = metroViewModel<DirectMessagesViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    var newMessageOpen by remember { mutableStateOf(false) }
    var recipient by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    // Keyed on the model, so effects are collected once for the model's lifetime. A failure shows
    // the generic error in the snackbar.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // After a successful send, the draft text is cleared and the dialog closes. The
                // recipient field keeps its value.
                DirectMessagesMviModel.Effect.Sent -> {
                    text = ""
                    newMessageOpen = false
                }
                DirectMessagesMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }
    val open = uiState.openConversation
    // The other person in the newest loaded message. When there are no loaded messages, the title
    // falls back to the screen's name.
    val other = uiState.messages.lastOrNull()?.otherUser(uiState.currentUserId)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(other?.let { it.displayName ?: it.username } ?: strings.directMessagesTitle) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = { if (open != null) model.reduce(DirectMessagesMviModel.Intent.CloseConversation) else onBack() },
                    ) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
                actions = {
                    if (open == null) {
                        // A new message can only be started from the conversation list. The draft
                        // text is cleared, but the recipient is left as it was last typed.
                        TextButton(onClick = {
                            text = ""
                            newMessageOpen = true
                        }) { Text(strings.actionAddNew) }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The loading row sits above the rows, so a refresh keeps the current rows visible
                // below it.
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
                // One list serves both views: the latest message of each conversation, or the
                // messages of the open conversation. Message ids are used as keys, so they must be
                // unique within the list.
                val shown = if (open == null) uiState.conversations else uiState.messages
                items(shown, key = { it.id }) { message ->
                    val user = if (open == null) message.otherUser(uiState.currentUserId) else message.sender
                    Column(
                        modifier =
                            Modifier.fillMaxWidth().clickable(enabled = open == null) {
                                // Only rows in the conversation list respond to clicks, and a
                                // message without a parent URI opens nothing.
                                message.parentUri?.also { model.reduce(DirectMessagesMviModel.Intent.OpenConversation(it)) }
                            }.padding(Spacing.m),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = user?.let { it.displayName ?: it.username }.orEmpty(),
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.weight(1f),
                            )
                            Text(text = message.time(), style = MaterialTheme.typography.labelSmall)
                        }
                        Text(text = message.text)
                    }
                    HorizontalDivider()
                }
                // Shown only once loading has finished: the error text if the last load failed,
                // otherwise the empty-list note.
                if (!uiState.loading && shown.isEmpty()) {
                    val message = if (uiState.error) strings.messageGenericError else strings.messageEmptyList
                    item { Text(text = message, modifier = Modifier.padding(Spacing.m)) }
                }
            }
            if (open != null) {
                Row(modifier = Modifier.fillMaxWidth().padding(Spacing.s), verticalAlignment = Alignment.CenterVertically) {
                    // The reply field edits the same draft text as the new-message dialog.
                    MessageField(text, { text = it }, uiState.textError, Modifier.weight(1f), strings.actionReply)
                    // The reply goes to the other person's username and answers the newest loaded
                    // message. A blank text sets `textError` and nothing is sent.
                    LabelledIconButton(label = strings.actionSubmit, onClick = {
                        model.reduce(
                            DirectMessagesMviModel.Intent.Send(
                                recipientName = other?.username.orEmpty(),
                                text = text,
                                inReplyTo = uiState.messages.lastOrNull()?.id,
                            ),
                        )
                    }) {
                        Icon(imageVector = LocalResources.current.send, contentDescription = strings.actionSubmit)
                    }
                }
            }
        }
    }
    // The dialog sends with no `inReplyTo`, so it starts a new conversation. It closes only when
    // dismissed or on the `Sent` effect, and stays open showing the error flags when a field is
    // blank.
    if (newMessageOpen) {
        AlertDialog(
            onDismissRequest = { newMessageOpen = false },
            title = { Text(strings.actionAddNew) },
            text = {
                Column {
                    OutlinedTextField(
                        value = recipient,
                        onValueChange = { recipient = it },
                        label = { Text(strings.fieldRecipient) },
                        isError = uiState.recipientError,
                        supportingText = { if (uiState.recipientError) Text(strings.messageMissingField) },
                        singleLine = true,
                    )
                    MessageField(text, { text = it }, uiState.textError, Modifier, strings.fieldMessage)
                }
            },
            confirmButton = {
                TextButton(onClick = { model.reduce(DirectMessagesMviModel.Intent.Send(recipientName = recipient, text = text)) }) {
                    Text(strings.actionSubmit)
                }
            },
            dismissButton = { TextButton(onClick = { newMessageOpen = false }) { Text(strings.buttonClose) } },
        )
    }
}

/**
 * When `error` is true, the field is marked as in error and shows the missing-field message below
 * it.
 */
@Composable
private fun MessageField(
    value: String,
    onValueChange: (String) -> Unit,
    error: Boolean,
    modifier: Modifier,
    label: String,
) {
    val strings = LocalStrings.current
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        isError = error,
        supportingText = { if (error) Text(strings.messageMissingField) },
    )
}
