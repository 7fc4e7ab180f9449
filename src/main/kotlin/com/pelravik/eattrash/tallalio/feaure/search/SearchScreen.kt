/*
 * Draws the search page: a query field, one tab per result type and a lazy list of results, all
 * read from the SearchMviModel state. Every user action becomes an intent passed to model.reduce,
 * except a click on an entry card, which goes to onEntryClick. Each effect the model emits shows
 * the same generic error snackbar. Typing only stores the query, and pressing Enter or switching
 * tabs starts the search.
 */
package com.pelravik.eattrash.tallalio.feaure.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.*
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feaure.search.SearchMviModel.Intent
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** Search users, entries and hashtags; an entry opens through [onEntryClick]. */
@Composable
fun SearchScreen(onEntryClick: (TimelineEntryModel) -> Unit) {
    // Typed as the interface, so the screen uses only reduce, uiState and effects.
    val model: SearchMviModel = metroViewModel<SearchViewModel>()
    // collectAsState recomposes the screen on each state change.
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the model, so collection restarts only if the instance changes. Every effect shows
    // the same message whatever its kind, and showSnackbar suspends until the snackbar goes, so
    // later effects wait their turn.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.actionSearch) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = { model.reduce(Intent.GoBack) },
                        content = ComposableSingletons.navigationIcon,
                    )
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletons.snackbar) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The field shows state.query, so each keystroke round-trips through SetQuery. The
            // preview handler returns true for Enter, which consumes the key and sends Search;
            // other keys return false and reach the field.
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
            // The selected index is the enum ordinal, and the tabs are built from
            // SearchResultType.entries in the same order, so the index and the tab line up.
            TabRow(selectedTabIndex = uiState.type.ordinal) {
                SearchResultType.entries.forEach { type ->
                    Tab(
                        selected = type == uiState.type,
                        onClick = { model.reduce(Intent.ChangeType(type)) },
                        text = {
                            Text(
                                when (type) {
                                    // Entries and Hashtags reuse the explore page's section
                                    // labels; only Users has a search label of its own.
                                    SearchResultType.Entries -> strings.exploreSectionEntries
                                    SearchResultType.Users -> strings.searchSectionUsers
                                    SearchResultType.Hashtags -> strings.exploreSectionHashtags
                                },
                            )
                        },
                    )
                }
            }
            // The order is a loading row, the results, the empty message when one applies, and a
            // trailing spacer.
            LazyColumn {
                // Shown above any items still in state, so older results stay visible until the
                // new ones replace them.
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
                // Each item kind is drawn its own way, and Link items draw nothing. A user's
                // headline falls back from the display name to the username, then to an empty
                // string.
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
                // Only after a finished search that found nothing; before the first search, or
                // while loading, the list shows no message.
                if (uiState.searched && !uiState.loading && uiState.items.isEmpty()) {
                    item {
                        Text(
                            text = strings.messageEmptyList,
                            modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Always the last item, so it also follows the empty message.
                item(content = ComposableSingletons.spacer)
            }
        }
    }
}
