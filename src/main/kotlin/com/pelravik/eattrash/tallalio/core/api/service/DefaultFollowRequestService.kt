/*
 * Lists the pending follow requests and accepts or rejects one by id, against the v1
 * follow_requests endpoints through the shared client in args.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Account
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*

@AssistedInject
class DefaultFollowRequestService(
    @Assisted private val args: ServiceCreationArgs,
) : FollowRequestService {
    override suspend fun getAll(
        maxId: String?,
        limit: Int,
    ): List<Account> =
        args.client
            .get("${args.baseUrl}/v1/follow_requests") {
                // A null maxId drops the max_id parameter altogether, because Ktor's parameter
                // skips null values.
                parameter("max_id", maxId)
                parameter("limit", limit)
            }.body()

    override suspend fun accept(id: String) {
        // The response body is never read, so the call returns as soon as the POST completes.
        args.client.post("${args.baseUrl}/v1/follow_requests/$id/authorize")
    }

    override suspend fun reject(id: String) {
        args.client.post("${args.baseUrl}/v1/follow_requests/$id/reject")
    }
}
