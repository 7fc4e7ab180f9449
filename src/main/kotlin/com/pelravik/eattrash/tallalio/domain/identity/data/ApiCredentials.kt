package com.pelravik.eattrash.tallalio.domain.identity.data

import java.util.Base64
import kotlinx.serialization.Serializable

/** How an account signs its requests, and on which server. */
@Serializable
sealed interface ApiCredentials {
    val node: String
    val protocol: String

    @Serializable
    data class OAuth2(
        override val node: String,
        override val protocol: String,
        val accessToken: String,
    ) : ApiCredentials

    @Serializable
    data class HttpBasic(
        override val node: String,
        override val protocol: String,
        val user: String,
        val pass: String,
    ) : ApiCredentials
}

/** The Authorization header value. */
fun ApiCredentials.toAuthorization(): String =
    when (this) {
        is ApiCredentials.OAuth2 -> "Bearer $accessToken"
        is ApiCredentials.HttpBasic -> "Basic " + Base64.getEncoder().encodeToString("$user:$pass".toByteArray())
    }

/**
 * The server's name and protocol from what a person typed: "http://host:port" is reached over plain HTTP,
 * anything else ("host", "https://host") over HTTPS.
 */
fun parseServerAddress(input: String): Pair<String, String> =
    input.trim().let { it.substringAfter("://").trimEnd('/') to if (it.startsWith("http://")) "http" else "https" }
