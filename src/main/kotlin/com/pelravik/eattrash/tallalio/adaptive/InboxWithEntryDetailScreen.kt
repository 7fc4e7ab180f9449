/*
 * Shows the inbox list and the selected entry's detail in one adaptive list–detail scaffold, with
 * a single navigator choosing which panes appear. Opening an entry stores it in the entry cache
 * under its id and then moves the navigator to an EntryDetail destination for that id. The detail
 * pane reads the navigator's current destination and draws only when it is an EntryDetail. Back
 * from the detail pops the navigator. Each navigation call is launched in a coroutine scope tied
 * to this composition.
 */
package com.pelravik.eattrash.tallalio.adaptive

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.di.entryCache
import com.pelravik.eattrash.tallalio.feature.entrydetail.EntryDetailScreen
import com.pelravik.eattrash.tallalio.feature.inbox.InboxMviModel
import com.pelravik.eattrash.tallalio.feature.inbox.InboxScreen

import kotlinx.coroutines.launch

/**
 * The list state defaults to one remembered here, so a caller can pass its own to keep the scroll
 * position.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun InboxWithEntryDetailScreen(
    model: InboxMviModel,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // The navigator's current destination, typed as Destination, is the only state the detail pane
    // reads.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator<Destination>()
    val scope = rememberCoroutineScope()

    ListDetailPaneScaffold(
        directive = scaffoldNavigator.scaffoldDirective,
        scaffoldState = scaffoldNavigator.scaffoldState,
        modifier = modifier,
        listPane = {
            AnimatedPane {
                InboxScreen(
                    model = model,
                    lazyListState = lazyListState,
                    onOpenEntry = remember(scope, scaffoldNavigator) {
                        { entry: TimelineEntryModel ->
                            scope.launch {
                                // The entry is stored before navigating, and the destination
                                // carries only the entry's id.
                                entryCache.put(entry.id, entry)
                                scaffoldNavigator.navigateTo(pane = ThreePaneScaffoldRole.Primary, Destination.EntryDetail(entry.id, false))
                            }
                        }
                    },
                )
            }
        },
        detailPane = {
            (scaffoldNavigator.currentDestination?.contentKey as? Destination.EntryDetail)
                ?.also {
                    // Nothing is drawn in the detail pane when there is no current destination or
                    // it is not an EntryDetail.
                    AnimatedPane {
                        EntryDetailScreen(
                            entryId = it.entryId,
                            swipeNavigationEnabled = it.swipeNavigationEnabled,
                            otherInstance = it.otherInstance,
                            onBack = remember(scope, scaffoldNavigator) {
                                {
                                    scope.launch {
                                        // Leaving the detail returns the navigator to its previous
                                        // destination.
                                        scaffoldNavigator.navigateBack()
                                    }
                                }
                            },
                        )
                    }
                }
        },
    )
}
