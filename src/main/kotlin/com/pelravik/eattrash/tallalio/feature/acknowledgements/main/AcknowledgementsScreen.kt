/*
 * Shows the acknowledgements in a scaffold with a back button and reads its state from
 * AcknowledgementsViewModel. While the state says loading, five placeholder rows head the list.
 * Each loaded item is shown as its title, then its subtitle and url when present, followed by a
 * divider. The empty-list message appears only after loading has finished with nothing, and a
 * bottom spacer always ends the list.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.main

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/** The acknowledgements, read from the address the settings hold; placeholders while they load. */
@Composable
fun AcknowledgementsScreen(onBack: () -> Unit) {
    val model: AcknowledgementsMviModel = metroViewModel<AcknowledgementsViewModel>()
    val uiState by model.uiState.collectAsState()
    // The slot lambdas come from one object, so every composition hands the same instances to the
    // scaffold and the list.
    val singletons = ComposableSingletonsAcknowledgementsScreenKt
    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.topBarTitle,
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = LocalStrings.current.actionGoBack,
                        content = singletons.navigationIcon,
                    )
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            if (uiState.loading) {
                items(count = 5, itemContent = singletons.placeholderItem)
            }
            items(uiState.items) { item ->
                Column(modifier = Modifier.fillMaxWidth().padding(Spacing.m)) {
                    Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                    item.subtitle?.also { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                    item.url?.also { Text(text = it, style = MaterialTheme.typography.labelSmall) }
                }
                HorizontalDivider()
            }
            // Both checks are needed because the list is also empty during loading, when the
            // placeholders already fill the screen.
            if (!uiState.loading && uiState.items.isEmpty()) {
                item(content = singletons.emptyListItem)
            }
            item(content = singletons.bottomSpacerItem)
        }
    }
}
