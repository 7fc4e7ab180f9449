/*
 * Holds everything being written for one entry and turns it into a published entry or a saved
 * draft. Construction loads the reply parent and an optional draft in one coroutine. After that,
 * edits update the state synchronously, while uploads, publishing and saving run on the view model
 * scope and report through effects. Publishing first checks the text, poll and schedule, then
 * creates the entry, announces it if it went out at once, and deletes the draft it came from. The
 * draft id is fixed for the lifetime of the instance and doubles as the entry's id.
 */
package com.pelravik.eattrash.tallalio.feature.composer

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Error
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.State
import com.pelravik.eattrash.tallalio.feature.composer.usecase.PrepareForPreviewUseCase
import dev.zacsweers.metro.*
import java.time.*
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Writes an entry: a new one, a reply to an entry (from the router's cache or the server), or a draft to finish. It publishes it
 * (at once or at a scheduled time) or keeps it as a draft.
 */
@AssistedInject
class ComposerViewModel(
    @Assisted private val args: ComposerViewModelArgs,
    private val timelineEntryRepository: TimelineEntryRepository,
    private val draftRepository: DraftRepository,
    private val mediaRepository: MediaRepository,
    private val prepareForPreview: PrepareForPreviewUseCase,
    private val replyHelper: ReplyHelper,
    private val userCache: LocalItemCache<UserModel>,
    private val notificationCenter: NotificationCenter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ComposerMviModel {
    /**
     * Fixed per instance: an opened draft keeps its id and a new entry gets a random one, so every
     * save from this editor passes the same id.
     */
    private val draftId = args.draftId ?: UUID.randomUUID().toString()
    /**
     * Mutable because an opened draft's reply target replaces the one from the args.
     */
    private var inReplyToId = args.inReplyToId

    init {
        viewModelScope.launch {
            // A reply starts with a mention of the replied-to user when that user is in the local
            // cache, with the cursor after it. For example, username "ann" gives "@ann " with the
            // cursor at 5.
            args.inReplyToId?.also { id ->
                val mention = args.inReplyToUserId?.let { userCache.get(it) }?.username?.let { "@$it " }.orEmpty()
                val entry = replyHelper.getParent(id)
                updateState { it.copy(inReplyTo = entry, text = TextFieldValue(mention, TextRange(mention.length))) }
            }
            // Runs after the reply setup, so a loaded draft replaces its text and parent.
            // Visibility falls back to the current one when the draft has none.
            args.draftId?.let { draftRepository.getBy(it) }?.also { draft ->
                inReplyToId = draft.inReplyToId
                val entry = draft.inReplyToId?.let { replyHelper.getParent(it) }
                updateState {
                    it.copy(
                        text = TextFieldValue(draft.content, TextRange(draft.content.length)),
                        inReplyTo = entry,
                        attachments = draft.attachments,
                        poll = draft.poll,
                        visibility = draft.visibility ?: it.visibility,
                    )
                }
            }
        }
    }

    override fun reduce(intent: Intent) {
        // Editing intents update state right away. Only upload, publish and draft saving launch
        // coroutines.
        when (intent) {
            is Intent.SetText -> setText(intent.value)
            is Intent.Wrap -> setText(wrap(uiState.value.text, intent.open, intent.close, intent.placeholder))
            is Intent.AddFile -> upload(intent)
            is Intent.AddAttachments ->
                updateState { it.copy(attachments = (it.attachments + intent.attachments).distinctBy { a -> a.id }) }
            is Intent.RemoveAttachment -> updateState { it.copy(attachments = it.attachments - intent.attachment) }
            // A new poll starts with two blank options and expiresIn 86400, and toggling again
            // drops the poll.
            Intent.TogglePoll ->
                updateState { it.copy(poll = if (it.poll == null) PollModel(listOf("", ""), expiresIn = 86400) else null) }
            is Intent.SetPoll -> updateState { it.copy(poll = intent.poll) }
            is Intent.SetVisibility -> updateState { it.copy(visibility = intent.value) }
            is Intent.SetSchedule -> updateState { it.copy(schedule = intent.value) }
            // The preview is computed from the current text when opened and cleared when closed.
            Intent.TogglePreview ->
                updateState { it.copy(preview = if (it.preview == null) prepareForPreview(it.text.text) else null) }
            Intent.Publish -> publish()
            Intent.SaveDraft -> saveDraft()
        }
    }

    /** An open preview follows the text. */
    private fun setText(value: TextFieldValue) {
        // While the preview is open, each text change rebuilds it; while closed, it stays null.
        updateState { it.copy(text = value, preview = it.preview?.let { prepareForPreview(value.text) }) }
    }

    private fun wrap(
        value: TextFieldValue,
        open: String,
        close: String,
        placeholder: String,
    ): TextFieldValue {
        // min and max cover a selection made backwards. With nothing selected the placeholder goes
        // between the markers; otherwise the selected text does, and the returned selection covers
        // that inner part. For example, "hi you" with 3..6 selected and markers "[b]" and "[/b]"
        // gives "hi [b]you[/b]" with 6..9 selected.
        val start = value.selection.min
        val end = value.selection.max
        val inner = if (start == end) placeholder else value.text.substring(start, end)
        val text = value.text.substring(0, start) + open + inner + close + value.text.substring(end)
        return TextFieldValue(text, TextRange(start + open.length, start + open.length + inner.length))
    }

    private fun upload(intent: Intent.AddFile) {
        // loading is set before the coroutine, so the publish button is disabled at once.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val attachment = mediaRepository.create(intent.bytes, intent.fileName)
            updateState { it.copy(loading = false) }
            when {
                attachment == null -> emitEffect(Effect.Failure(Error.Generic))
                // An inline image goes in through Wrap, with the img tag as the opening marker and
                // an empty closing marker. It lands before any selected text, which stays
                // selected, and an open preview is rebuilt.
                intent.inline -> reduce(Intent.Wrap("[img]${attachment.url}[/img]", ""))
                else -> updateState { it.copy(attachments = it.attachments + attachment) }
            }
        }
    }

    /** The entry as written, with no schedule. */
    private fun written(): TimelineEntryModel =
        uiState.value.let { state ->
            TimelineEntryModel(
                id = draftId,
                content = state.text.text,
                created = Instant.now().toString(),
                visibility = state.visibility,
                inReplyToId = inReplyToId,
                attachments = state.attachments,
                poll = state.poll,
            )
        }

    /** The entry ready to go out, or the reason it can't. */
    private fun entryOrError(): Pair<TimelineEntryModel?, Error?> {
        // Checks run in order: no text and no attachments, then the poll, then the schedule, and
        // the first failure wins.
        val entry = written()
        if (entry.content.isBlank() && entry.attachments.isEmpty()) return null to Error.EmptyText
        // Blank poll options are dropped before counting, so "a", " " and "" leave just "a", which
        // gives PollOptions.
        val poll = entry.poll?.let { p -> p.copy(options = p.options.filter { it.isNotBlank() }) }
        if (poll != null && poll.options.size < 2) return null to Error.PollOptions
        val scheduled =
            uiState.value.schedule.takeIf { it.isNotBlank() }?.let {
                // The schedule is read in the system time zone and turned into an ISO instant
                // string. Text not matching the pattern, such as a date with no time, gives
                // InvalidSchedule, and the return leaves entryOrError itself.
                runCatching {
                    LocalDateTime.parse(it.trim(), SCHEDULE_FORMAT).atZone(ZoneId.systemDefault()).toInstant().toString()
                }.getOrNull() ?: return null to Error.InvalidSchedule
            }
        return entry.copy(poll = poll, scheduled = scheduled) to null
    }

    private fun publish() {
        val (entry, error) = entryOrError()
        if (entry == null) {
            // Nothing is sent when the checks fail. Generic is used only if no error was given.
            viewModelScope.launch { emitEffect(Effect.Failure(error ?: Error.Generic)) }
            return
        }
        // loading covers only the repository call and is cleared before the result is checked.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val created = timelineEntryRepository.create(entry)
            updateState { it.copy(loading = false) }
            if (created == null) {
                emitEffect(Effect.Failure(Error.Generic))
                return@launch
            }
            // Only an entry returned without a schedule is announced through the notification
            // center.
            if (created.scheduled == null) {
                notificationCenter.send(TimelineEntryCreatedEvent(created))
            }
            // The draft is deleted only when this editor was opened from one, and draftId then
            // equals args.draftId.
            if (args.draftId != null) {
                draftRepository.delete(draftId)
                notificationCenter.send(DraftDeletedEvent(draftId))
            }
            emitEffect(Effect.Done)
        }
    }

    /** A draft keeps no schedule: that is set when the draft is published. */
    private fun saveDraft() {
        // Unlike publishing, only emptiness is checked here, and the poll is saved with its
        // options as typed.
        val draft = written()
        viewModelScope.launch {
            if (draft.content.isBlank() && draft.attachments.isEmpty()) {
                emitEffect(Effect.Failure(Error.EmptyText))
            } else {
                // Saving does not close the editor, and repeated saves pass the same draft id.
                draftRepository.save(draft)
                emitEffect(Effect.DraftSaved)
            }
        }
    }

    private companion object {
        /**
         * The schedule field's pattern: a date, a space, then 24-hour hours and minutes.
         */
        val SCHEDULE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}
