/*
 * Creates and removes a push subscription through the notification service.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.PushSubscriptionAlerts
import com.pelravik.eattrash.tallalio.core.api.service.NotificationServiceFactory
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultPushNotificationRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val notificationServiceFactory: NotificationServiceFactory,
) : PushNotificationRepository {
    private val service get() = notificationServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    // Sends the endpoint, its public key, the auth secret and the alert choices, and returns the
    // serverKey from the answer. A failed request gives null.
    override suspend fun subscribe(
        endpoint: String,
        pubKey: String,
        auth: String,
        alerts: PushSubscriptionAlerts,
    ): String? = runOrNull { service.subscribePush(endpoint, pubKey, auth, alerts).serverKey }

    // Returns true when the unsubscribe request returned a non-null value.
    override suspend fun unsubscribe(): Boolean = runOrNull { service.unsubscribePush() } != null
}
