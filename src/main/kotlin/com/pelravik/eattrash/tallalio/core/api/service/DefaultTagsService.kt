/*
 * Gets, follows and unfollows a hashtag by name, and lists the followed ones, through the shared
 * client in args.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Tag
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.encodeURLPathPart

@AssistedInject
class DefaultTagsService(
    @Assisted private val args: ServiceCreationArgs,
) : TagsService {
    /**
     * Percent-encodes the name as a single path part, so spaces or non-ASCII letters can't break
     * the URL. follow and unfollow add their action to this URL.
     */
    private fun tagUrl(name: String) = "${args.baseUrl}/v1/tags/${name.encodeURLPathPart()}"

    override suspend fun get(name: String): Tag = args.client.get(tagUrl(name)).body()

    override suspend fun follow(name: String): Tag = args.client.post("${tagUrl(name)}/follow").body()

    override suspend fun unfollow(name: String): Tag = args.client.post("${tagUrl(name)}/unfollow").body()

    override suspend fun getFollowed(limit: Int): List<Tag> =
        args.client.get("${args.baseUrl}/v1/followed_tags") { parameter("limit", limit) }.body()
}
