/*
 * Draws the timeline section from the view model's state and turns each user gesture into an
 * Intent passed to reduce. The screen draws from uiState and collects effects to show failure
 * snackbars. It asks for the next page when the list nears its end and scrolls back to the top
 * whenever the timeline type changes. A title button opens a menu of the available types plus
 * shortcut items. When signed out, there is no compose button, the announcements action is
 * disabled, and no reply, favourite, reblog or bookmark handlers are passed.
 */
package com.pelravik.eattrash.tallalio.feature.timeline

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.shortcuts.ShortcutMenuItems
import com.pelravik.eattrash.tallalio.feature.thread.entryPeopleOptions
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The Timeline section; [onOpenDrawer] unfolds the side menu. */
@Composable
fun TimelineScreen(onOpenDrawer: () -> Unit) {
    // The model is held as the TimelineMviModel interface, so the screen uses only reduce, uiState
    // and effects.
    val model: TimelineMviModel = metroViewModel<TimelineViewModel>()
    val uiState by model.uiState.collectAsState()
    // The host is remembered so that a snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val clipboard = LocalClipboardManager.current
    val listState = rememberLazyListState()
    // Whether the type menu is open is local UI state and never reaches the view model.
    var typeMenuOpen by remember { mutableStateOf(false) }
    // A new entry, and a reply with the entry as inReplyTo, open the composer.
    val onCreate = { model.reduce(Intent.Create) }
    // takeIf turns the handler into null when signed out, so no reply handler is passed.
    val onReply: ((TimelineEntryModel) -> Unit)? = { e: TimelineEntryModel -> model.reduce(Intent.Reply(e)) }.takeIf { uiState.signedIn }

    // Keyed on model, so collection starts once and restarts only for a new model instance.
    // showSnackbar suspends until the snackbar leaves, so failures are shown one at a time.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                TimelineMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }
    // derivedStateOf recomposes only when the boolean flips, not on every scroll offset. Example:
    // with 20 items and last visible index 17, 17 >= 17 is true. With no items, 0 >= -3 is also
    // true.
    val nearEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 3
        }
    }
    // Re-runs when a page lands or loading ends, so if the list is still near its end after
    // appending, it asks again.
    LaunchedEffect(nearEnd, uiState.entries.size, uiState.loading) {
        // An empty list always counts as near the end, so it is excluded here; the first page
        // comes from the view model's changeType. The view model repeats the loading and
        // canFetchMore checks.
        if (nearEnd && !uiState.loading && uiState.canFetchMore && uiState.entries.isNotEmpty()) {
            model.reduce(Intent.LoadNextPage)
        }
    }
    // Runs on first composition too, where scrolling to item 0 changes nothing.
    LaunchedEffect(uiState.type) { listState.scrollToItem(0) }

    // Rebuilt on each recomposition, so the handlers always reflect the current signedIn and
    // autoloadImages. The share option appears only for entries with a url, and it copies that url
    // to the clipboard.
    val actions =
        TimelineItemActions(
            onClick = { model.reduce(Intent.OpenEntry(it)) },
            onOpenUser = { model.reduce(Intent.OpenUser(it)) },
            onOpenHashtag = { model.reduce(Intent.OpenHashtag(it)) },
            onOpenImage = { model.reduce(Intent.OpenImage(it)) },
            autoloadImages = uiState.autoloadImages,
            onReply = onReply,
            onFavorite = { e: TimelineEntryModel -> model.reduce(Intent.ToggleFavorite(e)) }.takeIf { uiState.signedIn },
            onReblog = { e: TimelineEntryModel -> model.reduce(Intent.ToggleReblog(e)) }.takeIf { uiState.signedIn },
            onBookmark = { e: TimelineEntryModel -> model.reduce(Intent.ToggleBookmark(e)) }.takeIf { uiState.signedIn },
            options = { entry ->
                listOfNotNull(entry.url?.let { url -> EntryOption(strings.actionShare) { clipboard.setText(AnnotatedString(url)) } }) +
                    // Who favourited or reblogged it, and its report.
                    entryPeopleOptions(
                        strings,
                        openUserList = { type -> model.reduce(Intent.OpenUserList(type, entry)) },
                        report = { model.reduce(Intent.Report(entry)) },
                    )
            },
        )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Box {
                        TextButton(onClick = { typeMenuOpen = true }) {
                            // orEmpty leaves only the section prefix while no type has been chosen
                            // yet.
                            Text("${strings.sectionTitleHome}: ${uiState.type?.readableName(strings).orEmpty()}")
                        }
                        DropdownMenu(expanded = typeMenuOpen, onDismissRequest = { typeMenuOpen = false }) {
                            // Types appear in the order the view model received them; Home comes
                            // first when signed in.
                            uiState.availableTypes.forEach { type ->
                                DropdownMenuItem(
                                    text = { Text(type.readableName(strings)) },
                                    onClick = {
                                        typeMenuOpen = false
                                        model.reduce(Intent.ChangeType(type))
                                    },
                                )
                            }
                            // The timelines of other servers, beside the types.
                            ShortcutMenuItems(onClose = { typeMenuOpen = false })
                        }
                    }
                },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onOpenDrawer,
                        label = strings.actionOpenSideMenu,
                        content = `ComposableSingletons$TimelineScreenKt`.`lambda$-815143841`,
                    )
                },
                actions = {
                    // The badge counts the announcements not read yet.
                    LabelledIconButton(
                        label = strings.announcementsTitle,
                        onClick = { model.reduce(Intent.OpenAnnouncements) },
                        enabled = uiState.signedIn,
                    ) {
                        // When signed out, the disabled button draws no icon at all.
                        if (uiState.signedIn) {
                            // The badge is drawn only for a positive count, so zero shows the
                            // plain icon.
                            BadgedBox(
                                badge = { if (uiState.unreadAnnouncements > 0) Badge { Text("${uiState.unreadAnnouncements}") } },
                                content = `ComposableSingletons$TimelineScreenKt`.`lambda$-892808592`,
                            )
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = `ComposableSingletons$TimelineScreenKt`.`lambda$412663281`) },
        floatingActionButton = {
            if (uiState.signedIn) {
                // Composing is offered only to signed-in users.
                ExtendedFloatingActionButton(
                    text = { Text(strings.actionAddNew) },
                    icon = `ComposableSingletons$TimelineScreenKt`.`lambda$-1538215201`,
                    onClick = onCreate,
                )
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), state = listState) {
            // Keys keep each item's state with its entry across prepends and in-place updates.
            // LazyColumn requires keys to be unique; the view model's page merge skips ids already
            // listed.
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(entry = entry, actions = actions)
            }
            // Reading the state keeps this lambda out of the compiler's ComposableSingletons, whose name the hand-written object holds.
            item { if (uiState.loading) ListLoadingIndicator() }
            // Checking loading keeps the empty message hidden while the first page is still on its
            // way.
            if (!uiState.loading && uiState.entries.isEmpty()) {
                item(content = `ComposableSingletons$TimelineScreenKt`.`lambda$1878470154`)
            }
            // Always the last item, a fixed blank gap after the entries and the indicator.
            item(content = `ComposableSingletons$TimelineScreenKt`.`lambda$-1712598331`)
        }
    }
}

/**
 * Circles show their own name and the fixed types show localised strings. The when is exhaustive,
 * so a new TimelineType must get a branch here.
 */
internal fun TimelineType.readableName(strings: Strings): String =
    when (this) {
        TimelineType.Home -> strings.timelineHome
        TimelineType.Local -> strings.timelineLocal
        TimelineType.Federated -> strings.timelineFederated
        is TimelineType.Circle -> circle.name
    }
