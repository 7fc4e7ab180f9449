package com.pelravik.eattrash.tallalio.feature.thread

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.domain.content.data.*

interface ThreadMviModel : MviDelegate<ThreadMviModel.Intent, ThreadMviModel.State, ThreadMviModel.Effect> {
    sealed interface Intent {
        data object Refresh : Intent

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

        // An entry's image shown large.
        data class OpenImage(
            val url: String,
        ) : Intent

        // Who favourited or reblogged an entry, and its report.
        data class OpenUserList(
            val type: UserListType,
            val entry: TimelineEntryModel,
        ) : Intent

        data class Report(
            val entry: TimelineEntryModel,
        ) : Intent

        /** The entry's content in the person's language, here only. */
        data class Translate(
            val entry: TimelineEntryModel,
        ) : Intent

        /** Opens the composer for a reply to [entry]. */
        data class Reply(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    data class State(
        val entryId: String = "",
        /** The entry's ancestors, the entry, then its replies. */
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
        /** Marks can only be set when signed in, on the current server's entries. */
        val actionsEnabled: Boolean = true,
        val autoloadImages: Boolean = true,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}
