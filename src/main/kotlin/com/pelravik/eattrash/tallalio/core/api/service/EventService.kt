package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Event

interface EventService {
    suspend fun getAll(
        maxId: Long?,
        count: Int,
    ): List<Event>
}
