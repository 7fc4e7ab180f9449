package com.pelravik.eattrash.tallalio.core.api.provider

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.HttpResponseValidator
import com.pelravik.eattrash.tallalio.core.api.utils.Logger
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A client that reads and writes JSON and sends [authorization] (e.g. "Bearer <token>") with each request;
 * an answer that is not a success throws, and [logger] tells of each failed call.
 */
fun createHttpClient(
    authorization: String? = null,
    logger: Logger? = null,
): HttpClient =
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
        if (logger != null) {
            HttpResponseValidator {
                handleResponseExceptionWithRequest { cause, request -> logger.log("${request.method.value} ${request.url}: $cause") }
            }
        }
        defaultRequest {
            if (authorization != null) {
                headers.append(HttpHeaders.Authorization, authorization)
            }
        }
    }
