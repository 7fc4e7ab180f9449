package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Account
import com.pelravik.eattrash.tallalio.core.api.dto.Status
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

@AssistedInject
class DefaultUserService(
    @Assisted private val args: ServiceCreationArgs,
) : UserService {
    override suspend fun verifyCredentials(): Account = args.client.get("${args.baseUrl}/v1/accounts/verify_credentials").body()

    override suspend fun lookup(acct: String): Account =
        args.client
            .get("${args.baseUrl}/v1/accounts/lookup") {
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
}
