/*
 * Reads and sends Friendica private messages through the shared client in args. The two reads are
 * GETs paged by page and count query values. Sending is a URL-encoded form POST, and its decoded
 * body is the new message.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPrivateMessage
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters

@AssistedInject
class DefaultDirectMessageService(
    @Assisted private val args: ServiceCreationArgs,
) : DirectMessageService {
    override suspend fun getAll(
        page: Int,
        count: Int,
    ): List<FriendicaPrivateMessage> =
        args.client
            .get("${args.baseUrl}/direct_messages/all") {
                parameter("page", page)
                parameter("count", count)
            }.body()

    override suspend fun getReplies(
        uri: String,
        page: Int,
        count: Int,
    ): List<FriendicaPrivateMessage> =
        args.client
            .get("${args.baseUrl}/direct_messages/conversation") {
                // uri picks the conversation, and page and count page through its messages in the
                // same way as getAll.
                parameter("uri", uri)
                parameter("page", page)
                parameter("count", count)
            }.body()

    /**
     * The fields go in the request body, not the query, because submitForm is called without query
     * encoding.
     */
    override suspend fun create(
        screenName: String,
        text: String,
        replyTo: String?,
    ): FriendicaPrivateMessage =
        args.client
            .submitForm(
                url = "${args.baseUrl}/direct_messages/new",
                formParameters =
                    parameters {
                        append("screen_name", screenName)
                        append("text", text)
                        // The form key is spelled replyto, and the field is left out entirely when
                        // replyTo is null.
                        replyTo?.also { append("replyto", it) }
                    },
            ).body()
}
