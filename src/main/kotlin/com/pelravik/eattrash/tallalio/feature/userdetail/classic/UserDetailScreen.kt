/*
 * Draws a user's page in classic mode: a header with counts and relationship buttons, then the
 * user's entries as cards, with an options menu, a mute sheet and a rate-limit dialog on top. The
 * view model is built with the user id passed through creation extras under KEY_ARGS, which its
 * factory reads back. What is shown comes from the view model's state, and taps become intents,
 * except mute and rate limit, which first open local UI held in remembered flags.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.classic

import androidx.compose.foundation.lazy.*
import androidx.compose.ui.*
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.domain.content.data.RelationshipStatus
import com.pelravik.eattrash.tallalio.feature.thread.entryPeopleOptions
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The report of the user, beside the page's own options. */
private data object ReportUser : OptionId

/** Shares of a user's entries that the timeline may keep. */
private val RATE_LIMITS = listOf(1.0, 0.5, 0.25, 0.1, 0.0)

/**
 * onBack is the only navigation done here directly; every other move goes through an intent to the
 * view model's router.
 */
@Composable
fun UserDetailScreen(
    userId: String,
    onBack: () -> Unit,
) {
    // The args must be set under KEY_ARGS before creation; the factory raises an error if they are
    // missing.
    val model: UserDetailMviModel =
        assistedMetroViewModel<UserDetailViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, UserDetailViewModelArgs(userId)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Both flags live in the composition, not in the view model's state, so they reset to false if
    // this screen leaves composition.
    var muteSheetOpen by remember { mutableStateOf(false) }
    var rateLimitOpen by remember { mutableStateOf(false) }

    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Failure is the only effect, and each one shows the generic error message.
                UserDetailMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    // Rebuilt on each recomposition from isOwn: on the signed-in user's own page only the forum
    // switch is offered.
    val options =
        buildList {
            add(Option(CustomOptions.SwitchToForumMode, strings.actionSwitchToForumMode))
            if (!uiState.isOwn) {
                add(Option(CustomOptions.ChangeRateLimit, strings.actionChangeRateLimit))
                add(Option(CustomOptions.ManageCircles, strings.circlesTitle))
                add(Option(ReportUser, strings.actionReportUser))
            }
        }
    // Entry cards open the entry or an image, and their extra options come from
    // entryPeopleOptions, which is given callbacks that send this entry's user-list and report
    // intents.
    val entryActions =
        TimelineItemActions(
            onClick = { model.reduce(Intent.OpenEntry(it)) },
            onOpenImage = { model.reduce(Intent.OpenImage(it)) },
            options = { entry ->
                entryPeopleOptions(
                    strings,
                    openUserList = { type -> model.reduce(Intent.OpenEntryUsers(type, entry)) },
                    report = { model.reduce(Intent.ReportEntry(entry)) },
                )
            },
        )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.user?.displayName ?: strings.sectionTitleProfile) },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = UserDetailScreenSingletons.backIcon,
                    )
                },
                actions = {
                    OptionsMenu(options, icon = UserDetailScreenSingletons.moreIcon, onSelect = { id ->
                        when (id) {
                            CustomOptions.SwitchToForumMode -> model.reduce(Intent.SwitchToForumMode)
                            CustomOptions.ChangeRateLimit -> rateLimitOpen = true
                            CustomOptions.ManageCircles -> model.reduce(Intent.ManageCircles)
                            ReportUser -> model.reduce(Intent.Report)
                        }
                    })
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = UserDetailScreenSingletons.snackbar) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            val user = uiState.user
            // The placeholder shows only before any user has loaded; a later refresh keeps the
            // existing header instead.
            if (user == null && uiState.loading) {
                item(content = UserDetailScreenSingletons.placeholderItem)
            }
            if (user != null) {
                item { UserHeader(user = user, onOpenImage = { model.reduce(Intent.OpenImage(it)) }) }
                item {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.m),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                    ) {
                        // Both counts open a list for this page's user; the view model adds the
                        // user id to the request.
                        TextButton(onClick = { model.reduce(Intent.OpenUserList(UserListType.Followers)) }) {
                            Text("${user.followerCount} ${strings.userFollowers}")
                        }
                        TextButton(onClick = { model.reduce(Intent.OpenUserList(UserListType.Following)) }) {
                            Text("${user.followingCount} ${strings.userFollowing}")
                        }
                        // Relationship buttons are hidden on the signed-in user's own page.
                        if (!uiState.isOwn) {
                            // Following and MutualFollow both count as following, so either one
                            // shows Unfollow.
                            val following =
                                user.followingStatus == RelationshipStatus.Following ||
                                    user.followingStatus == RelationshipStatus.MutualFollow
                            if (following) {
                                OutlinedButton(onClick = { model.reduce(Intent.Unfollow) }) { Text(strings.actionUnfollow) }
                            } else if (!user.blocked) {
                                Button(onClick = { model.reduce(Intent.Follow) }) { Text(strings.actionFollow) }
                            }
                            if (user.muted) {
                                OutlinedButton(onClick = { model.reduce(Intent.Unmute) }) { Text(strings.actionUnmute) }
                            } else {
                                // Mute sends no intent yet; it opens the confirmation sheet, which
                                // supplies the duration and the notification choice.
                                OutlinedButton(onClick = { muteSheetOpen = true }) { Text(strings.actionMute) }
                            }
                            if (user.blocked) {
                                OutlinedButton(onClick = { model.reduce(Intent.Unblock) }) { Text(strings.actionUnblock) }
                            } else {
                                OutlinedButton(onClick = { model.reduce(Intent.Block) }) { Text(strings.actionBlock) }
                            }
                        }
                    }
                }
                item { HorizontalDivider() }
            }
            // Entry ids are the lazy-list keys, so they must be unique within entries.
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(entry = entry, actions = entryActions)
                Spacer(modifier = Modifier.height(Spacing.xs))
            }
            // Shown only once loading has ended with no entries, so it does not appear during a
            // refresh.
            if (!uiState.loading && uiState.entries.isEmpty()) {
                item(content = UserDetailScreenSingletons.emptyListItem)
            }
            item(content = UserDetailScreenSingletons.bottomSpacerItem)
        }
    }

    val user = uiState.user
    if (muteSheetOpen && user != null) {
        // The sheet needs a loaded user; on confirm it closes itself before sending Mute, so a
        // failing mute leaves it closed and is reported through the snackbar.
        ConfirmMuteUserBottomSheet(
            user = user,
            onDismiss = { muteSheetOpen = false },
            onConfirm = { duration, notifications ->
                muteSheetOpen = false
                model.reduce(Intent.Mute(duration, notifications))
            },
        )
    }
    // The dialog stays open while choosing: each radio tap sends SetRateLimit at once, and Close
    // only hides the dialog.
    if (rateLimitOpen) {
        AlertDialog(
            onDismissRequest = { rateLimitOpen = false },
            title = { Text(strings.actionChangeRateLimit) },
            text = {
                Column {
                    RATE_LIMITS.forEach { rate ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Selection compares doubles exactly with the stored rate, which the
                            // view model reads back after saving; a stored value not in
                            // RATE_LIMITS leaves every button unselected.
                            RadioButton(selected = uiState.rateLimit == rate, onClick = { model.reduce(Intent.SetRateLimit(rate)) })
                            // Shows the rate as a whole percentage: 0.25 gives 25 % and 0.1 gives
                            // 10 %.
                            Text("${(rate * 100).toInt()} %")
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { rateLimitOpen = false }) { Text(strings.buttonClose) } },
        )
    }
}
