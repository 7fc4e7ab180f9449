/*
 * Shows another server's public timeline from the model's state and asks for the next page when
 * the last list item comes into view. The server name reaches the model through creation extras.
 * Loading more is a single intent, and the model decides whether any page is left.
 */
package com.pelravik.eattrash.tallalio.feature.shortcuts.timeline

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/** The public timeline of the other server [node]; the end of the list loads the next page. */
@Composable
fun ShortcutTimelineScreen(
    node: String,
    onBack: () -> Unit,
) {
    // The args go in under KEY_ARGS, the key the factory reads; without them, creation fails.
    val model: ShortcutTimelineMviModel =
        assistedMetroViewModel<ShortcutTimelineViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, ShortcutTimelineViewModelArgs(node)) },
        )
    val uiState by model.uiState.collectAsState()
    val listState = rememberLazyListState()
    // True when the last laid-out item is the list's last item. With 20 entries and no loading
    // there are 21 items, and the spacer is index 20, so seeing the spacer means the end. Before
    // the first layout there is no visible item, so the value is false.
    val atEnd by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    // Runs when atEnd changes and acts only when it turns true, so staying at the end asks only
    // once.
    LaunchedEffect(atEnd) { if (atEnd) model.reduce(Intent.LoadNextPage) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(node) },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = LocalStrings.current.actionGoBack,
                        content = ComposableSingletonsShortcutTimelineScreen.backNavigationIcon,
                    )
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), state = listState) {
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(entry = entry, actions = TimelineItemActions(onClick = { model.reduce(Intent.OpenEntry(it)) }))
            }
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            } else if (uiState.entries.isEmpty()) {
                item(content = ComposableSingletonsShortcutTimelineScreen.emptyTimelineItem)
            }
            item(content = ComposableSingletonsShortcutTimelineScreen.bottomSpacerItem)
        }
    }
}
