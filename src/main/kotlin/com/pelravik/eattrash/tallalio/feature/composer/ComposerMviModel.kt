package com.pelravik.eattrash.tallalio.feature.composer

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.State

interface ComposerMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class SetText(
            val value: TextFieldValue,
        ) : Intent

        /** Puts [open] and [close] around the selection, or around [placeholder] at the cursor when nothing is selected. */
        data class Wrap(
            val open: String,
            val close: String,
            val placeholder: String = "",
        ) : Intent

        /** Uploads a file and attaches it, or with [inline] writes it into the text as an image. */
        data class AddFile(
            val bytes: ByteArray,
            val fileName: String,
            val inline: Boolean = false,
        ) : Intent

        data class AddAttachments(
            val attachments: List<AttachmentModel>,
        ) : Intent

        data class RemoveAttachment(
            val attachment: AttachmentModel,
        ) : Intent

        data object TogglePoll : Intent

        data class SetPoll(
            val poll: PollModel,
        ) : Intent

        data class SetVisibility(
            val value: String,
        ) : Intent

        /** A local date and time, "yyyy-MM-dd HH:mm", or blank to publish at once. */
        data class SetSchedule(
            val value: String,
        ) : Intent

        data object TogglePreview : Intent

        data object Publish : Intent

        data object SaveDraft : Intent
    }

    data class State(
        val text: TextFieldValue = TextFieldValue(),
        val inReplyTo: TimelineEntryModel? = null,
        val attachments: List<AttachmentModel> = emptyList(),
        val poll: PollModel? = null,
        val visibility: String = "public",
        val schedule: String = "",
        val preview: AnnotatedString? = null,
        val loading: Boolean = false,
    )

    enum class Error { EmptyText, PollOptions, InvalidSchedule, Generic }

    sealed interface Effect {
        data class Failure(
            val error: Error,
        ) : Effect

        /** The entry went out (or, scheduled, was taken by the server); the page closes. */
        data object Done : Effect

        data object DraftSaved : Effect
    }
}
