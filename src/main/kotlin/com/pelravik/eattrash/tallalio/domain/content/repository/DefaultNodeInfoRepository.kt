/*
 * Reads the server's node info and rules through the instance service and maps them to models.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultNodeInfoRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val instanceServiceFactory: InstanceServiceFactory,
) : NodeInfoRepository {
    /**
     * Each call builds a service from the current settings and runs the block on it. Failures
     * other than cancellation become null, and cancellation is rethrown so the coroutine still
     * stops.
     */
    private suspend fun <T> call(block: suspend InstanceService.() -> T): T? =
        try {
            instanceServiceFactory.create(apiConfigurationRepository.getServiceArgs()).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getInfo(): NodeInfoModel? = call { getInfo().toModel() }

    /**
     * A failed request gives null, which stays distinct from an empty list of rules.
     */
    override suspend fun getRules(): List<RuleModel>? = call { getRules().map { it.toModel() } }
}
