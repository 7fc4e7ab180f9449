/*
 * Fetches the acknowledgements list over HTTP with a Ktor client and decodes the response body
 * straight into Acknowledgement objects.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.datasource

import com.pelravik.eattrash.tallalio.core.api.provider.createHttpClient
import com.pelravik.eattrash.tallalio.feature.acknowledgements.data.Acknowledgement
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.get

@Inject
@ContributesBinding(AppScope::class)
class DefaultAcknowledgementsRemoteDataSource : AcknowledgementsRemoteDataSource {
    /**
     * The client is built on the first call to getAll and then reused for every later call.
     */
    private val client by lazy { createHttpClient() }

    override suspend fun getAll(url: String): List<Acknowledgement> = client.get(url).body()
}
