/*
 * Reads and moves the server's read markers for a timeline.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.Markers
import com.pelravik.eattrash.tallalio.core.api.service.NotificationServiceFactory
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultMarkerRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val notificationServiceFactory: NotificationServiceFactory,
) : MarkerRepository {
    private val service get() = notificationServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    // Gives null when the request fails or the server's answer has no marker for that timeline.
    override suspend fun get(timeline: String): String? = runOrNull { service.getMarkers(listOf(timeline)).of(timeline) }

    // Success means the marker the server sends back equals lastReadId. A failed request, or a
    // different id in the answer, gives false.
    override suspend fun update(
        timeline: String,
        lastReadId: String,
    ): Boolean = runOrNull { service.updateMarker(timeline, lastReadId).of(timeline) } == lastReadId
}

/**
 * Any name other than "home" reads the notifications marker.
 */
private fun Markers.of(timeline: String): String? = (if (timeline == "home") home else notifications)?.lastReadId
