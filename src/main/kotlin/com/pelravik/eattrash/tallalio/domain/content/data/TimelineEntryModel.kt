package com.pelravik.eattrash.tallalio.domain.content.data

data class TimelineEntryModel(
    val id: String,
    val url: String? = null,
    val content: String = "",
    val creator: UserModel? = null,
    /** ISO-8601 time of creation. */
    val created: String? = null,
    val spoiler: String? = null,
    val visibility: String? = null,
    val replyCount: Int = 0,
    val reblogCount: Int = 0,
    val favoriteCount: Int = 0,
    val favorite: Boolean = false,
    val reblogged: Boolean = false,
    val bookmarked: Boolean = false,
    val inReplyToId: String? = null,
    val attachments: List<AttachmentModel> = emptyList(),
    val tags: List<TagModel> = emptyList(),
    // What an entry is written with; [scheduled] is the ISO-8601 time a scheduled entry comes out.
    val poll: PollModel? = null,
    val scheduled: String? = null,
)
