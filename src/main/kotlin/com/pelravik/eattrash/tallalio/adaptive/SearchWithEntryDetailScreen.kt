/*
 * Shows a search list beside an entry detail pane in an adaptive list-detail layout. A click on a
 * search result caches the entry, then navigates the detail pane to an EntryDetail destination
 * that carries only the entry's id. The detail pane reads that destination back from the
 * navigator, and its back action pops the navigator.
 */
package com.pelravik.eattrash.tallalio.adaptive

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.domain.content.repository.di.entryCache
import com.pelravik.eattrash.tallalio.feature.entrydetail.EntryDetailScreen
import com.pelravik.eattrash.tallalio.feaure.search.SearchScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3AdaptiveApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SearchWithEntryDetailScreen(modifier: Modifier = Modifier) {
    // Holds the navigation history as Destination keys; its directive and state decide how many
    // panes show at once.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator<Destination>()
    // Coroutines launched here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    ListDetailPaneScaffold(
        directive = scaffoldNavigator.scaffoldDirective,
        scaffoldState = scaffoldNavigator.scaffoldState,
        listPane = {
            AnimatedPane {
                SearchScreen(
                    onEntryClick = { entry ->
                        scope.launch {
                            // The entry is cached first, so it is already stored when the detail
                            // destination, which holds only the id, is shown.
                            entryCache.put(entry.id, entry)
                            // The Primary role is the detail pane in a list-detail scaffold.
                            scaffoldNavigator.navigateTo(
                                pane = ThreePaneScaffoldRole.Primary,
                                contentKey = Destination.EntryDetail(entryId = entry.id, swipeNavigationEnabled = false),
                            )
                        }
                    },
                )
            }
        },
        detailPane = {
            (scaffoldNavigator.currentDestination?.contentKey as? Destination.EntryDetail)?.also { dest ->
                AnimatedPane {
                    // If the current key is null or not an EntryDetail, the safe cast yields null
                    // and the detail pane stays empty.
                    EntryDetailScreen(
                        entryId = dest.entryId,
                        swipeNavigationEnabled = dest.swipeNavigationEnabled,
                        otherInstance = dest.otherInstance,
                        onBack = {
                            scope.launch {
                                // Going back returns to the previous destination in the
                                // navigator's history.
                                scaffoldNavigator.navigateBack()
                            }
                        },
                    )
                }
            }
        },
        modifier = modifier,
    )
}
