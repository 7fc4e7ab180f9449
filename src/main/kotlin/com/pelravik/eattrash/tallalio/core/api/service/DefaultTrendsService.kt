/*
 * Fetches trending hashtags, statuses and links, each through one generic helper.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*

@AssistedInject
class DefaultTrendsService(
    @Assisted private val args: ServiceCreationArgs,
) : TrendsService {
    // The helper is inline and reified so that body() knows the element type. Each public method
    // fixes T through its return type; getHashtags, for example, gives List<Tag> from
    // v1/trends/tags. Inside, args.client.get is the client's request function, not this helper.
    private suspend inline fun <reified T> get(
        kind: String,
        offset: Int,
        limit: Int,
    ): List<T> =
        args.client
            .get("${args.baseUrl}/v1/trends/$kind") {
                parameter("offset", offset)
                parameter("limit", limit)
            }.body()

    override suspend fun getHashtags(
        offset: Int,
        limit: Int,
    ): List<Tag> = get("tags", offset, limit)

    override suspend fun getStatuses(
        offset: Int,
        limit: Int,
    ): List<Status> = get("statuses", offset, limit)

    override suspend fun getLinks(
        offset: Int,
        limit: Int,
    ): List<TrendsLink> = get("links", offset, limit)
}
