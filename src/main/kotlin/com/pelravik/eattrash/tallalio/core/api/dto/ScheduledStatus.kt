package com.pelravik.eattrash.tallalio.core.api.dto

import com.pelravik.eattrash.tallalio.core.api.form.NewPollForm
import kotlinx.serialization.*

/** A status the server keeps to publish at [scheduledAt], with the [params] it was written with. */
@Serializable
data class ScheduledStatus(
    val id: String,
    @SerialName("scheduled_at")
    val scheduledAt: String? = null,
    val params: ScheduledStatusParams = ScheduledStatusParams(),
    @SerialName("media_attachments")
    val mediaAttachments: List<MediaAttachment> = emptyList(),
)

@Serializable
data class ScheduledStatusParams(
    val text: String? = null,
    val visibility: String? = null,
    @SerialName("in_reply_to_id")
    val inReplyToId: String? = null,
    @SerialName("spoiler_text")
    val spoilerText: String? = null,
    val poll: NewPollForm? = null,
)
