/*
 * Declares a suspend read of events from an optional since id and a count.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Event

interface EventService {
    suspend fun getAll(
        sinceId: Long?,
        count: Int,
    ): List<Event>
}
