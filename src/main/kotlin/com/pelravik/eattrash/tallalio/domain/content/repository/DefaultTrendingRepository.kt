/*
 * Reads trending entries, hashtags and links, from the account's server or from otherInstance, and
 * maps them to models. Each method passes its offset to the trends service inside call, which
 * builds the service from the service args for that instance and gives null on any failure except
 * cancellation.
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
class DefaultTrendingRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val trendsServiceFactory: TrendsServiceFactory,
) : TrendingRepository {
    /**
     * A new trends service is built for each request from the args of the instance given.
     */
    private suspend fun <T> call(
        otherInstance: String?,
        block: suspend TrendsService.() -> T,
    ): T? =
        try {
            trendsServiceFactory.create(apiConfigurationRepository.getServiceArgs(otherInstance)).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getEntries(
        offset: Int,
        otherInstance: String?,
    ): List<TimelineEntryModel>? = call(otherInstance) { getStatuses(offset = offset).map { it.toModel() } }

    override suspend fun getHashtags(
        offset: Int,
        otherInstance: String?,
    ): List<TagModel>? = call(otherInstance) { getHashtags(offset = offset).map { it.toModel() } }

    /**
     * mapNotNull drops links whose conversion gives null, so a page can hold fewer links than the
     * server sent.
     */
    override suspend fun getLinks(
        offset: Int,
        otherInstance: String?,
    ): List<LinkModel>? = call(otherInstance) { getLinks(offset = offset).mapNotNull { it.toModel() } }
}
