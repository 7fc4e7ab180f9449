/*
 * Keeps values in a map by id; each put and get holds one mutex around the map.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository.cache

import kotlinx.coroutines.sync.*

/** Items kept in memory by id. */
interface LocalItemCache<T> {
    suspend fun put(
        id: String,
        value: T,
    )

    suspend fun get(id: String): T?
}

class DefaultLocalItemCache<T> : LocalItemCache<T> {
    private val mutex = Mutex()
    private val items = mutableMapOf<String, T>()

    /**
     * A later put for an id replaces the earlier value.
     */
    override suspend fun put(
        id: String,
        value: T,
    ) = mutex.withLock { items[id] = value }

    override suspend fun get(id: String): T? = mutex.withLock { items[id] }
}
