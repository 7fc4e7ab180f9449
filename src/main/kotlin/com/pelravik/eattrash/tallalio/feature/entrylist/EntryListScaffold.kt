// Its file name differs from the screen's so that the compiler's own singletons class does not clash with
// ComposableSingletons$EntryListScreenKt.
package com.pelravik.eattrash.tallalio.feature.entrylist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The bookmarks or favourites titled [title]; an entry opens through [onEntryClick]. */
@Composable
fun EntryListScreen(
    title: String,
    otherInstance: String?,
    model: EntryListMviModel,
    onEntryClick: (TimelineEntryModel) -> Unit,
) {
    EntryListScaffold(
        title = title,
        model = model,
        onEntryClick = onEntryClick,
        backIcon = `ComposableSingletons$EntryListScreenKt`.`lambda$-863325346`,
        snackbar = `ComposableSingletons$EntryListScreenKt`.`lambda$-928091152`,
        emptyItem = `ComposableSingletons$EntryListScreenKt`.`lambda$1823813513`,
        lastItem = `ComposableSingletons$EntryListScreenKt`.`lambda$-1912406332`,
    )
}

/** A page of entries from [model], each on a card; its end loads the next page. The lambdas come from the caller's singletons. */
@Composable
fun EntryListScaffold(
    title: String,
    model: EntryListMviModel,
    onEntryClick: (TimelineEntryModel) -> Unit,
    backIcon: @Composable () -> Unit,
    snackbar: @Composable (SnackbarData) -> Unit,
    emptyItem: @Composable LazyItemScope.() -> Unit,
    lastItem: @Composable LazyItemScope.() -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = { model.reduce(EntryListMviModel.Intent.GoBack) },
                        content = backIcon,
                    )
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(entry = entry, actions = TimelineItemActions(onClick = onEntryClick))
            }
            when {
                uiState.loading -> item { ListLoadingIndicator() }
                // Reaching the end of the list loads the next page.
                uiState.canFetchMore -> item { LaunchedEffect(uiState.entries.size) { model.reduce(EntryListMviModel.Intent.LoadNextPage) } }
                uiState.entries.isEmpty() -> item(content = emptyItem)
            }
            item(content = lastItem)
        }
    }
}
