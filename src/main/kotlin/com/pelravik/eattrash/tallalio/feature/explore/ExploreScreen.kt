/*
 * Shows the Explore section: a top bar, tabs for hashtags, entries and links, and a list of the
 * current tab's items taken from ExploreViewModel's state. Every user action becomes an intent
 * passed to model.reduce. Only two things live in this composable: whether the options menu is
 * open, and whether the server dialog is shown. Failure effects appear as a generic error
 * snackbar. Picking another server goes through ChangeInstanceDialog, whose result is checked here
 * before an intent is sent.
 */
package com.pelravik.eattrash.tallalio.feature.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.explore.ExploreMviModel.Section
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The Explore section; [onOpenDrawer] unfolds the side menu, the search action opens search. */
@Composable
fun ExploreScreen(
    onOpenDrawer: () -> Unit,
    onOpenSearch: () -> Unit,
) {
    // The view model is held through its interface, so the screen uses only uiState, effects and
    // reduce.
    val model: ExploreMviModel = metroViewModel<ExploreViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val uriHandler = LocalUriHandler.current
    val snackbarHostState = remember { SnackbarHostState() }
    var optionsOpen by remember { mutableStateOf(false) }
    var instanceDialogOpen by remember { mutableStateOf(false) }

    // The collector lives as long as the screen stays composed. showSnackbar suspends until the
    // snackbar is dismissed, so failures that arrive close together are shown one after another.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    // The title joins the section name with the other server when one is set, as "Explore · host".
    // On the home server it is the section name alone.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(listOfNotNull(strings.sectionTitleExplore, uiState.otherInstance).joinToString(" · ")) },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onOpenDrawer,
                        label = strings.actionOpenSideMenu,
                        content = ComposableSingletonsExploreScreenKt.lambda1665060407,
                    )
                },
                actions = {
                    LabelledIconButton(
                        onClick = onOpenSearch,
                        label = strings.actionSearch,
                        content = ComposableSingletonsExploreScreenKt.lambda806987342,
                    )
                    Box {
                        // The Box anchors the dropdown to this button.
                        LabelledIconButton(
                            label = strings.actionOpenOptions,
                            onClick = { optionsOpen = true },
                            content = ComposableSingletonsExploreScreenKt.lambda2100107761,
                        )
                        DropdownMenu(expanded = optionsOpen, onDismissRequest = { optionsOpen = false }) {
                            // takeIf makes the back-to-home option null when no other server is
                            // set, and listOfNotNull then leaves it out, so only the other-server
                            // option shows.
                            listOfNotNull(
                                Option(CustomOptions.SelectForeignInstance, strings.exploreActionOtherInstance),
                                Option(CustomOptions.BackToHomeInstance, strings.exploreActionHomeInstance)
                                    .takeIf { uiState.otherInstance != null },
                            ).forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option.label) },
                                    onClick = {
                                        optionsOpen = false
                                        when (option.id) {
                                            // Choosing another server only opens the dialog. The
                                            // intent is sent once a name is accepted there.
                                            CustomOptions.SelectForeignInstance -> instanceDialogOpen = true
                                            CustomOptions.BackToHomeInstance -> model.reduce(Intent.BackToHomeInstance)
                                        }
                                    },
                                )
                            }
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsExploreScreenKt.lambda454213431) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The tab index is the section's ordinal, so the tabs must follow the order of
            // Section.entries, as they do below.
            TabRow(selectedTabIndex = uiState.section.ordinal) {
                Section.entries.forEach { section ->
                    Tab(
                        selected = section == uiState.section,
                        onClick = { model.reduce(Intent.ChangeSection(section)) },
                        text = {
                            Text(
                                when (section) {
                                    Section.Hashtags -> strings.exploreSectionHashtags
                                    Section.Entries -> strings.exploreSectionEntries
                                    Section.Links -> strings.exploreSectionLinks
                                },
                            )
                        },
                    )
                }
            }
            LazyColumn {
                // The loading row comes before the items. The view model clears items on every
                // change, so during a reload it usually stands alone.
                if (uiState.loading) {
                    item { ListLoadingIndicator() }
                }
                // User items are not drawn.
                items(uiState.items) { item ->
                    when (item) {
                        is ExploreItemModel.Hashtag ->
                            ListItem(
                                headlineContent = { Text("#${item.hashtag.name}") },
                                modifier = Modifier.clickable { model.reduce(Intent.OpenHashtag(item.hashtag.name)) },
                            )
                        is ExploreItemModel.Link ->
                            ListItem(
                                headlineContent = { Text(item.link.title ?: item.link.url) },
                                supportingContent = { Text(listOfNotNull(item.link.url, item.link.description).joinToString("\n")) },
                                modifier = Modifier.clickable { uriHandler.openUri(item.link.url) },
                            )
                        is ExploreItemModel.Entry ->
                            CardTimelineItem(
                                entry = item.entry,
                                actions =
                                    TimelineItemActions(
                                        onClick = { model.reduce(Intent.OpenEntry(it)) },
                                        // Another server's users have ids of their own: their pages open from the home server only.
                                        onOpenUser = { user: UserModel -> model.reduce(Intent.OpenUser(user)) }.takeIf { uiState.otherInstance == null },
                                        onOpenHashtag = { model.reduce(Intent.OpenHashtag(it)) },
                                    ),
                            )
                        is ExploreItemModel.User -> Unit
                    }
                }
                // The empty message also shows after a failed load, because a failure leaves items
                // empty with loading off.
                if (!uiState.loading && uiState.items.isEmpty()) {
                    item(content = ComposableSingletonsExploreScreenKt.lambda884057442)
                }
                // This item is added after all the others, whatever the state.
                item(content = ComposableSingletonsExploreScreenKt.lambda722722717)
            }
        }
    }
    // nodeError is remembered inside the if, so it is dropped when the dialog closes and starts
    // false each time the dialog opens again.
    if (instanceDialogOpen) {
        var nodeError by remember { mutableStateOf(false) }
        ChangeInstanceDialog(isError = nodeError) { node ->
            // A blank name is refused: the dialog stays, and tells so.
            nodeError = node?.isBlank() == true
            // A null result gives nodeError false, so the dialog closes without sending any
            // intent. A non-blank name closes the dialog and selects that server.
            if (!nodeError) {
                instanceDialogOpen = false
                node?.also { model.reduce(Intent.SelectForeignInstance(it)) }
            }
        }
    }
}
