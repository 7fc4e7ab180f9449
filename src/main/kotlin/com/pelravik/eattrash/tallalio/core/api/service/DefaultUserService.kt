/*
 * Reads accounts and their statuses, changes relationships, pages account lists, edits the
 * profile, deletes an account and files reports, all through the shared client in args.
 * Relationship changes share relationshipAction, and account lists share accounts. Both helpers
 * build their URLs from args.baseUrl plus a relative path.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.*
import io.ktor.http.content.PartData

@AssistedInject
class DefaultUserService(
    @Assisted private val args: ServiceCreationArgs,
) : UserService {
    override suspend fun verifyCredentials(): Account = args.client.get("${args.baseUrl}/v1/accounts/verify_credentials").body()

    override suspend fun lookup(acct: String): Account =
        args.client
            .get("${args.baseUrl}/v1/accounts/lookup") {
                // acct is sent as a query value, so the client encodes it.
                parameter("acct", acct)
            }.body()

    override suspend fun getById(id: String): Account = args.client.get("${args.baseUrl}/v1/accounts/$id").body()

    override suspend fun getStatuses(
        id: String,
        maxId: String?,
        limit: Int,
    ): List<Status> =
        args.client
            .get("${args.baseUrl}/v1/accounts/$id/statuses") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    /**
     * Asks for one id under id[] and decodes a list of relationships. It returns the first entry,
     * or null when the list is empty.
     */
    override suspend fun getRelationship(id: String): Relationship? =
        args.client
            .get("${args.baseUrl}/v1/accounts/relationships") {
                parameter("id[]", id)
            }.body<List<Relationship>>()
            .firstOrNull()

    /**
     * notify goes in the query string of the POST, so true gives ?notify=true, because parameter
     * sets URL parameters.
     */
    override suspend fun follow(
        id: String,
        notify: Boolean,
    ): Relationship = relationshipAction(id, "follow") { parameter("notify", notify) }

    override suspend fun unfollow(id: String): Relationship = relationshipAction(id, "unfollow")

    override suspend fun block(id: String): Relationship = relationshipAction(id, "block")

    override suspend fun unblock(id: String): Relationship = relationshipAction(id, "unblock")

    override suspend fun mute(
        id: String,
        notifications: Boolean,
        durationSeconds: Long,
    ): Relationship =
        relationshipAction(id, "mute") {
            parameter("notifications", notifications)
            // durationSeconds is sent as the duration query value. Neither value is nullable, so
            // both are always sent.
            parameter("duration", durationSeconds)
        }

    override suspend fun unmute(id: String): Relationship = relationshipAction(id, "unmute")

    /**
     * block defaults to doing nothing, so actions without options send a bare POST to
     * accounts/<id>/<action> and decode the relationship returned.
     */
    private suspend fun relationshipAction(
        id: String,
        action: String,
        block: HttpRequestBuilder.() -> Unit = {},
    ): Relationship = args.client.post("${args.baseUrl}/v1/accounts/$id/$action", block).body()

    override suspend fun getFollowers(
        id: String,
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/accounts/$id/followers", maxId, limit)

    override suspend fun getFollowing(
        id: String,
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/accounts/$id/following", maxId, limit)

    override suspend fun getFavouritedBy(
        statusId: String,
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/statuses/$statusId/favourited_by", maxId, limit)

    override suspend fun getRebloggedBy(
        statusId: String,
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/statuses/$statusId/reblogged_by", maxId, limit)

    override suspend fun getBlocks(
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/blocks", maxId, limit)

    override suspend fun getMutes(
        maxId: String?,
        limit: Int,
    ): List<Account> = accounts("v1/mutes", maxId, limit)

    /**
     * path is relative to baseUrl, so v1/blocks gives <base>/v1/blocks. A null maxId drops max_id.
     */
    private suspend fun accounts(
        path: String,
        maxId: String?,
        limit: Int,
    ): List<Account> =
        args.client
            .get("${args.baseUrl}/$path") {
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    /**
     * Uses PATCH rather than POST, with the given parts as one multipart body, in list order.
     */
    override suspend fun updateProfile(parts: List<PartData>): Account =
        args.client
            .patch("${args.baseUrl}/v1/accounts/update_credentials") {
                setBody(MultiPartFormDataContent(parts))
            }.body()

    override suspend fun delete(id: String) {
        // The response body is not read.
        args.client.delete("${args.baseUrl}/v1/accounts/$id")
    }

    override suspend fun report(form: ReportForm) {
        // The client's serializer writes the form as JSON, under the content type set first. The
        // response is not read.
        args.client.post("${args.baseUrl}/v1/reports") {
            contentType(ContentType.Application.Json)
            setBody(form)
        }
    }
}
