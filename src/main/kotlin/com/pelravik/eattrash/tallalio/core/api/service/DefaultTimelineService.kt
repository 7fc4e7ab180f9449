/*
 * Pages through the home, public, list, hashtag, bookmark and favourite timelines with the shared
 * client in args. Each call is a GET carrying max_id and limit, and it decodes a list of statuses.
 * List, bookmarks and favourites go through getPage and differ only in their path.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Status
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.encodeURLPathPart

@AssistedInject
class DefaultTimelineService(
    @Assisted private val args: ServiceCreationArgs,
) : TimelineService {
    override suspend fun getHome(
        maxId: String?,
        limit: Int,
    ): List<Status> =
        args.client
            .get("${args.baseUrl}/v1/timelines/home") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    override suspend fun getPublic(
        maxId: String?,
        limit: Int,
        local: Boolean,
    ): List<Status> =
        args.client
            .get("${args.baseUrl}/v1/timelines/public") {
                parameter("max_id", maxId)
                parameter("limit", limit)
                // local is sent as true or false, and a null maxId drops max_id, leaving only
                // limit and local.
                parameter("local", local)
            }.body()

    override suspend fun getList(
        id: String,
        maxId: String?,
        limit: Int,
    ): List<Status> = getPage("v1/timelines/list/$id", maxId, limit)

    override suspend fun getBookmarks(
        maxId: String?,
        limit: Int,
    ): List<Status> = getPage("v1/bookmarks", maxId, limit)

    override suspend fun getFavourites(
        maxId: String?,
        limit: Int,
    ): List<Status> = getPage("v1/favourites", maxId, limit)

    /**
     * path is relative to baseUrl and has no leading slash, so v1/bookmarks gives
     * <base>/v1/bookmarks.
     */
    private suspend fun getPage(
        path: String,
        maxId: String?,
        limit: Int,
    ): List<Status> =
        args.client
            .get("${args.baseUrl}/$path") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    /**
     * The tag is percent-encoded as a path part, so names with spaces or non-ASCII letters stay as
     * one segment.
     */
    override suspend fun getHashtag(
        tag: String,
        maxId: String?,
        limit: Int,
    ): List<Status> =
        args.client
            .get("${args.baseUrl}/v1/timelines/tag/${tag.encodeURLPathPart()}") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()
}
