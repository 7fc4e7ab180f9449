/*
 * Fetches single entries and threads, sets or clears favourite, reblog and bookmark, and publishes
 * or schedules entries through the status service. All requests pass through call, which builds a
 * status service from the service args for the chosen instance and returns null on any failure
 * except cancellation. Results are mapped to entry models after call returns. Only the reads take
 * otherInstance; marks and publishing always pass none.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultTimelineEntryRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val statusServiceFactory: StatusServiceFactory,
) : TimelineEntryRepository {
    override suspend fun getById(
        id: String,
        otherInstance: String?,
    ): TimelineEntryModel? = call(otherInstance) { get(id) }?.toModel()

    override suspend fun getThread(
        id: String,
        otherInstance: String?,
    ): List<TimelineEntryModel>? =
        call(otherInstance) {
            // Both requests run inside one call, so a failure of either makes the whole thread
            // null rather than partial.
            val entry = get(id)
            val context = getContext(id)
            context.ancestors + entry + context.descendants
        }?.map { it.toModel() }

    /**
     * The value chooses between the set and undo endpoints; reblog and bookmark below work the
     * same way.
     */
    override suspend fun favorite(
        id: String,
        value: Boolean,
    ): TimelineEntryModel? = call { if (value) favourite(id) else unfavourite(id) }?.toModel()

    override suspend fun reblog(
        id: String,
        value: Boolean,
    ): TimelineEntryModel? = call { if (value) reblog(id) else unreblog(id) }?.toModel()

    override suspend fun bookmark(
        id: String,
        value: Boolean,
    ): TimelineEntryModel? = call { if (value) bookmark(id) else unbookmark(id) }?.toModel()

    override suspend fun create(entry: TimelineEntryModel): TimelineEntryModel? =
        call { if (entry.scheduled != null) schedule(entry.toForm()).toModel() else create(entry.toForm()).toModel() }

    /**
     * Cancellation is rethrown so the caller's coroutine still stops; every other exception
     * becomes null.
     */
    private suspend fun <T> call(
        otherInstance: String? = null,
        block: suspend StatusService.() -> T,
    ): T? =
        try {
            statusServiceFactory.create(apiConfigurationRepository.getServiceArgs(otherInstance)).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
}
