/*
 * Loads all of the account's events by walking the server's pages, then sorts them by start time.
 * getById reuses that full load and searches within it.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.Event
import com.pelravik.eattrash.tallalio.core.api.service.EventServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.EventModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultEventRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val eventServiceFactory: EventServiceFactory,
) : EventRepository {
    override suspend fun getAll(): List<EventModel>? =
        try {
            val service = eventServiceFactory.create(apiConfigurationRepository.getServiceArgs())
            // The server pages by id: each call asks for the events after the last one received.
            val events = mutableListOf<Event>()
            // The loop stops at the first page shorter than PAGE_SIZE, so pages of 20, 20 and 7
            // take three requests. A total that is an exact multiple, such as 40, costs a third
            // request that comes back short.
            do {
                val page = service.getAll(sinceId = events.lastOrNull()?.id, count = PAGE_SIZE)
                events += page
            } while (page.size == PAGE_SIZE)
            // Events without a start time go last.
            events.map { it.toModel() }.sortedWith(compareBy(nullsLast()) { it.start })
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    /**
     * A failed load also gives null, the same as an unknown id.
     */
    override suspend fun getById(id: String): EventModel? = getAll()?.firstOrNull { it.id == id }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
