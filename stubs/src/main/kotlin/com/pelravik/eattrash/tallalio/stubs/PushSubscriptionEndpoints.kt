// Stand-in server (see StandInServer.kt): each account's one push subscription; it pushes nothing.
package com.pelravik.eattrash.tallalio.stubs

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.*

/** server and user id -> the subscription's endpoint and alerts. */
private val subscriptions = ConcurrentHashMap<Pair<StandInServer, String>, Pair<String, Map<String, Boolean>>>()

/** GET, POST (replacing the one there was) and DELETE /api/v1/push/subscription, for the signed-in user. */
internal fun StandInServer.pushSubscription(c: Call): Reply {
    val me = c.user ?: return fail(401, "This method requires an authenticated user")
    val key = this to me.id
    when (c.method) {
        "POST" -> {
            val endpoint = c.params["subscription[endpoint]"].orEmpty()
            if (endpoint.isBlank() || c.params["subscription[keys][p256dh]"].isNullOrBlank() || c.params["subscription[keys][auth]"].isNullOrBlank()) {
                return fail(422, "subscription[endpoint] and its keys are required")
            }
            val alerts = c.params.filterKeys { it.startsWith("data[alerts][") }
                .map { (k, v) -> k.removePrefix("data[alerts][").removeSuffix("]") to (v == "true") }.toMap()
            subscriptions[key] = endpoint to alerts
        }
        "DELETE" -> {
            subscriptions.remove(key)
            return Reply(200, buildJsonObject {})
        }
    }
    val (endpoint, alerts) = subscriptions[key] ?: return fail(404, "Record not found")
    return Reply(200, buildJsonObject {
        put("id", me.id); put("endpoint", endpoint); put("server_key", "stand-in-key-$port")
        putJsonObject("alerts") { alerts.forEach { (k, v) -> put(k, v) } }
    })
}
