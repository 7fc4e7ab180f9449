/*
 * Shows drafts and scheduled entries in two tabs backed by UnpublishedViewModel. On entering
 * composition it asks for a refresh, then turns every effect into the generic error snackbar. Tab
 * taps, row taps and delete buttons all become intents, and the view model decides what each does;
 * opening, for instance, only acts while the Drafts tab is showing.
 */
package com.pelravik.eattrash.tallalio.feature.unpublished

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Section
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The drafts and the scheduled entries; a draft opens in the composer, either kind can be deleted. */
@Composable
fun UnpublishedScreen(onBack: (() -> Unit)?) {
    val model: UnpublishedMviModel = metroViewModel<UnpublishedViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current

    // Each time the page shows again (e.g. back from the composer) the lists are read anew.
    LaunchedEffect(model) {
        model.reduce(Intent.Refresh)
        // collect does not return while this effect runs, so Refresh has to be sent before it; the
        // effect's value is ignored and each one shows the same generic error.
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.titleText,
                navigationIcon = {
                    if (onBack != null) {
                        LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = ComposableSingletons.backIcon)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletons.snackbar) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The selected index is the section's ordinal, so the tabs built below in entries
            // order line up with it: Drafts is 0 and Scheduled is 1.
            PrimaryTabRow(selectedTabIndex = uiState.section.ordinal) {
                Section.entries.forEach { section ->
                    Tab(
                        selected = section == uiState.section,
                        onClick = { model.reduce(Intent.ChangeSection(section)) },
                        text = { Text(if (section == Section.Drafts) strings.unpublishedDrafts else strings.unpublishedScheduled) },
                    )
                }
            }
            // Only the current tab's list is drawn; the other stays in state and appears at once
            // when the tab changes.
            val entries = if (uiState.section == Section.Drafts) uiState.drafts else uiState.scheduled
            LazyColumn {
                // During a refresh the indicator sits above any entries already shown rather than
                // replacing them.
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
                // Entry ids are the lazy-list keys, so they must be unique within one list or the
                // list throws at runtime.
                items(entries, key = { it.id }) { entry ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { model.reduce(Intent.Open(entry)) }.padding(Spacing.m),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            (entry.scheduled ?: entry.created)?.also { Text(text = it, style = MaterialTheme.typography.labelSmall) }
                            Text(text = entry.content)
                        }
                        TextButton(onClick = { model.reduce(Intent.Delete(entry)) }) { Text(strings.actionDeleteDraft) }
                    }
                    HorizontalDivider()
                }
                // The empty message waits for loading to end, so it does not appear while a load
                // is under way.
                if (!uiState.loading && entries.isEmpty()) {
                    item(content = ComposableSingletons.emptyListItem)
                }
            }
        }
    }
}
