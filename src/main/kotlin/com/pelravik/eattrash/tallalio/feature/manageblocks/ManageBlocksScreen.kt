/*
 * Shows the signed-in user's blocked and muted users in two tabs driven by ManageBlocksViewModel.
 * Picking a tab sends ChangeSection. Each user row opens the user when tapped and offers a single
 * option, unblock or unmute depending on the current tab. Every effect shows the same generic
 * error snackbar. The list shows three placeholders while a load runs with no users, an
 * empty-state item once loading ends with none, and always ends with one trailing item.
 */
package com.pelravik.eattrash.tallalio.feature.manageblocks

import androidx.compose.foundation.lazy.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksMviModel.Section
import dev.zacsweers.metrox.viewmodel.metroViewModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

private typealias Singletons = `ComposableSingletons$ManageBlocksScreenKt`

/** The unblock or unmute item of a user's menu. */
private data object RemoveOption : OptionId

@Composable
fun ManageBlocksScreen(onBack: () -> Unit) {
    // Typed as the interface, so the screen reaches the view model only through uiState, effects
    // and reduce.
    val model: ManageBlocksMviModel = metroViewModel<ManageBlocksViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on model, so collection restarts only when a different model instance is supplied. The
    // effect's type is not checked, so every effect shows the generic error.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.`lambda$523790010`,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.`lambda$1164823413`) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.`lambda$_356717433`) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The ordinal works as the tab index because the tabs are drawn from Section.entries
            // in the same order: Blocked is 0 and Muted is 1.
            PrimaryTabRow(selectedTabIndex = uiState.section.ordinal) {
                Section.entries.forEach { section ->
                    Tab(
                        selected = section == uiState.section,
                        onClick = { model.reduce(Intent.ChangeSection(section)) },
                        text = {
                            Text(
                                when (section) {
                                    Section.Blocked -> strings.manageBlocksSectionBlocked
                                    Section.Muted -> strings.manageBlocksSectionMuted
                                },
                            )
                        },
                    )
                }
            }
            // Only the label follows the tab. The Remove intent carries just the user, and the
            // view model picks unblock or unmute from its own section.
            val removeLabel = if (uiState.section == Section.Blocked) strings.actionUnblock else strings.actionUnmute
            LazyColumn {
                // Placeholders appear only when nothing is listed yet. A reload with users already
                // present keeps the old rows, while ChangeSection empties the list first and so
                // shows placeholders.
                if (uiState.loading && uiState.users.isEmpty()) {
                    items(3, itemContent = Singletons.`lambda$_1945107060`)
                }
                // Rows are keyed by user id, which keeps the other rows' state when one is
                // removed; ids must be unique because LazyColumn rejects duplicate keys.
                items(uiState.users, key = { it.id }) { user ->
                    UserItem(
                        user = user,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { model.reduce(Intent.OpenUser(user)) },
                        options = listOf(Option(RemoveOption, removeLabel)),
                        onSelectOption = { model.reduce(Intent.Remove(user)) },
                    )
                }
                // Also reached after a failed load, because the view model then sets an empty list
                // with loading false.
                if (!uiState.loading && uiState.users.isEmpty()) {
                    item(content = Singletons.`lambda$_139460514`)
                }
                // Added on every state, after all other items.
                item(content = Singletons.`lambda$282048601`)
            }
        }
    }
}
