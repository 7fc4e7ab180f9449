/*
 * Fetches notifications and read markers, moves a marker, and adds or removes a push subscription,
 * all through the shared client in args. List filters go out as repeated bracketed query keys.
 * Writes are URL-encoded form POSTs whose keys nest with brackets.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters

class DefaultNotificationService(
    private val args: ServiceCreationArgs,
) : NotificationService {
    override suspend fun getAll(
        types: List<String>,
        maxId: String?,
        limit: Int,
    ): List<Notification> =
        args.client
            .get("${args.baseUrl}/v1/notifications") {
                // Each type becomes its own types[] value, so mention and follow give
                // types[]=mention&types[]=follow. An empty list sends none, and a null maxId drops
                // max_id.
                types.forEach { parameter("types[]", it) }
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    override suspend fun getMarkers(timelines: List<String>): Markers =
        args.client
            .get("${args.baseUrl}/v1/markers") {
                // Uses the same repetition for timeline[]; an empty list sends no timeline value.
                timelines.forEach { parameter("timeline[]", it) }
            }.body()

    /**
     * The form key nests the timeline name, so timeline home gives
     * home[last_read_id]=<lastReadId>.
     */
    override suspend fun updateMarker(
        timeline: String,
        lastReadId: String,
    ): Markers =
        args.client
            .submitForm(
                url = "${args.baseUrl}/v1/markers",
                formParameters = parameters { append("$timeline[last_read_id]", lastReadId) },
            ).body()

    override suspend fun subscribePush(
        endpoint: String,
        p256dh: String,
        auth: String,
        alerts: PushSubscriptionAlerts,
    ): PushSubscription =
        args.client
            .submitForm(
                url = "${args.baseUrl}/v1/push/subscription",
                formParameters =
                    parameters {
                        append("subscription[endpoint]", endpoint)
                        append("subscription[keys][p256dh]", p256dh)
                        append("subscription[keys][auth]", auth)
                        // Each flag is sent as the text true or false.
                        append("data[alerts][follow]", alerts.follow.toString())
                        // The form key is spelled favourite, while the property it reads is
                        // favorite.
                        append("data[alerts][favourite]", alerts.favorite.toString())
                        append("data[alerts][reblog]", alerts.reblog.toString())
                        append("data[alerts][mention]", alerts.mention.toString())
                        append("data[alerts][poll]", alerts.poll.toString())
                    },
            ).body()

    override suspend fun unsubscribePush() {
        // Takes no arguments, and the response body is not read.
        args.client.delete("${args.baseUrl}/v1/push/subscription")
    }
}
