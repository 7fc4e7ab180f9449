/*
 * Draws the app's side menu as a permanent drawer that is 260dp wide when expanded and 160dp when
 * folded, with a menu button that toggles between the two. When expanded, it shows a scrollable
 * column with five main sections, a divider, and then up to nine page entries. Sections open
 * through mainRouter.openSection. Each page entry runs a suspend action in a coroutine launched
 * from the click. The expanded flag can be hoisted by the caller, and friendicaPages decides
 * whether three of the pages are listed.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.navigation.*
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/**
 * The side menu: the main sections, then the pages the drawer's actions open. The menu icon folds it.
 */
@Composable
fun DrawerContent(
    mainRouter: MainRouter,
    current: Destination,
    modifier: Modifier = Modifier,
    expandedState: MutableState<Boolean> = remember { mutableStateOf(true) },
    inboxUnreadCount: Int = 0,
    friendicaPages: Boolean = true,
) {
    val strings = LocalStrings.current
    // This scope lives only while the drawer is in composition, so any action still running is
    // cancelled when the drawer leaves the screen.
    val scope = rememberCoroutineScope()
    // Keying remember on mainRouter builds each action object once per router, rather than on
    // every recomposition.
    val openAnnouncements = remember(mainRouter) { OpenAnnouncementsAction(mainRouter) }
    val openBookmarks = remember(mainRouter) { OpenBookmarksAction(mainRouter) }
    val openCircles = remember(mainRouter) { OpenCirclesAction(mainRouter) }
    val openDirectMessages = remember(mainRouter) { OpenDirectMessagesAction(mainRouter) }
    val openFollowRequests = remember(mainRouter) { OpenFollowRequestsAction(mainRouter) }
    val openFollowedHashtags = remember(mainRouter) { OpenFollowedHashtagsAction(mainRouter) }
    val openGallery = remember(mainRouter) { OpenGalleryAction(mainRouter) }
    val openUnpublished = remember(mainRouter) { OpenUnpublishedAction(mainRouter) }
    // Delegating to expandedState means every toggle writes into the caller's MutableState when
    // one is passed, so the caller sees the same flag.
    var expanded by expandedState

    // The width follows the flag: 260dp when expanded, 160dp when folded.
    PermanentDrawerSheet(modifier = modifier.fillMaxHeight().width(if (expanded) 260.dp else 160.dp)) {
        // This button is composed in both states, so the menu can always be unfolded again.
        LabelledIconButton(
            label = strings.actionOpenSideMenu,
            modifier = Modifier.padding(Spacing.xs),
            onClick = { expanded = !expanded },
            content = permanentDrawerMenuIcon,
        )
        // When folded, the sheet stops here, and neither the sections nor the pages are composed.
        if (!expanded) return@PermanentDrawerSheet
        // Five sections plus up to nine pages can be taller than the screen, so the column
        // scrolls.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = Spacing.s)) {
            val sections =
                listOf(
                    Destination.Timeline to strings.sectionTitleHome,
                    Destination.Explore to strings.sectionTitleExplore,
                    Destination.Inbox to strings.sectionTitleInbox,
                    Destination.Profile to strings.sectionTitleProfile,
                    Destination.Settings to strings.settingsTitle,
                )
            // A section is highlighted only when it equals current. Only the inbox gets a badge,
            // and only for a positive count: 0 shows nothing, and 3 shows "3".
            for ((section, title) in sections) {
                NavigationDrawerItem(
                    label = { Text(title) },
                    selected = current == section,
                    onClick = { mainRouter.openSection(section) },
                    // The inbox's unread notifications
                    badge = { if (section == Destination.Inbox && inboxUnreadCount > 0) Badge { Text("$inboxUnreadCount") } },
                )
            }
            // The divider separates the main sections from the pages opened by drawer actions.
            HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.s))
            // Each triple holds the destination used for highlighting, the title, and a suspend
            // call to run on click. The calendar is the only entry that calls the router directly
            // instead of a remembered action.
            val entries =
                listOf(
                    Triple(Destination.Announcements, strings.announcementsTitle, suspend { openAnnouncements() }),
                    Triple(Destination.Bookmarks, strings.bookmarksTitle, suspend { openBookmarks() }),
                    Triple(Destination.Circles, strings.circlesTitle, suspend { openCircles() }),
                    Triple(Destination.DirectMessages, strings.directMessagesTitle, suspend { openDirectMessages() }),
                    Triple(Destination.FollowRequests, strings.followRequestsTitle, suspend { openFollowRequests() }),
                    Triple(Destination.FollowedHashtags, strings.followedHashtagsTitle, suspend { openFollowedHashtags() }),
                    Triple(Destination.Gallery, strings.galleryTitle, suspend { openGallery() }),
                    Triple(Destination.Unpublished, strings.unpublishedTitle, suspend { openUnpublished() }),
                    // The calendar.
                    Triple(Destination.Calendar, strings.calendarTitle, suspend { mainRouter.openCalendar() }),
                )
            // The pages of Friendica's own API are left out on other servers.
            val friendicaOnly = setOf(Destination.DirectMessages, Destination.Gallery, Destination.Calendar)
            // With friendicaPages true, all nine entries pass the filter. With it false, direct
            // messages, gallery and calendar are dropped, leaving six.
            for ((destination, title, action) in entries.filter { friendicaPages || it.first !in friendicaOnly }) {
                // onClick is not a suspend context, so the suspend action is started in the
                // remembered scope.
                NavigationDrawerItem(
                    label = { Text(title) },
                    selected = current == destination,
                    onClick = { scope.launch { action() } },
                )
            }
        }
    }
}
