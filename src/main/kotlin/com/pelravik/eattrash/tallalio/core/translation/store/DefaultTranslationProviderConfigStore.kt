/*
 * Keeps translation provider configs in one JSON document through JsonFileStore: the list plus the
 * id of the default provider. Readers and observers use a MutableStateFlow that mirrors the
 * document. Every change reads the file afresh, writes a new StoredConfigs, then republishes the
 * list. isDefault is never kept as stored truth; listed derives it from defaultId each time.
 */
package com.pelravik.eattrash.tallalio.core.translation.store

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderConfig
import dev.zacsweers.metro.*
import java.util.UUID
import kotlinx.coroutines.flow.*
import kotlinx.serialization.Serializable

@Serializable
private class StoredConfigs(
    val configs: List<TranslationProviderConfig> = emptyList(),
    val defaultId: String? = null,
)

/** The configs in one file, with the id of the default one; observers see each change. */
@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultTranslationProviderConfigStore(
    private val store: JsonFileStore,
) : TranslationProviderConfigStore {
    /**
     * Built from the file at construction. getAll, observe and getById answer from this flow
     * without touching the file.
     */
    private val all = MutableStateFlow(listed(read()))

    private fun read() = store.read(NAME, StoredConfigs.serializer(), StoredConfigs())

    private fun listed(stored: StoredConfigs) = stored.configs.map { it.copy(isDefault = it.id == stored.defaultId) }

    private fun write(stored: StoredConfigs) {
        store.write(NAME, StoredConfigs.serializer(), stored)
        all.value = listed(stored)
    }

    override suspend fun getAll(): List<TranslationProviderConfig> = all.value

    override suspend fun observe(): Flow<List<TranslationProviderConfig>> = all

    override suspend fun getById(id: String): TranslationProviderConfig? = all.value.firstOrNull { it.id == id }

    /**
     * Unlike getAll, this reads the file itself rather than the flow.
     */
    override suspend fun getDefaultId(): String? = read().defaultId

    override suspend fun setDefaultId(id: String) = write(StoredConfigs(read().configs, id))

    override suspend fun create(config: TranslationProviderConfig): String {
        val id = UUID.randomUUID().toString()
        val stored = read()
        write(StoredConfigs(stored.configs + config.copy(id = id, isDefault = false), stored.defaultId))
        return id
    }

    override suspend fun update(
        id: String,
        config: TranslationProviderConfig,
    ) {
        val stored = read()
        write(StoredConfigs(stored.configs.map { if (it.id == id) config.copy(id = id, isDefault = false) else it }, stored.defaultId))
    }

    override suspend fun delete(id: String) {
        val stored = read()
        // Deleting the default provider also clears defaultId, so afterwards no config is listed
        // as default.
        write(StoredConfigs(stored.configs.filter { it.id != id }, stored.defaultId.takeIf { it != id }))
    }

    private companion object {
        const val NAME = "translation_providers"
    }
}
