/*
 * Reads the server's announcements, dismisses one, and adds or removes a named reaction on one;
 * the factory below builds an implementation from a client and an API root.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Announcement
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

interface AnnouncementService {
    suspend fun getAll(): List<Announcement>

    suspend fun dismiss(id: String)

    suspend fun addReaction(
        id: String,
        name: String,
    )

    suspend fun removeReaction(
        id: String,
        name: String,
    )
}

fun interface AnnouncementServiceFactory {
    fun create(args: ServiceCreationArgs): AnnouncementService
}
