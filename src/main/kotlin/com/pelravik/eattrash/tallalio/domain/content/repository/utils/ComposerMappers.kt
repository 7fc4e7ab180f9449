/*
 * Converts an entry being written between the app's model, the server's new-status form, a
 * scheduled status read back from the server and a locally stored draft. Drafts flatten lists into
 * strings, attachment ids joined by commas and poll options by line breaks, and keep the poll's
 * length as an end time, so the draft pair must change together. In toForm an entry without
 * attachments sends no mediaIds at all rather than an empty list.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository.utils

import com.pelravik.eattrash.tallalio.core.api.dto.ScheduledStatus
import com.pelravik.eattrash.tallalio.core.api.form.*
import com.pelravik.eattrash.tallalio.core.persistence.entities.DraftEntity
import com.pelravik.eattrash.tallalio.domain.content.data.*
import java.time.Instant

// An entry being written, to the server's form, from a scheduled status, to and from a draft.

internal fun TimelineEntryModel.toForm() =
    NewStatusForm(
        status = content,
        inReplyToId = inReplyToId,
        mediaIds = attachments.map { it.id }.takeIf { it.isNotEmpty() },
        poll = poll?.let { NewPollForm(options = it.options, expiresIn = it.expiresIn, multiple = it.multiple) },
        visibility = visibility,
        spoilerText = spoiler,
        scheduledAt = scheduled,
    )

/**
 * Missing text becomes empty content, an empty spoiler becomes none, and a poll without a multiple
 * flag counts as single-choice.
 */
internal fun ScheduledStatus.toModel() =
    TimelineEntryModel(
        id = id,
        content = params.text.orEmpty(),
        spoiler = params.spoilerText?.takeIf { it.isNotEmpty() },
        visibility = params.visibility,
        inReplyToId = params.inReplyToId,
        attachments = mediaAttachments.map { it.toModel() },
        poll = params.poll?.let { PollModel(options = it.options, multiple = it.multiple ?: false, expiresIn = it.expiresIn) },
        scheduled = scheduledAt,
    )

/** Draft poll options are kept one a line; the poll's end is kept as a time, [DraftEntity.created] plus its duration. */
internal fun TimelineEntryModel.toDraftEntity() =
    DraftEntity(
        id = id,
        mediaIds = attachments.joinToString(",") { it.id }.takeIf { it.isNotEmpty() },
        inReplyToId = inReplyToId,
        spoiler = spoiler,
        text = content,
        created = created,
        visibility = visibility,
        pollExpiresAt = poll?.expiresIn?.let { seconds -> created?.let { Instant.parse(it).plusSeconds(seconds).toString() } },
        pollMultiple = poll?.multiple,
        pollOptions = poll?.options?.joinToString("\n"),
    )

/**
 * Reverses toDraftEntity: mediaIds is split back into attachments that hold only their ids, and
 * expiresIn is the end time minus created in whole seconds, e.g. a 3600-second poll stored as
 * created plus 3600 s reads back as 3600. Without created or pollExpiresAt, expiresIn is null;
 * both must be ISO-8601 instants or Instant.parse throws.
 */
internal fun DraftEntity.toModel() =
    TimelineEntryModel(
        id = id,
        content = text.orEmpty(),
        created = created,
        spoiler = spoiler,
        visibility = visibility,
        inReplyToId = inReplyToId,
        attachments = mediaIds?.split(',')?.map { AttachmentModel(id = it, url = "") }.orEmpty(),
        poll =
            pollOptions?.let { options ->
                PollModel(
                    options = options.split('\n'),
                    multiple = pollMultiple ?: false,
                    expiresIn =
                        pollExpiresAt?.let { at ->
                            created?.let { Instant.parse(at).epochSecond - Instant.parse(it).epochSecond }
                        },
                )
            },
    )
