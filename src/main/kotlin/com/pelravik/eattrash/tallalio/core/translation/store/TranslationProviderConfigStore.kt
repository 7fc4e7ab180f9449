/*
 * Declares suspending storage for translation provider configurations, covering listing, change
 * observation, lookup, a default id, and creation, update and deletion keyed by string id.
 */
package com.pelravik.eattrash.tallalio.core.translation.store

import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderConfig
import kotlinx.coroutines.flow.Flow

interface TranslationProviderConfigStore {
    suspend fun getAll(): List<TranslationProviderConfig>

    /**
     * Obtaining the Flow itself suspends, so callers need a coroutine before they can collect it.
     */
    suspend fun observe(): Flow<List<TranslationProviderConfig>>

    suspend fun getById(id: String): TranslationProviderConfig?

    suspend fun getDefaultId(): String?

    suspend fun setDefaultId(id: String)

    suspend fun create(config: TranslationProviderConfig): String

    suspend fun update(
        id: String,
        config: TranslationProviderConfig,
    )

    suspend fun delete(id: String)
}
