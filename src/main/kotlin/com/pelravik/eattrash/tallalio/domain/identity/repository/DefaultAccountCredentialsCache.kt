/*
 * Keeps every account's credentials in one JSON map under the store name credentials, keyed by
 * account id; each call reads the whole map, and save and remove write the whole map back with one
 * key changed.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import dev.zacsweers.metro.*
import kotlinx.serialization.builtins.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultAccountCredentialsCache(
    private val store: JsonFileStore,
) : AccountCredentialsCache {
    private val serializer = MapSerializer(Long.serializer(), ApiCredentials.serializer())

    private fun all() = store.read(NAME, serializer, emptyMap())

    override fun get(accountId: Long): ApiCredentials? = all()[accountId]

    // Saving for an existing id replaces its credentials.
    override fun save(
        accountId: Long,
        credentials: ApiCredentials,
    ) = store.write(NAME, serializer, all() + (accountId to credentials))

    override fun remove(accountId: Long) = store.write(NAME, serializer, all() - accountId)

    private companion object {
        const val NAME = "credentials"
    }
}
