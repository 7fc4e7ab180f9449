package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.Markers
import com.pelravik.eattrash.tallalio.core.api.service.NotificationServiceFactory
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultMarkerRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val notificationServiceFactory: NotificationServiceFactory,
) : MarkerRepository {
    private val service get() = notificationServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    override suspend fun get(timeline: String): String? =
        try {
            service.getMarkers(listOf(timeline)).of(timeline)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun update(
        timeline: String,
        lastReadId: String,
    ): Boolean =
        try {
            service.updateMarker(timeline, lastReadId).of(timeline) == lastReadId
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }
}

private fun Markers.of(timeline: String): String? = (if (timeline == "home") home else notifications)?.lastReadId
