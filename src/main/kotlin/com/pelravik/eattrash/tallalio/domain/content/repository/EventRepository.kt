package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.EventModel

interface EventRepository {
    /** The account's events, sorted by their start; null when the server could not be reached. */
    suspend fun getAll(): List<EventModel>?

    suspend fun getById(id: String): EventModel?
}
