/*
 * Keeps navigation as a back stack of Destinations in a StateFlow, starting at Timeline, with one
 * instance for the app scope. openSection replaces the whole stack with one destination, each
 * openX call pushes onto its end through open, and goBack pops all but the last page. Opening an
 * entry stores it in the entry cache first, and opening the composer runs
 * DefaultMainRouterOpenComposer before pushing.
 */
package com.pelravik.eattrash.tallalio.navigation

import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultMainRouter(
    val entryCache: LocalItemCache<TimelineEntryModel>,
    val userCache: LocalItemCache<UserModel>,
) : MainRouter {
    // Observers read backStack, and its last element is the page shown.
    private val mutableBackStack = MutableStateFlow<List<Destination>>(listOf(Destination.Timeline))
    override val backStack: StateFlow<List<Destination>> = mutableBackStack.asStateFlow()

    override fun openSection(section: Destination) {
        // Drops all history: [Timeline, Gallery] becomes [Inbox] after openSection(Inbox).
        mutableBackStack.value = listOf(section)
    }

    /** The first page stays: going back from it does nothing. */
    override fun goBack() {
        // update applies the change atomically. [Timeline, Search] becomes [Timeline], and
        // [Timeline] stays as it is.
        mutableBackStack.update { stack -> if (stack.size > 1) stack.dropLast(1) else stack }
    }

    private fun open(destination: Destination) {
        // No deduplication: opening the same user twice leaves two entries, and each needs its own
        // goBack.
        mutableBackStack.update { it + destination }
    }

    override suspend fun openLogin(node: String?) = open(Destination.Login(node))

    override suspend fun openLegacyLogin() = open(Destination.LegacyLogin)

    override suspend fun openAnnouncements() = open(Destination.Announcements)

    override suspend fun openBookmarks() = open(Destination.Bookmarks)

    override suspend fun openCircles() = open(Destination.Circles)

    override suspend fun openDirectMessages() = open(Destination.DirectMessages)

    override suspend fun openFollowRequests() = open(Destination.FollowRequests)

    override suspend fun openFollowedHashtags() = open(Destination.FollowedHashtags)

    override suspend fun openGallery() = open(Destination.Gallery)

    override suspend fun openUnpublished() = open(Destination.Unpublished)

    override suspend fun openUserDetail(userId: String) = open(Destination.UserDetail(userId))

    override suspend fun openHashtag(tag: String) = open(Destination.Hashtag(tag))

    override suspend fun openSearch() = open(Destination.Search)

    override suspend fun openNodeInfo() = open(Destination.NodeInfo)

    override suspend fun openManageBlocks() = open(Destination.ManageBlocks)

    override suspend fun openAlbumDetail(name: String) = open(Destination.AlbumDetail(name))

    override suspend fun openImageDetail(url: String) = open(Destination.ImageDetail(url))
    override suspend fun openForum(userId: String) = open(Destination.ForumList(userId))

    override suspend fun openUserList(
        type: UserListType,
        id: String,
    ) = open(Destination.UserList(type, id))

    override suspend fun openEditProfile() = open(Destination.EditProfile)

    override suspend fun openDeleteAccount() = open(Destination.DeleteAccount)

    override suspend fun openCreateReport(
        userId: String,
        entryId: String?,
    ) = open(Destination.CreateReport(userId, entryId))

    // The calendar and an event's page.
    override suspend fun openCalendar() = open(Destination.Calendar)

    override suspend fun openEventDetail(eventId: String) = open(Destination.EventDetail(eventId))

    // Pages opened from Settings.
    override suspend fun openTranslationConfig() = open(Destination.TranslationConfig)

    override suspend fun openUserFeedback() = open(Destination.UserFeedback)

    override suspend fun openAcknowledgements() = open(Destination.Acknowledgements)

    // The page reads the entry from the cache first.
    override suspend fun openEntryDetail(
        entry: TimelineEntryModel,
        otherInstance: String?,
    ) {
        // Keyed by the entry id and done before the push, so the entry is already cached when the
        // destination appears.
        entryCache.put(entry.id, entry)
        // Pages opened through this path always get swipe navigation off.
        open(Destination.EntryDetail(entryId = entry.id, swipeNavigationEnabled = false, otherInstance = otherInstance))
    }

    override suspend fun openCircleTimeline(id: String) = open(Destination.CircleTimeline(id))
    // Another server's timeline and the web view.
    override suspend fun openShortcut(node: String) = open(Destination.ShortcutTimeline(node))

    override suspend fun openWebView(url: String) = open(Destination.WebView(url))

    override suspend fun openComposer(
        inReplyTo: TimelineEntryModel?,
        inReplyToUser: UserModel?,
        draftId: String?,
    ) {
        // Runs to its end before the push; the destination itself carries only the ids of the
        // reply targets and the draft id.
        DefaultMainRouterOpenComposer(inReplyTo, inReplyToUser, this).run()
        open(Destination.Composer(inReplyTo?.id, inReplyToUser?.id, draftId))
    }
}
