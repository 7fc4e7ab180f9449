package com.pelravik.eattrash.tallalio.feaure.search

import com.pelravik.eattrash.tallalio.core.commonui.content.TimelineItemActions
import com.pelravik.eattrash.tallalio.core.commonui.content.CardTimelineItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.ExploreItemModel
import com.pelravik.eattrash.tallalio.domain.content.data.SearchResultType
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feaure.search.SearchMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel

/** Search users, entries and hashtags; an entry opens through [onEntryClick]. */
@Composable
fun SearchScreen(onEntryClick: (TimelineEntryModel) -> Unit) {
    val model: SearchMviModel = metroViewModel<SearchViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.actionSearch) },
                navigationIcon = { IconButton(onClick = { model.reduce(Intent.GoBack) }, content = ComposableSingletons.navigationIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletons.snackbar) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            OutlinedTextField(
                value = uiState.query,
                onValueChange = { model.reduce(Intent.SetQuery(it)) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.m, vertical = Spacing.s)
                        .onPreviewKeyEvent { event ->
                            (event.key == Key.Enter).also { if (it) model.reduce(Intent.Search) }
                        },
                label = { Text(strings.actionSearch) },
                singleLine = true,
            )
            TabRow(selectedTabIndex = uiState.type.ordinal) {
                SearchResultType.entries.forEach { type ->
                    Tab(
                        selected = type == uiState.type,
                        onClick = { model.reduce(Intent.ChangeType(type)) },
                        text = {
                            Text(
                                when (type) {
                                    SearchResultType.Entries -> strings.exploreSectionEntries
                                    SearchResultType.Users -> strings.searchSectionUsers
                                    SearchResultType.Hashtags -> strings.exploreSectionHashtags
                                },
                            )
                        },
                    )
                }
            }
            LazyColumn {
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
                items(uiState.items) { item ->
                    when (item) {
                        is ExploreItemModel.User ->
                            ListItem(
                                headlineContent = { Text(item.user.displayName ?: item.user.username.orEmpty()) },
                                supportingContent = { Text(item.user.handle.orEmpty()) },
                                modifier = Modifier.clickable { model.reduce(Intent.OpenUser(item.user)) },
                            )
                        is ExploreItemModel.Entry ->
                            CardTimelineItem(
                                entry = item.entry,
                                actions =
                                    TimelineItemActions(
                                        onClick = onEntryClick,
                                        onOpenUser = { model.reduce(Intent.OpenUser(it)) },
                                        onOpenHashtag = { model.reduce(Intent.OpenHashtag(it)) },
                                    ),
                            )
                        is ExploreItemModel.Hashtag ->
                            ListItem(
                                headlineContent = { Text("#${item.hashtag.name}") },
                                modifier = Modifier.clickable { model.reduce(Intent.OpenHashtag(item.hashtag.name)) },
                            )
                        is ExploreItemModel.Link -> Unit
                    }
                }
                if (uiState.searched && !uiState.loading && uiState.items.isEmpty()) {
                    item {
                        Text(
                            text = strings.messageEmptyList,
                            modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                item(content = ComposableSingletons.spacer)
            }
        }
    }
}
