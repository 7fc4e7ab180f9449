/*
 * Lists the account's circles and offers create, rename, delete, and opening a circle's timeline
 * or member editor. The screen draws the model's state and keeps track of which dialog is open in
 * its own local state. Each confirmed change is sent as an intent, and the model reloads the list
 * afterwards. Opening a circle's members is handed to the caller through a callback, while opening
 * its timeline goes through the model. Any effect becomes a generic error snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.circles.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.domain.content.data.CircleModel

/** The account's circles: one opens its timeline, its menu opens its members, renames or deletes it. */
@Composable
fun CirclesScreen(
    model: CirclesMviModel,
    onOpenCircleMembers: (String) -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val resources = LocalResources.current
    // creating opens the empty name dialog. renaming holds the circle being renamed and opens the
    // dialog prefilled with its name, with null meaning closed.
    var creating by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf<CircleModel?>(null) }

    // Every effect is shown as the same generic error. This restarts only when the model changes.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = { TopAppBar(title = { Text(strings.circlesTitle) }) },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = { creating = true }) {
                Icon(imageVector = resources.add, contentDescription = strings.actionAddNew)
                Text(strings.actionAddNew)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Rows are keyed by circle id, so each row's remembered menu state follows its circle
            // when the list reloads or reorders.
            items(uiState.circles, key = { it.id }) { circle ->
                var menuOpen by remember { mutableStateOf(false) }
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable { model.reduce(CirclesMviModel.Intent.OpenTimeline(circle.id)) }
                            .padding(horizontal = Spacing.m, vertical = Spacing.s),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = circle.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    Box {
                        LabelledIconButton(label = strings.actionOpenOptions, onClick = { menuOpen = true }) {
                            Icon(imageVector = resources.moreVert, contentDescription = strings.actionOpenOptions)
                        }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // Each menu entry pairs a label with its action. The menu is closed
                            // before the action runs, so opening a dialog or deleting leaves no
                            // menu behind. Delete is sent at once, with no confirmation.
                            listOf(
                                strings.circleMembers to { onOpenCircleMembers(circle.id) },
                                strings.actionRename to { renaming = circle },
                                strings.actionDelete to { model.reduce(CirclesMviModel.Intent.Delete(circle.id)) },
                            ).forEach { (label, action) ->
                                DropdownMenuItem(text = { Text(label) }, onClick = {
                                    menuOpen = false
                                    action()
                                })
                            }
                        }
                    }
                }
                HorizontalDivider()
            }
            // The spinner follows the list. The empty message shows only once loading has ended
            // with no circles.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            } else if (uiState.circles.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }

    // The dialog closes before the intent is sent, and the model trims the name.
    if (creating) {
        NameDialog(title = strings.circleName, initial = "", onDismiss = { creating = false }) { name ->
            creating = false
            model.reduce(CirclesMviModel.Intent.Create(name))
        }
    }
    // The id comes from the circle captured when the menu was used, so a later reload does not
    // change which circle is renamed.
    renaming?.also { circle ->
        NameDialog(title = strings.circleName, initial = circle.name, onDismiss = { renaming = null }) { name ->
            renaming = null
            model.reduce(CirclesMviModel.Intent.Rename(circle.id, name))
        }
    }
}
