/*
 * Runs one search for a single result type and turns the answer into explore items of that type.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.SearchServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultSearchRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val searchServiceFactory: SearchServiceFactory,
) : SearchRepository {
    override suspend fun search(
        query: String,
        type: SearchResultType,
        resolve: Boolean,
        offset: Int,
    ): List<ExploreItemModel>? =
        try {
            val service = searchServiceFactory.create(apiConfigurationRepository.getServiceArgs())
            // The result type is mapped to the API's type name, so each request asks for only one
            // kind of result.
            val apiType =
                when (type) {
                    SearchResultType.Entries -> "statuses"
                    SearchResultType.Users -> "accounts"
                    SearchResultType.Hashtags -> "hashtags"
                }
            // offset pages through the results, and resolve is passed through unchanged.
            val result = service.search(query = query, type = apiType, resolve = resolve, offset = offset)
            // Only the list for the requested type is read; for Users, any statuses or hashtags in
            // the answer are ignored.
            when (type) {
                SearchResultType.Entries -> result.statuses.map { ExploreItemModel.Entry(it.toModel()) }
                SearchResultType.Users -> result.accounts.map { ExploreItemModel.User(it.toModel()) }
                SearchResultType.Hashtags -> result.hashtags.map { ExploreItemModel.Hashtag(it.toModel()) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failure gives null, so callers can tell it apart from a search with no results.
            null
        }
}
