package com.pelravik.eattrash.tallalio.core.api.provider

import io.ktor.client.HttpClient

/**
 * What a service talks through: a client that sends the account's authorization, and the server's API root
 * (`<protocol>://<server>/api`).
 */
data class ServiceCreationArgs(
    val client: HttpClient,
    val baseUrl: String,
)

/** The API root of the server [node], reached over [protocol]. */
fun apiBaseUrl(
    protocol: String,
    node: String,
): String = "$protocol://$node/api"
