/*
 * Runs the desktop program: one window whose content is a drawer beside the page of the router's
 * current destination. AppContent supplies the English strings, the resources and the view-model
 * factory, and applies the theme. It also watches the signed-in account, refreshing the inbox
 * count and asking whether the server is Friendica. Each destination on the back stack gets its
 * own view-model store, and a store is dropped once its destination leaves the stack.
 * DestinationContent maps a destination to its screen and returns early; a destination without a
 * screen falls through to a placeholder page titled by a second when.
 */
package com.pelravik.eattrash.tallalio

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.window.*
import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.pelravik.eattrash.tallalio.adaptive.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.*
import com.pelravik.eattrash.tallalio.core.commonui.content.WebViewScreen
import com.pelravik.eattrash.tallalio.core.l10n.*
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.di.*
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsScreen
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsScreen
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailScreen
import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarScreen
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesViewModel
import com.pelravik.eattrash.tallalio.feature.composer.*
import com.pelravik.eattrash.tallalio.feature.directmessages.DirectMessagesScreen
import com.pelravik.eattrash.tallalio.feature.drawer.DrawerContent
import com.pelravik.eattrash.tallalio.feature.entrydetail.EntryDetailScreen
import com.pelravik.eattrash.tallalio.feature.entrylist.*
import com.pelravik.eattrash.tallalio.feature.explore.ExploreScreen
import com.pelravik.eattrash.tallalio.feature.followrequests.FollowRequestsScreen
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailScreen
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryScreen
import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsScreen
import com.pelravik.eattrash.tallalio.feature.hashtag.timeline.HashtagScreen
import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailScreen
import com.pelravik.eattrash.tallalio.feature.inbox.InboxViewModel
import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginScreen
import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginScreen
import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksScreen
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoScreen
import com.pelravik.eattrash.tallalio.feature.profile.ProfileScreen
import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountScreen
import com.pelravik.eattrash.tallalio.feature.profile.edit.EditProfileScreen
import com.pelravik.eattrash.tallalio.feature.report.CreateReportScreen
import com.pelravik.eattrash.tallalio.feature.settings.SettingsScreen
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackScreen
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigScreen
import com.pelravik.eattrash.tallalio.feature.shortcuts.timeline.ShortcutTimelineScreen
import com.pelravik.eattrash.tallalio.feature.timeline.TimelineScreen
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedScreen
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailScreen
import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListScreen
import com.pelravik.eattrash.tallalio.feature.userlist.UserListScreen
import dev.zacsweers.metrox.viewmodel.*
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.entrylist.KEY_ARGS
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun ApplicationScope.DesktopApp() {
    // Closing the window calls exitApplication, so it ends the whole application, not just this
    // window.
    Window(onCloseRequest = ::exitApplication, title = "Tallalio") {
        AppContent(rootGraph)
    }
}

/**
 * The window's content: theme, strings, icons and view models provided, the drawer beside the current page.
 */
@Composable
fun AppContent(graph: RootGraph) {
    // These providers must wrap everything below: metroViewModel and assistedMetroViewModel in
    // DestinationContent read LocalMetroViewModelFactory, and the strings are fixed to the English
    // set here.
    CompositionLocalProvider(
        LocalStrings provides EnStrings,
        LocalResources provides graph.coreResources,
        LocalMetroViewModelFactory provides graph.viewModelFactory,
    ) {
        AppTheme(
            themeRepository = graph.themeRepository,
            colorSchemeProvider = graph.colorSchemeProvider,
            barColorProvider = graph.barColorProvider,
        ) {
            // collectAsState recomposes this block each time the router's back stack changes.
            val backStack by graph.mainRouter.backStack.collectAsState()
            // last() throws on an empty list, so the router's back stack must hold at least one
            // destination whenever this runs.
            val current = backStack.last()
            // Keyed on graph, so the refresh runs once when the content enters composition and not
            // on later recompositions.
            LaunchedEffect(graph) {
                // The account that was active when the program last closed is signed in again.
                graph.identityRepository.refreshCurrentUser()
            }
            // The inbox's unread count follows the signed-in account.
            val user by graph.identityRepository.currentUser.collectAsState()
            // Keyed on the user's id rather than the user object, so it fires again when the
            // account changes but not when the same account's details change; while signed out
            // (null) nothing is fetched.
            LaunchedEffect(user?.id) { if (user != null) graph.inboxManager.refreshUnreadCount() }
            val inboxUnreadCount by graph.inboxManager.unreadCount.collectAsState()
            // Starts as true, so the drawer offers the Friendica pages until isFriendica answers;
            // the producer runs again whenever the signed-in id changes, including to null.
            val friendicaPages by produceState(true, user?.id) { value = graph.supportedFeatureRepository.isFriendica() }
            // Each page keeps its view models while it is on the back stack.
            val stores = remember { mutableMapOf<Destination, ViewModelStoreOwner>() }
            // Runs on every recomposition: a store whose destination is no longer anywhere on the
            // stack is removed and cleared, which ends its view models. filter copies the matching
            // keys first, so removing from the map does not disturb the loop. Example: going back
            // from [Timeline, EntryDetail] to [Timeline] clears EntryDetail's store, and
            // Timeline's stays.
            stores.keys.filter { it !in backStack }.forEach { stores.remove(it)?.viewModelStore?.clear() }
            // A store is made the first time a destination becomes current and is reused when it
            // is current again, so going back to a page finds its view models intact; destinations
            // that are equal share one store.
            val owner =
                stores.getOrPut(current) {
                    object : ViewModelStoreOwner {
                        override val viewModelStore = ViewModelStore()
                    }
                }
            // Held here rather than inside a page, so the drawer's state outlives page changes; it
            // starts expanded, and a page's onOpenDrawer only ever sets it to expanded.
            val drawerExpanded = remember { mutableStateOf(true) }
            Row(modifier = Modifier.fillMaxSize()) {
                // The count is forced to zero while nobody is signed in, whatever value the inbox
                // manager still holds.
                DrawerContent(
                    mainRouter = graph.mainRouter,
                    current = current,
                    expandedState = drawerExpanded,
                    inboxUnreadCount = if (user != null) inboxUnreadCount else 0,
                    friendicaPages = friendicaPages,
                )
                // weight(1f) gives the page all the width the drawer leaves.
                Box(modifier = Modifier.weight(1f)) {
                    // Links open inside the program; the sign-in's page still opens in the browser.
                    val scope = rememberCoroutineScope()
                    // The handler is rebuilt only when graph or scope changes, and it is handed
                    // this composition's coroutine scope.
                    val uriHandler = remember(graph, scope) { graph.customUriHandlerFactory.create(scope) }
                    // Inside this provider, LocalUriHandler.current on the Login branch still
                    // reads the handler supplied above this point, not the custom one.
                    CompositionLocalProvider(
                        LocalViewModelStoreOwner provides owner,
                        LocalUriHandler provides if (current is Destination.Login) LocalUriHandler.current else uriHandler,
                    ) {
                        // The page is composed under the current destination's store owner, so
                        // every view model it asks for lands in that destination's store.
                        DestinationContent(
                            destination = current,
                            mainRouter = graph.mainRouter,
                            canGoBack = backStack.size > 1,
                            onOpenDrawer = { drawerExpanded.value = true },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen for a destination. Every matched branch returns, so the code after the first
 * when runs only for a destination with no screen, which among the listed destinations is
 * Destination.CircleMembers.
 */
@Composable
private fun DestinationContent(
    destination: Destination,
    mainRouter: MainRouter,
    canGoBack: Boolean,
    onOpenDrawer: () -> Unit,
) {
    // Suspending router calls are launched in this scope; the scope is cancelled when this content
    // leaves composition, and that also cancels any navigation still under way.
    val routerScope = rememberCoroutineScope()
    when (destination) {
        Destination.Profile -> return ProfileScreen()
        is Destination.Login -> return LoginScreen(node = destination.node, onBack = mainRouter::goBack)
        Destination.LegacyLogin -> return LegacyLoginScreen(onBack = mainRouter::goBack)
        // The gallery, an album, an image shown large.
        Destination.Gallery ->
            return GalleryScreen(
                onBack = if (canGoBack) mainRouter::goBack else null,
                onOpenAlbum = { routerScope.launch { mainRouter.openAlbumDetail(it) } },
            )
        is Destination.AlbumDetail ->
            return AlbumDetailScreen(
                name = destination.name,
                onBack = mainRouter::goBack,
                onOpenImage = { routerScope.launch { mainRouter.openImageDetail(it) } },
            )
        is Destination.ImageDetail -> return ImageDetailScreen(url = destination.url, onBack = mainRouter::goBack)
        // Circles, a circle's timeline, the bookmarks.
        Destination.Circles -> return CirclesWithCircleMembersScreen(model = metroViewModel<CirclesViewModel>())
        is Destination.CircleTimeline -> return CircleTimelineWithEntryDetailScreen(id = destination.id)
        // Bookmarks uses the generic entry-list view model, told its list type through creation
        // extras under KEY_ARGS. It is created in the current destination's store, so it lives as
        // long as Bookmarks stays on the stack.
        Destination.Bookmarks ->
            return EntryListWithEntryDetailScreen(
                listTitle = LocalStrings.current.bookmarksTitle,
                model =
                    assistedMetroViewModel<EntryListViewModel>(
                        extras = MutableCreationExtras().apply { set(KEY_ARGS, EntryListViewModelArgs(EntryListType.Bookmarks)) },
                    ),
            )
        is Destination.UserDetail -> return UserDetailScreen(userId = destination.userId, onBack = mainRouter::goBack)
        is Destination.ForumList -> return ForumListScreen(userId = destination.userId, onBack = mainRouter::goBack)
        Destination.ManageBlocks -> return ManageBlocksScreen(onBack = mainRouter::goBack)
        Destination.EditProfile -> return EditProfileScreen(onBack = mainRouter::goBack)
        is Destination.CreateReport ->
            return CreateReportScreen(userId = destination.userId, entryId = destination.entryId, onBack = mainRouter::goBack)
        is Destination.UserList -> return UserListScreen(type = destination.type, id = destination.id, onBack = mainRouter::goBack)
        Destination.DeleteAccount -> return DeleteAccountScreen(onBack = mainRouter::goBack)
        // Announcements, the calendar, node info.
        Destination.Announcements -> return AnnouncementsScreen(onBack = mainRouter::goBack)
        Destination.Calendar -> return CalendarScreen(onBack = mainRouter::goBack, onOpenEvent = mainRouter::openEventDetail)
        is Destination.EventDetail -> return EventDetailScreen(eventId = destination.eventId, onBack = mainRouter::goBack)
        Destination.NodeInfo -> return NodeInfoScreen(onBack = mainRouter::goBack)
        // The Timeline section and the entry's page.
        Destination.Timeline -> return TimelineScreen(onOpenDrawer = onOpenDrawer)
        // Settings receives the router itself rather than callbacks, so it navigates through the
        // router directly.
        Destination.Settings -> return SettingsScreen(mainRouter)
        Destination.Acknowledgements -> return AcknowledgementsScreen(onBack = mainRouter::goBack)
        Destination.UserFeedback -> return UserFeedbackScreen(onBack = mainRouter::goBack)
        Destination.TranslationConfig -> return TranslationConfigScreen(onBack = mainRouter::goBack)
        is Destination.EntryDetail ->
            return EntryDetailScreen(destination.entryId, destination.swipeNavigationEnabled, destination.otherInstance, mainRouter::goBack)
        // Explore, search, hashtags.
        Destination.Explore ->
            return ExploreScreen(onOpenDrawer = onOpenDrawer, onOpenSearch = { routerScope.launch { mainRouter.openSearch() } })
        Destination.Search -> return SearchWithEntryDetailScreen()
        is Destination.Hashtag -> return HashtagScreen(tag = destination.tag, onBack = mainRouter::goBack)
        Destination.FollowedHashtags -> return FollowedHashtagsScreen(onBack = mainRouter::goBack)
        is Destination.ShortcutTimeline -> return ShortcutTimelineScreen(node = destination.node, onBack = mainRouter::goBack)
        is Destination.WebView -> return WebViewScreen(url = destination.url, onBack = mainRouter::goBack)
        // The composer and the unpublished entries.
        is Destination.Composer ->
            return ComposerScreen(
                args = ComposerViewModelArgs(destination.inReplyToId, destination.inReplyToUserId, destination.draftId),
                onBack = mainRouter::goBack,
            )
        // As for Gallery, onBack is null when this is the only page on the stack, so the screen
        // gets no way back from the root.
        Destination.Unpublished -> return UnpublishedScreen(onBack = if (canGoBack) mainRouter::goBack else null)
        // Follow requests, direct messages and the inbox
        Destination.FollowRequests -> return FollowRequestsScreen(onBack = mainRouter::goBack)
        Destination.DirectMessages -> return DirectMessagesScreen(onBack = mainRouter::goBack)
        // The inbox view model comes from the current destination's store through metroViewModel,
        // with no extra arguments.
        Destination.Inbox -> return InboxWithEntryDetailScreen(model = metroViewModel<InboxViewModel>())
        else -> Unit
    }
    // Only destinations without a screen above reach this point. The title when still lists every
    // destination because, used as an expression with no else, it must be exhaustive.
    val strings = LocalStrings.current
    val title =
        when (destination) {
            Destination.Timeline -> strings.sectionTitleHome
            Destination.Explore -> strings.sectionTitleExplore
            Destination.Inbox -> strings.sectionTitleInbox
            Destination.Profile -> strings.sectionTitleProfile
            Destination.Settings -> strings.settingsTitle
            Destination.Announcements -> strings.announcementsTitle
            Destination.Bookmarks -> strings.bookmarksTitle
            Destination.Circles -> strings.circlesTitle
            Destination.DirectMessages -> strings.directMessagesTitle
            Destination.FollowRequests -> strings.followRequestsTitle
            Destination.FollowedHashtags -> strings.followedHashtagsTitle
            Destination.Gallery -> strings.galleryTitle
            Destination.Unpublished -> strings.unpublishedTitle
            is Destination.Login, Destination.LegacyLogin -> strings.buttonLogin
            is Destination.EntryDetail -> strings.threadTitle
            is Destination.CircleMembers -> strings.circlesTitle
            is Destination.UserDetail -> strings.sectionTitleProfile
            is Destination.Hashtag -> "#${destination.tag}"
            Destination.Search -> strings.actionSearch
            Destination.NodeInfo -> strings.nodeInfoTitle
            // Some titles reuse strings from elsewhere: ManageBlocks takes the blocked-and-muted
            // settings label, and every UserList type shows the followers label.
            Destination.ManageBlocks -> strings.settingsItemBlockedAndMuted
            is Destination.AlbumDetail -> destination.name
            is Destination.ImageDetail -> strings.galleryTitle
            is Destination.CircleTimeline -> strings.circlesTitle
            is Destination.ForumList -> strings.sectionTitleProfile
            is Destination.UserList -> strings.userFollowers
            Destination.EditProfile -> strings.editProfileTitle
            Destination.DeleteAccount -> strings.actionDeleteAccount
            is Destination.CreateReport -> strings.createReportTitle
            // The calendar and a single event share one title.
            Destination.Calendar, is Destination.EventDetail -> strings.calendarTitle
            Destination.TranslationConfig -> strings.settingsItemTranslation
            Destination.UserFeedback -> strings.settingsAboutReportIssue
            Destination.Acknowledgements -> strings.settingsAboutAcknowledgements
            is Destination.ShortcutTimeline -> destination.node
            is Destination.WebView -> destination.url
            is Destination.Composer -> strings.composerTitle
        }
    // A back action is offered only when something lies below the current page on the stack.
    NotAvailableYet(title = title, onBack = if (canGoBack) mainRouter::goBack else null)
}

/** The page of a section that the program does not show yet. */
@Composable
private fun NotAvailableYet(
    title: String,
    onBack: (() -> Unit)?,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) {
                        // The button appears only when onBack is non-null; one string both labels
                        // the button and describes its icon.
                        LabelledIconButton(label = LocalStrings.current.actionGoBack, onClick = onBack) {
                            Icon(
                                imageVector = LocalResources.current.arrowBack,
                                contentDescription = LocalStrings.current.actionGoBack,
                            )
                        }
                    }
                },
            )
        },
    ) { padding ->
        Text(
            text = LocalStrings.current.messageNotAvailableYet,
            modifier = Modifier.padding(padding).padding(Spacing.m),
        )
    }
}
