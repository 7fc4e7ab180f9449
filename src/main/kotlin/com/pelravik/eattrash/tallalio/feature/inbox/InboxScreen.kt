/*
 * Lists the signed-in account's notifications from the inbox model's state. When no account is
 * signed in, it shows a message and a button that sends OpenLogin instead. The list shows
 * placeholder rows during a first load, one item per notification, an empty-list note once loading
 * ends with nothing, and a trigger that asks for the next page each time the list grows. A filter
 * dialog, offered in the top bar only when signed in, edits a local copy of the chosen
 * notification types and sends them back as ChangeSelectedNotificationTypes. An error in the state
 * surfaces as a snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.inbox

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feature.inbox.composable.*
import com.pelravik.eattrash.tallalio.feature.inbox.`ComposableSingletons$InboxScreenKt` as Singletons
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The inbox: the notifications of the types picked with the filter, or a request to sign in. */
@Composable
fun InboxScreen(
    model: InboxMviModel,
    lazyListState: LazyListState,
    onOpenEntry: (TimelineEntryModel) -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    var filterOpen by remember { mutableStateOf(false) }
    // Keyed on the flag, so the snackbar shows once when error turns true. It shows again only
    // after the flag has gone false and then true again.
    LaunchedEffect(uiState.error) {
        if (uiState.error) snackbarHostState.showSnackbar(strings.messageGenericError)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.`lambda$1678367478`,
                actions = {
                    if (uiState.logged) {
                        LabelledIconButton(label = strings.actionFilter, onClick = { filterOpen = true }, content = Singletons.`lambda$1669127176`)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.`lambda$1619272067`) },
    ) { padding ->
        if (!uiState.logged) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(Spacing.m),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Spacing.m, Alignment.CenterVertically),
            ) {
                Text(strings.inboxLoginMessage)
                Button(onClick = { model.reduce(InboxMviModel.Intent.OpenLogin) }) { Text(strings.buttonLogin) }
            }
            // Returns from the content lambda early, so neither the list nor its paging trigger is
            // composed while signed out.
            return@Scaffold
        }
        LazyColumn(state = lazyListState, modifier = Modifier.padding(padding)) {
            // Five placeholder rows appear only while loading with an empty list, which is the
            // first page after a refresh. Later page loads append below existing rows without
            // placeholders.
            if (uiState.loading && uiState.notifications.isEmpty()) {
                items(count = 5, itemContent = Singletons.`lambda$20095178`)
            }
            // Keying rows by id keeps each row's state with its notification as pages are
            // appended. LazyColumn rejects two items with the same key, so ids must be unique
            // across pages.
            items(uiState.notifications, key = { it.id }) { notification ->
                NotificationItem(
                    notification = notification,
                    onOpenUser = { model.reduce(InboxMviModel.Intent.OpenUser(it)) },
                    onOpenEntry = onOpenEntry,
                )
                HorizontalDivider()
            }
            // Checked only after loading ends, so an empty list is not reported while the first
            // page is still on its way.
            if (!uiState.loading && uiState.notifications.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
            // The lazy list composes this item only when the end of the list comes into view. Its
            // effect is keyed on the count, so each page that lengthens the list, say from 20 to
            // 40, fires LoadNextPage once more. The view model ignores the call while a load runs
            // or when no more pages can be fetched.
            if (uiState.canFetchMore && uiState.notifications.isNotEmpty()) {
                item {
                    LaunchedEffect(uiState.notifications.size) { model.reduce(InboxMviModel.Intent.LoadNextPage) }
                }
            }
            item(content = Singletons.`lambda$1422971991`)
        }
    }
    // Placed outside the Scaffold content and removed once dismissed or confirmed. Removing it
    // also drops the dialog's local copy of the ticked types.
    if (filterOpen) {
        NotificationTypeFilterDialog(
            selected = uiState.selectedNotificationTypes,
            onDismiss = { filterOpen = false },
            onConfirm = {
                filterOpen = false
                model.reduce(InboxMviModel.Intent.ChangeSelectedNotificationTypes(it))
            },
        )
    }
}

/** One box a type; with none ticked there is nothing to confirm. */
@Composable
private fun NotificationTypeFilterDialog(
    selected: List<NotificationType>,
    onDismiss: () -> Unit,
    onConfirm: (List<NotificationType>) -> Unit,
) {
    val strings = LocalStrings.current
    // The ticks start from the model's choice and live only here until confirmed. Because the
    // remember has no key, later changes to selected do not reach a dialog that is already open.
    var types by remember { mutableStateOf(selected) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(strings.actionFilter) },
        text = {
            Column {
                // Boxes follow the order of NotificationType.entries. Ticking appends to the list,
                // so its order can drift. On confirm the list is rebuilt by filtering entries,
                // which restores declaration order without duplicates.
                for (type in NotificationType.entries) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = type in types,
                            onCheckedChange = { checked -> types = if (checked) types + type else types - type },
                        )
                        Text(type.label(strings))
                    }
                }
                // An empty choice shows the missing-field message. The confirm button is disabled
                // in the same case, so an empty list is never sent.
                if (types.isEmpty()) Text(strings.messageMissingField)
            }
        },
        confirmButton = {
            TextButton(enabled = types.isNotEmpty(), onClick = { onConfirm(NotificationType.entries.filter { it in types }) }) {
                Text(strings.buttonConfirm)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.buttonClose) } },
    )
}
