/*
 * Renders the signed-in account's page from the model's state: a header and follower counts when
 * the user is known, a loading row, the entries as cards and an empty message. Taps become intents
 * that the model turns into navigation. Switching account and the options menu are local flags,
 * the first opening SwitchAccountDialog over the page.
 */
package com.pelravik.eattrash.tallalio.feature.profile.myaccount

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountDialog
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun MyAccountScreen() {
    val model: MyAccountMviModel = metroViewModel<MyAccountViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    var switchAccountOpen by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    // One set of actions shared by every card: a tap opens the entry, and an image tap opens the
    // image large.
    val entryActions =
        TimelineItemActions(
            onClick = { model.reduce(MyAccountMviModel.Intent.OpenEntry(it)) },
            onOpenImage = { model.reduce(MyAccountMviModel.Intent.OpenImage(it)) },
        )

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.sectionTitleProfile) },
                actions = {
                    TextButton(onClick = { switchAccountOpen = true }) { Text(strings.actionSwitchAccount) }
                    // The profile's options.
                    Box {
                        LabelledIconButton(label = strings.actionOpenOptions, onClick = { menuOpen = true }) {
                            Icon(imageVector = LocalResources.current.moreVert, contentDescription = strings.actionOpenOptions)
                        }
                        // Each item closes the menu before sending its intent. Each pair maps a
                        // label to the intent for the page it opens.
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            listOf(
                                strings.editProfileTitle to MyAccountMviModel.Intent.OpenEditProfile,
                                strings.settingsItemBlockedAndMuted to MyAccountMviModel.Intent.OpenManageBlocks,
                            ).forEach { (label, intent) ->
                                DropdownMenuItem(text = { Text(label) }, onClick = {
                                    menuOpen = false
                                    model.reduce(intent)
                                })
                            }
                        }
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Header and counts appear only once a user is in state. Until then, the list holds
            // only the loading row, entries or the empty message.
            uiState.user?.also { user ->
                item {
                    UserHeader(
                        user = user,
                        onOpenEditProfile = { model.reduce(MyAccountMviModel.Intent.OpenEditProfile) },
                        onOpenImage = { model.reduce(MyAccountMviModel.Intent.OpenImage(it)) },
                    )
                }
                // The counts open the lists of users.
                item {
                    // Followers and Following open the user list of that type; the model adds the
                    // user's id.
                    Row(modifier = Modifier.padding(horizontal = Spacing.m)) {
                        TextButton(onClick = { model.reduce(MyAccountMviModel.Intent.OpenUserList(UserListType.Followers)) }) {
                            Text("${user.followerCount} ${strings.userFollowers}")
                        }
                        TextButton(onClick = { model.reduce(MyAccountMviModel.Intent.OpenUserList(UserListType.Following)) }) {
                            Text("${user.followingCount} ${strings.userFollowing}")
                        }
                    }
                }
            }
            // The loading row sits above the entries, so the previous entries stay visible under
            // it while a new user's list is fetched.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            }
            // Entries are keyed by id, so ids must be unique within the list or LazyColumn throws.
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(entry = entry, actions = entryActions)
            }
            // Shown whenever loading is false and there are no entries, including the time before
            // any user has arrived.
            if (!uiState.loading && uiState.entries.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
    // The dialog closes itself through onDismiss, which clears the flag.
    if (switchAccountOpen) {
        SwitchAccountDialog(onDismiss = { switchAccountOpen = false })
    }
}
