/*
 * Implements AnnouncementService with calls under <baseUrl>/v1/announcements: GET for the list,
 * POST to dismiss one, and PUT or DELETE on reactions/<name>.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Announcement
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.encodeURLPathPart

internal class DefaultAnnouncementService(
    private val args: ServiceCreationArgs,
) : AnnouncementService {
    /**
     * body() decodes the JSON array into announcements through the client's JSON content
     * negotiation.
     */
    override suspend fun getAll(): List<Announcement> = args.client.get("${args.baseUrl}/v1/announcements").body()

    override suspend fun dismiss(id: String) {
        args.client.post("${args.baseUrl}/v1/announcements/$id/dismiss")
    }

    override suspend fun addReaction(
        id: String,
        name: String,
    ) {
        // The reaction name is path-encoded so that any character special in a URL path stays
        // within this one segment; the id is inserted unencoded.
        args.client.put("${args.baseUrl}/v1/announcements/$id/reactions/${name.encodeURLPathPart()}")
    }

    override suspend fun removeReaction(
        id: String,
        name: String,
    ) {
        args.client.delete("${args.baseUrl}/v1/announcements/$id/reactions/${name.encodeURLPathPart()}")
    }
}
