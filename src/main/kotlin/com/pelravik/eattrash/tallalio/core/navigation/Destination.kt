package com.pelravik.eattrash.tallalio.core.navigation

/**
 * A page of the program: the main sections, the drawer's pages and the pages opened from them.
 */
sealed interface Destination {
    data object Timeline : Destination

    data object Explore : Destination

    data object Inbox : Destination

    data object Profile : Destination

    data object Settings : Destination

    data object Announcements : Destination

    data object Bookmarks : Destination

    data object Circles : Destination

    data object DirectMessages : Destination

    data object FollowRequests : Destination

    data object FollowedHashtags : Destination

    data object Gallery : Destination

    data object Unpublished : Destination

    /** Sign in with OAuth, the server's name filled in with [node] when given. */
    data class Login(
        val node: String? = null,
    ) : Destination

    data object LegacyLogin : Destination

    data class EntryDetail(
        val entryId: String,
        val swipeNavigationEnabled: Boolean,
        val otherInstance: String? = null,
    ) : Destination

    data class CircleMembers(
        val circleId: String,
    ) : Destination

    // Pages opened from several sections.

    /** A user's page. */
    data class UserDetail(
        val userId: String,
    ) : Destination

    /** The entries that carry [tag]. */
    data class Hashtag(
        val tag: String,
    ) : Destination

    data object Search : Destination

    data object NodeInfo : Destination

    data object ManageBlocks : Destination

    // An album of the gallery, an image shown large.
    data class AlbumDetail(
        val name: String,
    ) : Destination

    data class ImageDetail(
        val url: String,
    ) : Destination

    // A circle's timeline.
    data class CircleTimeline(
        val id: String,
    ) : Destination

    // The calendar and an event's page.
    data object Calendar : Destination

    data class EventDetail(
        val eventId: String,
    ) : Destination
    // Pages opened from Settings.
    data object TranslationConfig : Destination

    data object UserFeedback : Destination

    data object Acknowledgements : Destination
    // Another server's timeline and the web view.

    /** The public timeline of the other server [node]. */
    data class ShortcutTimeline(
        val node: String,
    ) : Destination

    data class WebView(
        val url: String,
    ) : Destination

    // The composer, for a new entry, a reply to the cached entry [inReplyToId], or the draft [draftId].
    data class Composer(
        val inReplyToId: String? = null,
        val inReplyToUserId: String? = null,
        val draftId: String? = null,
    ) : Destination

    // Pages about people.

    /** A user's page in forum mode. */
    data class ForumList(
        val userId: String,
    ) : Destination

    /** The users of [type] for the user or entry [id]. */
    data class UserList(
        val type: UserListType,
        val id: String,
    ) : Destination

    data object EditProfile : Destination

    data object DeleteAccount : Destination

    /** Reports the user [userId], and their entry [entryId] when given. */
    data class CreateReport(
        val userId: String,
        val entryId: String? = null,
    ) : Destination
}

/** Which users a [Destination.UserList] shows. */
enum class UserListType {
    Followers,
    Following,
    FavoritedBy,
    RebloggedBy,
}
