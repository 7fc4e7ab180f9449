/*
 * Keeps each account's server shortcuts as a JSON map of lists under the name shortcuts, reading
 * the whole map and writing it back on every change.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import dev.zacsweers.metro.*
import kotlinx.serialization.builtins.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultInstanceShortcutRepository(
    private val store: JsonFileStore,
) : InstanceShortcutRepository {
    private val serializer = MapSerializer(Long.serializer(), ListSerializer(String.serializer()))

    private fun all() = store.read(NAME, serializer, emptyMap())

    override suspend fun getAll(accountId: Long): List<String> = all()[accountId].orEmpty()

    // Removes the node then appends it, so a list never holds it twice and re-adding moves it
    // last: [a, b] plus a gives [b, a].
    override suspend fun create(
        accountId: Long,
        node: String,
    ) = store.write(NAME, serializer, all() + (accountId to (getAll(accountId) - node + node)))

    override suspend fun delete(
        accountId: Long,
        node: String,
    ) = store.write(NAME, serializer, all() + (accountId to (getAll(accountId) - node)))

    private companion object {
        const val NAME = "shortcuts"
    }
}
