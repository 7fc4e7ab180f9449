/*
 * Renders a thread from the model's state and sends every tap, mark and menu option to the model
 * as an intent. Marks and replies are offered only when the state allows actions; otherwise their
 * callbacks are null and those controls are left out. Failures arrive as effects and show a
 * generic snackbar message.
 */
package com.pelravik.eattrash.tallalio.feature.thread

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.l10n.Strings
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feature.thread.di.ThreadViewModelArgs
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The entry [entryId] with its ancestors above and its replies below; the entry itself is drawn on a card. */
@Composable
fun ThreadScreen(
    entryId: String,
    swipeNavigationEnabled: Boolean,
    otherInstance: String?,
    onBack: () -> Unit,
) {
    // Keyed by server and entry, so each thread gets its own model; a local entry 42 uses
    // 'thread-null-42'. The args travel in creation extras under this package's KEY_ARGS.
    val model: ThreadMviModel =
        assistedMetroViewModel<ThreadViewModel>(
            key = "thread-$otherInstance-$entryId",
            extras =
                MutableCreationExtras().apply {
                    set(KEY_ARGS, ThreadViewModelArgs(entryId, swipeNavigationEnabled, otherInstance))
                },
        )
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    // The share option copies the entry's link here.
    val clipboard = LocalClipboardManager.current
    // The reply opens the composer through DefaultMainRouterOpenComposer, with the entry as inReplyTo.
    val onReply: ((TimelineEntryModel) -> Unit)? =
        { e: TimelineEntryModel -> model.reduce(ThreadMviModel.Intent.Reply(e)) }.takeIf { uiState.actionsEnabled }
    // Null until the thread's own entry is in the list, from the cache or the server; the reply
    // buttons wait for it.
    val mainEntry = uiState.entries.find { it.id == uiState.entryId }

    // Started once per model; the collection ends when the screen leaves composition.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Failure is the only effect, so a failed load, mark or translation all show the
                // same message.
                ThreadMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    // Rebuilt on every recomposition from the current state, so autoloadImages and the action
    // callbacks follow it. In options, the share item is added only when the entry has a url. The
    // full list is then share, translate, favourited by, reblogged by and report.
    val actions =
        TimelineItemActions(
            onClick = { model.reduce(ThreadMviModel.Intent.OpenEntry(it)) },
            onOpenUser = { model.reduce(ThreadMviModel.Intent.OpenUser(it)) },
            onOpenHashtag = { model.reduce(ThreadMviModel.Intent.OpenHashtag(it)) },
            onOpenImage = { model.reduce(ThreadMviModel.Intent.OpenImage(it)) },
            autoloadImages = uiState.autoloadImages,
            onReply = onReply,
            onFavorite = { e: TimelineEntryModel -> model.reduce(ThreadMviModel.Intent.ToggleFavorite(e)) }.takeIf { uiState.actionsEnabled },
            onReblog = { e: TimelineEntryModel -> model.reduce(ThreadMviModel.Intent.ToggleReblog(e)) }.takeIf { uiState.actionsEnabled },
            onBookmark = { e: TimelineEntryModel -> model.reduce(ThreadMviModel.Intent.ToggleBookmark(e)) }.takeIf { uiState.actionsEnabled },
            options = { entry ->
                listOfNotNull(
                    entry.url?.let { url -> EntryOption(strings.actionShare) { clipboard.setText(AnnotatedString(url)) } },
                    EntryOption(strings.actionTranslate) { model.reduce(ThreadMviModel.Intent.Translate(entry)) },
                ) +
                    // Who favourited or reblogged it, and its report.
                    entryPeopleOptions(
                        strings,
                        openUserList = { type -> model.reduce(ThreadMviModel.Intent.OpenUserList(type, entry)) },
                        report = { model.reduce(ThreadMviModel.Intent.Report(entry)) },
                    )
            },
        )

    Scaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$ThreadScreenKt`.`lambda$2029427115`,
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = `ComposableSingletons$ThreadScreenKt`.`lambda$136653030`,
                    )
                },
                actions = {
                    if (onReply != null && mainEntry != null) {
                        // Both this button and the floating one reply to the thread's own entry,
                        // not to whichever entry is in view.
                        LabelledIconButton(
                            label = strings.actionReply,
                            onClick = { onReply(mainEntry) },
                            content = `ComposableSingletons$ThreadScreenKt`.`lambda$1739431485`,
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = `ComposableSingletons$ThreadScreenKt`.`lambda$1073311992`) },
        floatingActionButton = {
            if (onReply != null && mainEntry != null) {
                // Shown under the same two conditions as the app bar button.
                ExtendedFloatingActionButton(
                    text = { Text(strings.actionReply) },
                    icon = `ComposableSingletons$ThreadScreenKt`.`lambda$107821423`,
                    onClick = { onReply(mainEntry) },
                )
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Reading the state keeps this lambda out of the compiler's ComposableSingletons, whose name the hand-written object holds.
            item { if (uiState.loading) ListLoadingIndicator() }
            items(uiState.entries, key = { it.id }) { entry ->
                if (entry.id == uiState.entryId) {
                    // The card gets the same actions as the compact items, so marks and options
                    // work on it too.
                    CardTimelineItem(entry = entry, actions = actions)
                } else {
                    CompactTimelineItem(entry = entry, actions = actions)
                }
            }
            item(content = `ComposableSingletons$ThreadScreenKt`.`lambda$1674136515`)
        }
    }
}

/** An entry's options that open who favourited or reblogged it, and its report. */
internal fun entryPeopleOptions(
    strings: Strings,
    openUserList: (UserListType) -> Unit,
    report: () -> Unit,
): List<EntryOption> =
    listOf(
        EntryOption(strings.favoritedByTitle) { openUserList(UserListType.FavoritedBy) },
        EntryOption(strings.rebloggedByTitle) { openUserList(UserListType.RebloggedBy) },
        EntryOption(strings.actionReportEntry, report),
    )
