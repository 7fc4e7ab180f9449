/*
 * Shows an entry list beside, or in place of, the detail of a chosen entry, using a Material 3
 * list-detail scaffold. A click in the list stores the entry and then moves the shared navigator
 * to an entry-detail destination. The detail pane reads that destination back to pick what to
 * show. Both panes launch navigation on one shared coroutine scope.
 */
package com.pelravik.eattrash.tallalio.adaptive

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
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListMviModel
import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListScreen
import kotlinx.coroutines.launch

/**
 * otherInstance is passed only to the list screen. The detail screen takes its instance from the
 * destination key instead.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun EntryListWithEntryDetailScreen(
    listTitle: String,
    model: EntryListMviModel,
    modifier: Modifier = Modifier,
    otherInstance: String? = null,
) {
    // Each destination's content key is a Destination, which the detail pane later casts to find
    // the entry to show.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator<Destination>()
    // navigateTo and navigateBack are called inside launch on this scope, because the click and
    // back handlers are plain, non-suspending lambdas.
    val scope = rememberCoroutineScope()

    ListDetailPaneScaffold(
        scaffoldState = scaffoldNavigator.scaffoldState,
        directive = scaffoldNavigator.scaffoldDirective,
        modifier = modifier,
        listPane = {
            AnimatedPane {
                // Keying remember on the scope and navigator keeps the same handler across
                // recompositions until either of them changes.
                val onEntryClick = remember(scope, scaffoldNavigator) {
                    { item: TimelineEntryModel ->
                        scope.launch {
                            // The entry is put in the cache under its id before navigating, so it
                            // is already stored when the detail pane for that id is composed.
                            entryCache.put(item.id, item)
                            scaffoldNavigator.navigateTo(
                                pane = ThreePaneScaffoldRole.Primary,
                                contentKey = Destination.EntryDetail(
                                    item.id,
                                    false,
                                ),
                            )
                        }
                        // The launch call returns a Job, so this makes the lambda return Unit
                        // instead.
                        Unit
                    }
                }
                EntryListScreen(
                    title = listTitle,
                    otherInstance = otherInstance,
                    model = model,
                    onEntryClick = onEntryClick,
                )
            }
        },
        detailPane = {
            val detailDestination = scaffoldNavigator.currentDestination?.contentKey as? Destination.EntryDetail
            if (detailDestination != null) {
                // Until an entry-detail destination is current, for example before any click, the
                // detail pane renders nothing.
                AnimatedPane {
                    val onBack = remember(scope, scaffoldNavigator) {
                        {
                            scope.launch {
                                // Going back undoes the last navigateTo, which is usually the one
                                // made by the entry click.
                                scaffoldNavigator.navigateBack()
                            }
                            Unit
                        }
                    }
                    EntryDetailScreen(
                        entryId = detailDestination.entryId,
                        swipeNavigationEnabled = detailDestination.swipeNavigationEnabled,
                        otherInstance = detailDestination.otherInstance,
                        onBack = onBack,
                    )
                }
            }
        },
    )
}
