package com.pelravik.eattrash.tallalio.core.navigation

import com.pelravik.eattrash.tallalio.domain.content.data.*
import kotlinx.coroutines.flow.StateFlow

/**
 * Moves between the program's pages; the last destination of [backStack] is the one shown.
 */
interface MainRouter {
    val backStack: StateFlow<List<Destination>>

    /** Shows a main section, replacing whatever was open. */
    fun openSection(section: Destination)

    fun goBack()

    suspend fun openLogin(node: String? = null)

    suspend fun openLegacyLogin()

    suspend fun openAnnouncements()

    suspend fun openBookmarks()

    suspend fun openCircles()

    suspend fun openDirectMessages()

    suspend fun openFollowRequests()

    suspend fun openFollowedHashtags()

    suspend fun openGallery()

    suspend fun openUnpublished()

    suspend fun openUserDetail(userId: String)

    suspend fun openHashtag(tag: String)

    suspend fun openSearch()

    suspend fun openNodeInfo()

    suspend fun openManageBlocks()

    suspend fun openAlbumDetail(name: String)

    suspend fun openImageDetail(url: String)
    suspend fun openForum(userId: String)

    suspend fun openUserList(
        type: UserListType,
        id: String,
    )

    suspend fun openEditProfile()

    suspend fun openDeleteAccount()

    suspend fun openCreateReport(
        userId: String,
        entryId: String? = null,
    )

    // The calendar and an event's page.
    suspend fun openCalendar()

    suspend fun openEventDetail(eventId: String)

    // Pages opened from Settings.
    suspend fun openTranslationConfig()

    suspend fun openUserFeedback()

    suspend fun openAcknowledgements()

    // An entry's page.

    /** Opens the page of [entry] with its thread, read from [otherInstance] when given. */
    suspend fun openEntryDetail(
        entry: TimelineEntryModel,
        otherInstance: String? = null,
    )

    suspend fun openCircleTimeline(id: String)
    // Another server's timeline and the web view.

    /** The public timeline of the other server [node]. */
    suspend fun openShortcut(node: String)

    /** A page that is no user, entry or hashtag, shown inside the program. */
    suspend fun openWebView(url: String)

    // Puts [inReplyTo] and [inReplyToUser] into the caches that the composer reads.
    suspend fun openComposer(
        inReplyTo: TimelineEntryModel? = null,
        inReplyToUser: UserModel? = null,
        draftId: String? = null,
    )
}
