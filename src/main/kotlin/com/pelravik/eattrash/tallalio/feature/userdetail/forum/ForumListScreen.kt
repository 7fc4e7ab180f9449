/*
 * Draws a user's page in forum mode: a list of their entries that start threads, with a menu to go
 * back to the classic page and to switch notifications on or off. The view model gets the user id
 * through this package's KEY_ARGS, and each error effect shows the same generic snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.forum

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.NotificationStatus
import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun ForumListScreen(
    userId: String,
    onBack: () -> Unit,
) {
    val model: ForumListMviModel =
        assistedMetroViewModel<ForumListViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, ForumListViewModelArgs(userId)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    val options =
        buildList {
            add(Option(CustomOptions.SwitchToClassicMode, strings.actionSwitchToClassicMode))
            // The notification option follows the loaded user's status: Disabled offers enabling,
            // Enabled offers disabling, and no user or any other status offers neither.
            when (uiState.user?.notificationStatus) {
                NotificationStatus.Disabled -> add(Option(CustomOptions.EnableNotifications, strings.actionEnableNotifications))
                NotificationStatus.Enabled -> add(Option(CustomOptions.DisableNotifications, strings.actionDisableNotifications))
                else -> Unit
            }
        }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.user?.displayName ?: strings.sectionTitleProfile) },
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = ForumListScreenSingletons.backIcon) },
                actions = {
                    OptionsMenu(options, icon = ForumListScreenSingletons.optionsIcon, onSelect = { id ->
                        when (id as CustomOptions) {
                            // The menu only ever holds CustomOptions, which the cast relies on;
                            // each of the three choices maps to one intent, and both notification
                            // choices go through SetNotifications.
                            CustomOptions.SwitchToClassicMode -> model.reduce(Intent.SwitchToClassicMode)
                            CustomOptions.EnableNotifications -> model.reduce(Intent.SetNotifications(true))
                            CustomOptions.DisableNotifications -> model.reduce(Intent.SetNotifications(false))
                        }
                    })
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ForumListScreenSingletons.snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Three placeholder rows show only while loading with no threads yet; a refresh over
            // existing threads leaves them in view instead.
            if (uiState.loading && uiState.threads.isEmpty()) {
                items(3) { ForumListScreenSingletons.loadingPlaceholder(this) }
            }
            // Each row builds its own actions with only onClick given, which opens the entry
            // through the view model.
            items(uiState.threads, key = { it.id }) { entry ->
                CompactTimelineItem(entry = entry, actions = TimelineItemActions(onClick = { model.reduce(Intent.OpenEntry(it)) }))
                HorizontalDivider()
            }
            // The empty message needs loading to be over, so it does not show during the first
            // load.
            if (!uiState.loading && uiState.threads.isEmpty()) {
                item(content = ForumListScreenSingletons.emptyListMessage)
            }
            item(content = ForumListScreenSingletons.bottomSpacer)
        }
    }
}
