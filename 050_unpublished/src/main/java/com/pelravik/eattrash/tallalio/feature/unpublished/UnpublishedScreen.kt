package com.pelravik.eattrash.tallalio.feature.unpublished

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Section
import dev.zacsweers.metrox.viewmodel.metroViewModel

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
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.unpublishedScreenUnpublishedTitleText,
                navigationIcon = {
                    if (onBack != null) IconButton(onClick = onBack, content = ComposableSingletons.unpublishedScreenUnpublishedBackIcon)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletons.unpublishedScreenUnpublishedSnackbarData) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            PrimaryTabRow(selectedTabIndex = uiState.section.ordinal) {
                Section.entries.forEach { section ->
                    Tab(
                        selected = section == uiState.section,
                        onClick = { model.reduce(Intent.ChangeSection(section)) },
                        text = { Text(if (section == Section.Drafts) strings.unpublishedDrafts else strings.unpublishedScheduled) },
                    )
                }
            }
            val entries = if (uiState.section == Section.Drafts) uiState.drafts else uiState.scheduled
            LazyColumn {
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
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
                if (!uiState.loading && entries.isEmpty()) {
                    item(content = ComposableSingletons.unpublishedScreenUnpublishedMessageEmptyList)
                }
            }
        }
    }
}
