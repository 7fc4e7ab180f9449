/*
 * Fetches instance metadata, rules and custom emojis, each by one suspending GET on the shared
 * client against the base URL, decoding the response body into the declared return type.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.CustomEmoji
import com.pelravik.eattrash.tallalio.core.api.dto.Instance
import com.pelravik.eattrash.tallalio.core.api.dto.InstanceRule
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Metro assisted injection means args come from the caller at creation.
 */
@AssistedInject
internal class DefaultInstanceService(@Assisted private val args: ServiceCreationArgs) : InstanceService {
    /**
     * Info uses the v2 path; rules and emojis use v1.
     */
    override suspend fun getInfo(): Instance =
        args.client.get("${args.baseUrl}/v2/instance").body()

    override suspend fun getRules(): List<InstanceRule> =
        args.client.get("${args.baseUrl}/v1/instance/rules").body()

    override suspend fun getCustomEmojis(): List<CustomEmoji> =
        args.client.get("${args.baseUrl}/v1/custom_emojis").body()
}
