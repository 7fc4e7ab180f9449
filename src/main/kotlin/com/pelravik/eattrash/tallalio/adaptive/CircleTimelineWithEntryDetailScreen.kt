/*
 * Shows a circle's timeline and one entry's detail side by side or in turn, using an adaptive
 * list-detail scaffold driven by a single navigator. Clicking an entry in the timeline stores it
 * in entryCache, then pushes an EntryDetail destination onto the navigator. The detail pane reads
 * that destination back from the navigator, and its back action pops it again.
 */
package com.pelravik.eattrash.tallalio.adaptive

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
import com.pelravik.eattrash.tallalio.feature.circles.timeline.CircleTimelineScreen
import com.pelravik.eattrash.tallalio.feature.entrydetail.EntryDetailScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun CircleTimelineWithEntryDetailScreen(
    id: String,
    modifier: Modifier = Modifier,
) {
    // The navigator is the state both panes share: the list pane writes destinations into it and
    // the detail pane reads the current one.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator<Destination>()
    // Gives the click and back callbacks a place to run the navigator's suspending calls, since
    // these callbacks are not suspend functions.
    val scope = rememberCoroutineScope()
    ListDetailPaneScaffold(
        directive = scaffoldNavigator.scaffoldDirective,
        scaffoldState = scaffoldNavigator.scaffoldState,
        listPane = {
            AnimatedPane {
                CircleTimelineScreen(
                    id = id,
                    onEntryClick = { item ->
                        scope.launch {
                            // put the entry into the cache before showing its detail
                            entryCache.put(item.id, item)
                            // Runs only after the put above, within the same launched coroutine,
                            // and opens the detail with swipe navigation turned off.
                            scaffoldNavigator.navigateTo(
                                ThreePaneScaffoldRole.Primary,
                                Destination.EntryDetail(item.id, swipeNavigationEnabled = false),
                            )
                        }
                    },
                )
            }
        },
        detailPane = {
            val destination =
                scaffoldNavigator.currentDestination?.contentKey as? Destination.EntryDetail
            if (destination != null) {
                // This pane renders only while the current destination is an EntryDetail; when
                // there is none, for example before any click, it stays empty.
                AnimatedPane {
                    EntryDetailScreen(
                        entryId = destination.entryId,
                        swipeNavigationEnabled = destination.swipeNavigationEnabled,
                        otherInstance = destination.otherInstance,
                        onBack = {
                            scope.launch {
                                // Pops the destination, so the detail pane falls back to whatever
                                // the navigator holds next.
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
