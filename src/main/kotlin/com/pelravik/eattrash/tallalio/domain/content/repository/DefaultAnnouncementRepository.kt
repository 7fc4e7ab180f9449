/*
 * Turns each announcement call into one request on a service built from the current API settings,
 * and maps the answers to models. The private call helper turns any exception except cancellation
 * into null. Each Boolean method reports true when its request returned a non-null value.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.AnnouncementModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultAnnouncementRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val announcementServiceFactory: AnnouncementServiceFactory,
) : AnnouncementRepository {
    /**
     * A new service is created on every call, so the next request picks up the current service
     * arguments. CancellationException is rethrown so that coroutine cancellation still
     * propagates.
     */
    private suspend fun <T> call(block: suspend AnnouncementService.() -> T): T? =
        try {
            announcementServiceFactory.create(apiConfigurationRepository.getServiceArgs()).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getAll(): List<AnnouncementModel>? = call { getAll().map { it.toModel() } }

    override suspend fun markAsRead(id: String): Boolean = call { dismiss(id) } != null

    override suspend fun addReaction(
        id: String,
        reaction: String,
    ): Boolean = call { addReaction(id, reaction) } != null

    override suspend fun removeReaction(
        id: String,
        reaction: String,
    ): Boolean = call { removeReaction(id, reaction) } != null
}
