package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A message from the server's staff to its users; [read] once the user has dismissed it. */
@Serializable
data class Announcement(
    val id: String,
    val content: String = "",
    @SerialName("published_at")
    val publishedAt: String? = null,
    val read: Boolean = false,
    val reactions: List<StatusReaction> = emptyList(),
)
