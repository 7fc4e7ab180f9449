package com.pelravik.eattrash.tallalio.domain.content.data

data class AnnouncementModel(
    val id: String,
    val content: String,
    val published: String? = null,
    val read: Boolean = false,
    val reactions: List<ReactionModel> = emptyList(),
)

/** [count] users reacted with [name] (an emoji, or a custom emoji's shortcode shown at [url]); [me] among them. */
data class ReactionModel(
    val name: String,
    val count: Int = 0,
    val me: Boolean = false,
    val url: String? = null,
)
