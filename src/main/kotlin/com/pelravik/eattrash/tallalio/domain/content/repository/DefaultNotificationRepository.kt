/*
 * Fetches notifications of the chosen types, passing pageCursor to the server as maxId. Each
 * result is mapped to a model that includes its account and status.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.core.api.service.NotificationServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.NotificationModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultNotificationRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val notificationServiceFactory: NotificationServiceFactory,
) : NotificationRepository {
    override suspend fun getAll(
        types: List<NotificationType>,
        pageCursor: String?,
    ): List<NotificationModel>? =
        if (types.isEmpty()) {
            // Asking for no types sends no request and gives an empty list, not null.
            emptyList()
        } else {
            runOrNull {
                // The API names each type as the DTO serializes it; all types ask for no filter.
                val names = if (types.containsAll(NotificationType.entries)) emptyList() else types.map { it.apiName }
                // Each result keeps its id, type and creation time; the account and status are
                // mapped only when present.
                notificationServiceFactory
                    .create(apiConfigurationRepository.getServiceArgs())
                    .getAll(types = names, maxId = pageCursor)
                    .map { NotificationModel(it.id, it.type, it.account?.toModel(), it.status?.toModel(), it.createdAt) }
            }
        }
}

/**
 * Reads the name the serializer uses for the enum entry at this ordinal, so it follows any
 * SerialName on the enum constant.
 */
private val NotificationType.apiName: String
    get() = NotificationType.serializer().descriptor.getElementName(ordinal)
