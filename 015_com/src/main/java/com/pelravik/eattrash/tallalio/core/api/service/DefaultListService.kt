package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.UserList
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import io.ktor.client.call.body
import io.ktor.client.request.get

@AssistedInject
class DefaultListService(
    @Assisted private val args: ServiceCreationArgs,
) : ListService {
    override suspend fun getAll(): List<UserList> = args.client.get("${args.baseUrl}/v1/lists").body()
}
