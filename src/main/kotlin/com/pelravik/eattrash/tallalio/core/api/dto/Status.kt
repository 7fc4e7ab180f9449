package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
data class Status(
    val id: String,
    val uri: String? = null,
    val url: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val content: String = "",
    val account: Account? = null,
    @SerialName("spoiler_text")
    val spoilerText: String? = null,
    val visibility: String? = null,
    @SerialName("replies_count")
    val repliesCount: Int = 0,
    @SerialName("reblogs_count")
    val reblogsCount: Int = 0,
    @SerialName("favourites_count")
    val favouritesCount: Int = 0,
    val favourited: Boolean = false,
    val reblogged: Boolean = false,
    val bookmarked: Boolean = false,
    @SerialName("in_reply_to_id")
    val inReplyToId: String? = null,
    @SerialName("media_attachments")
    val mediaAttachments: List<MediaAttachment> = emptyList(),
    val tags: List<Tag> = emptyList(),
)
