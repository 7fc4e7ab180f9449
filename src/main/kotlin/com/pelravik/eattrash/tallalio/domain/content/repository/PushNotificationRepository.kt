package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.PushSubscriptionAlerts

/** The current account's push subscription on its server. */
interface PushNotificationRepository {
    /**
     * Has the server push the account's notifications of [alerts] to [endpoint], encrypted for [pubKey] and [auth];
     * gives the server's key that signs them, null when it failed.
     */
    suspend fun subscribe(
        endpoint: String,
        pubKey: String,
        auth: String,
        alerts: PushSubscriptionAlerts = PushSubscriptionAlerts(follow = true, favorite = true, reblog = true, mention = true, poll = true),
    ): String?

    /** Ends the subscription; false when the server failed. */
    suspend fun unsubscribe(): Boolean
}
