package com.pelravik.eattrash.tallalio.domain.content.data

import java.time.LocalDateTime

/** A calendar event; times as the server gives them, in its local time. */
data class EventModel(
    val id: String,
    val title: String,
    val description: String? = null,
    val place: String? = null,
    val start: LocalDateTime? = null,
    val end: LocalDateTime? = null,
)
