package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

/** The signed-in account's notifications and its read markers. */
interface NotificationService {
    /** Only the notifications of [types] (all when empty), older than [maxId] when given. */
    suspend fun getAll(
        types: List<String> = emptyList(),
        maxId: String? = null,
        limit: Int = 20,
    ): List<Notification>

    /** The markers of [timelines] ("home", "notifications"). */
    suspend fun getMarkers(timelines: List<String>): Markers

    suspend fun updateMarker(
        timeline: String,
        lastReadId: String,
    ): Markers

    /** Has the server push the notifications of [alerts] to [endpoint], encrypted for the key [p256dh] and [auth]. */
    suspend fun subscribePush(
        endpoint: String,
        p256dh: String,
        auth: String,
        alerts: PushSubscriptionAlerts,
    ): PushSubscription

    suspend fun unsubscribePush()
}

fun interface NotificationServiceFactory {
    fun create(args: ServiceCreationArgs): NotificationService
}
