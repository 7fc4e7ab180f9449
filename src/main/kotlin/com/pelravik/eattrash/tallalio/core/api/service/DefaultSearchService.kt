/*
 * Runs one search as a GET on v2/search and decodes a single SearchResult.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.SearchResult
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*

@AssistedInject
class DefaultSearchService(
    @Assisted private val args: ServiceCreationArgs,
) : SearchService {
    override suspend fun search(
        query: String,
        type: String,
        resolve: Boolean,
        offset: Int,
        limit: Int,
    ): SearchResult =
        args.client
            .get("${args.baseUrl}/v2/search") {
                parameter("q", query)
                parameter("type", type)
                // None of the five values is nullable, so every one is always sent, using its
                // toString text.
                parameter("resolve", resolve)
                parameter("offset", offset)
                parameter("limit", limit)
            }.body()
}
