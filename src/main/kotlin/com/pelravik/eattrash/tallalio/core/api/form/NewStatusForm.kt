package com.pelravik.eattrash.tallalio.core.api.form

import kotlinx.serialization.*

/** Request body for writing a status; with [scheduledAt] (ISO-8601) the server publishes it then. */
@Serializable
data class NewStatusForm(
    val status: String? = null,
    @SerialName("in_reply_to_id")
    val inReplyToId: String? = null,
    @SerialName("media_ids")
    val mediaIds: List<String>? = null,
    val poll: NewPollForm? = null,
    val visibility: String? = null,
    @SerialName("spoiler_text")
    val spoilerText: String? = null,
    @SerialName("scheduled_at")
    val scheduledAt: String? = null,
)

/** A poll for a new status: its options, how long it stays open in seconds, and whether several may be chosen. */
@Serializable
data class NewPollForm(
    val options: List<String> = emptyList(),
    @SerialName("expires_in")
    val expiresIn: Long? = null,
    val multiple: Boolean? = null,
)
