/*
 * Keeps hidden words as a JSON map of lists by account id under the name stopwords; reads and
 * writes go through the whole map.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import dev.zacsweers.metro.*
import kotlinx.serialization.builtins.*

/** Words whose entries are hidden, by account (key 0 when signed out). */
@Inject
@ContributesBinding(AppScope::class)
class DefaultStopWordRepository(
    private val store: JsonFileStore,
) : StopWordRepository {
    private val serializer = MapSerializer(Long.serializer(), ListSerializer(String.serializer()))

    private fun all() = store.read(NAME, serializer, emptyMap())

    override suspend fun get(accountId: Long?): List<String> = all()[accountId ?: 0L].orEmpty()

    // Replaces the account's whole list; an empty list is stored as such rather than removing the
    // key.
    override suspend fun update(
        accountId: Long?,
        items: List<String>,
    ) = store.write(NAME, serializer, all() + ((accountId ?: 0L) to items))

    private companion object {
        const val NAME = "stopwords"
    }
}
