/*
 * Lists and cancels the account's scheduled entries through the status service, returning them as
 * timeline entry models.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultScheduledEntryRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val statusServiceFactory: StatusServiceFactory,
) : ScheduledEntryRepository {
    /**
     * maxId goes to the server unchanged. A failure gives null rather than an empty list.
     */
    override suspend fun getAll(maxId: String?): List<TimelineEntryModel>? =
        call { getScheduled(maxId = maxId).map { it.toModel() } }

    override suspend fun delete(id: String): Boolean = call { deleteScheduled(id) } != null

    /**
     * Builds the service from the current settings on each call and runs the block on it. Only
     * cancellation escapes; every other exception becomes null.
     */
    private suspend fun <T> call(block: suspend StatusService.() -> T): T? =
        try {
            statusServiceFactory.create(apiConfigurationRepository.getServiceArgs()).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
}
