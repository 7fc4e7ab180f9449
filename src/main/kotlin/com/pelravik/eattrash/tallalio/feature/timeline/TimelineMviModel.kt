package com.pelravik.eattrash.tallalio.feature.timeline

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.domain.content.data.*

interface TimelineMviModel : MviDelegate<TimelineMviModel.Intent, TimelineMviModel.State, TimelineMviModel.Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object LoadNextPage : Intent

        data class ChangeType(
            val type: TimelineType,
        ) : Intent

        data class ToggleFavorite(
            val entry: TimelineEntryModel,
        ) : Intent

        data class ToggleReblog(
            val entry: TimelineEntryModel,
        ) : Intent

        data class ToggleBookmark(
            val entry: TimelineEntryModel,
        ) : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent

        data class OpenHashtag(
            val tag: String,
        ) : Intent

        // Who favourited or reblogged an entry, and its report.
        data class OpenUserList(
            val type: UserListType,
            val entry: TimelineEntryModel,
        ) : Intent

        data class Report(
            val entry: TimelineEntryModel,
        ) : Intent

        data object OpenAnnouncements : Intent

        // The composer, for a new entry or a reply to [entry].
        data object Create : Intent

        data class Reply(
            val entry: TimelineEntryModel,
        ) : Intent

        // An entry's image shown large.
        data class OpenImage(
            val url: String,
        ) : Intent
    }

    data class State(
        val availableTypes: List<TimelineType> = emptyList(),
        val type: TimelineType? = null,
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
        /** False once a page came back empty. */
        val canFetchMore: Boolean = true,
        val signedIn: Boolean = false,
        /** The announcements not read yet, the badge of the announcements action. */
        val unreadAnnouncements: Int = 0,
        val autoloadImages: Boolean = true,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}
