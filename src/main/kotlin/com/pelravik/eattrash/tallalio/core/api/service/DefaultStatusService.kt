/*
 * Reads a status and its context, toggles favourite, reblog and bookmark, translates, posts or
 * schedules a status, and lists or deletes scheduled ones, all through the shared client in args.
 * The six toggles share act, and create and schedule share post.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.form.NewStatusForm
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.submitForm
import io.ktor.http.*

@AssistedInject
class DefaultStatusService(
    @Assisted private val args: ServiceCreationArgs,
) : StatusService {
    override suspend fun get(id: String): Status = args.client.get("${args.baseUrl}/v1/statuses/$id").body()

    override suspend fun getContext(id: String): StatusContext = args.client.get("${args.baseUrl}/v1/statuses/$id/context").body()

    override suspend fun favourite(id: String): Status = act(id, "favourite")

    override suspend fun unfavourite(id: String): Status = act(id, "unfavourite")

    override suspend fun reblog(id: String): Status = act(id, "reblog")

    override suspend fun unreblog(id: String): Status = act(id, "unreblog")

    override suspend fun bookmark(id: String): Status = act(id, "bookmark")

    override suspend fun unbookmark(id: String): Status = act(id, "unbookmark")

    // POSTs with no body to statuses/<id>/<action> and decodes the status that comes back; id 5
    // with reblog gives v1/statuses/5/reblog.
    private suspend fun act(
        id: String,
        action: String,
    ): Status = args.client.post("${args.baseUrl}/v1/statuses/$id/$action").body()

    override suspend fun translate(
        id: String,
        lang: String,
    ): Translation =
        args.client
            .submitForm("${args.baseUrl}/v1/statuses/$id/translate", parameters { append("lang", lang) })
            .body()

    // Writing a status, and the scheduled ones.
    override suspend fun create(form: NewStatusForm): Status = post(form).body()

    // Makes the same request as create. The only difference is the type the response is decoded
    // into, so the caller picks the shape it expects back.
    override suspend fun schedule(form: NewStatusForm): ScheduledStatus = post(form).body()

    // Returns the raw response so that each caller can decode it into its own type. The client's
    // serializer writes the form as JSON, under the content type set first.
    private suspend fun post(form: NewStatusForm) =
        args.client.post("${args.baseUrl}/v1/statuses") {
            contentType(ContentType.Application.Json)
            setBody(form)
        }

    override suspend fun getScheduled(
        maxId: String?,
        limit: Int,
    ): List<ScheduledStatus> =
        args.client
            .get("${args.baseUrl}/v1/scheduled_statuses") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    override suspend fun deleteScheduled(id: String) {
        args.client.delete("${args.baseUrl}/v1/scheduled_statuses/$id")
    }
}
