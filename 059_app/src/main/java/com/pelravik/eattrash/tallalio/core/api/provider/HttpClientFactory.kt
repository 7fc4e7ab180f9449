package com.pelravik.eattrash.tallalio.core.api.provider

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A client that reads and writes JSON and sends [authorization] (e.g. "Bearer <token>") with each request;
 * an answer that is not a success throws.
 */
fun createHttpClient(authorization: String? = null): HttpClient =
    HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                    explicitNulls = false
                    coerceInputValues = true
                },
            )
        }
        defaultRequest {
            if (authorization != null) {
                headers.append(HttpHeaders.Authorization, authorization)
            }
        }
    }
