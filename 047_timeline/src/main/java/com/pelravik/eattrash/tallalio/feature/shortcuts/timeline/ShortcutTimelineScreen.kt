package com.pelravik.eattrash.tallalio.feature.shortcuts.timeline

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.CardTimelineItem
import com.pelravik.eattrash.tallalio.core.commonui.content.TimelineItemActions
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel

/** The public timeline of the other server [node]; the end of the list loads the next page. */
@Composable
fun ShortcutTimelineScreen(
    node: String,
    onBack: () -> Unit,
) {
    val model: ShortcutTimelineMviModel =
        assistedMetroViewModel<ShortcutTimelineViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, ShortcutTimelineViewModelArgs(node)) },
        )
    val uiState by model.uiState.collectAsState()
    val listState = rememberLazyListState()
    val atEnd by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    LaunchedEffect(atEnd) { if (atEnd) model.reduce(Intent.LoadNextPage) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(node) },
                navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsShortcutTimelineScreen.backNavigationIcon) },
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
