package com.pelravik.eattrash.tallalio.core.navigation

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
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

    // Issue 11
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

    // Jobs 29-31: pages opened from Settings.
    suspend fun openTranslationConfig()

    suspend fun openUserFeedback()

    suspend fun openAcknowledgements()

    // Issue 7: an entry's page.

    /** Opens the page of [entry] with its thread, read from [otherInstance] when given. */
    suspend fun openEntryDetail(
        entry: TimelineEntryModel,
        otherInstance: String? = null,
    )
}
