/*
 * Shows a list of circles alongside, or in place of, one circle's members, as the adaptive
 * scaffold's directive allows. Picking a circle makes the navigator record a CircleMembers
 * destination carrying that circle's id. The detail pane reads the navigator's current destination
 * and draws the members screen only for that key. Going back pops that entry, and both callbacks
 * run navigator calls in this composable's coroutine scope.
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
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersScreen
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesMviModel
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun CirclesWithCircleMembersScreen(model: CirclesMviModel, modifier: Modifier = Modifier) {
    // The navigator holds the destination back stack shared by both panes, and its directive and
    // state decide which panes are visible.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator<Destination>()
    val scope = rememberCoroutineScope()
    ListDetailPaneScaffold(
        modifier = modifier,
        directive = scaffoldNavigator.scaffoldDirective,
        scaffoldState = scaffoldNavigator.scaffoldState,
        listPane = {
            AnimatedPane {
                CirclesScreen(
                    model = model,
                    onOpenCircleMembers = remember(scope, scaffoldNavigator) {
                        { circleId ->
                            scope.launch {
                                // Primary is the detail pane's role in a list-detail scaffold, so
                                // picking circle 7 shows the members pane for CircleMembers(7).
                                scaffoldNavigator.navigateTo(
                                    pane = ThreePaneScaffoldRole.Primary,
                                    contentKey = Destination.CircleMembers(circleId),
                                )
                            }
                        }
                    },
                )
            }
        },
        detailPane = {
            when (val currentDestination = scaffoldNavigator.currentDestination?.contentKey) {
                is Destination.CircleMembers -> {
                    // Reached only for a CircleMembers key; with no key, as before any pick, the
                    // pane stays empty.
                    AnimatedPane {
                        CircleMembersScreen(
                            circleId = currentDestination.circleId,
                            onBack = remember(scope, scaffoldNavigator) {
                                {
                                    scope.launch {
                                        // Pops the current entry, so the detail pane shows the
                                        // previous destination, or nothing.
                                        scaffoldNavigator.navigateBack()
                                    }
                                }
                            },
                        )
                    }
                }
                else -> Unit
            }
        },
    )
}
