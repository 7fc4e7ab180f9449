/*
 * Fetches events with a GET to the friendica/events path under args.baseUrl, using the Ktor client
 * held in args, and converts the response body into a list of Event.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Event
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

@AssistedInject
internal class DefaultEventService(
    @Assisted private val args: ServiceCreationArgs,
) : EventService {

    override suspend fun getAll(sinceId: Long?, count: Int): List<Event> = args.client.get("${args.baseUrl}/friendica/events") {
        // Ktor skips a null value, so a null sinceId sends no since_id.
        parameter("since_id", sinceId)
        // The count value is always sent exactly as given, with no range check in this method.
        parameter("count", count)
    }.body()
}
