/*
 * Stores every account's settings as one JSON list, at most one entry per accountId, and
 * separately holds the settings in force as a state flow. Writes never change that flow; only
 * changeCurrent does, so updating the active account's settings takes both calls.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.persistence.JsonFileStore
import com.pelravik.eattrash.tallalio.domain.identity.data.SettingsModel
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*
import kotlinx.serialization.builtins.ListSerializer

/** The settings of all accounts, kept in one file. */
@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultSettingsRepository(
    private val store: JsonFileStore,
) : SettingsRepository {
    private val serializer = ListSerializer(SettingsModel.serializer())
    private val mutableCurrent = MutableStateFlow(SettingsModel())
    override val current: StateFlow<SettingsModel> = mutableCurrent.asStateFlow()

    private fun all() = store.read(NAME, serializer, emptyList())

    /**
     * An account with nothing stored gets default settings carrying its id, not yet written.
     */
    override suspend fun get(accountId: Long): SettingsModel = all().firstOrNull { it.accountId == accountId } ?: SettingsModel(accountId = accountId)

    override suspend fun create(settings: SettingsModel) = update(settings)

    /**
     * Any entry with the same accountId is dropped before adding, so create and update both
     * replace; id plays no part.
     */
    override suspend fun update(settings: SettingsModel) =
        store.write(NAME, serializer, all().filter { it.accountId != settings.accountId } + settings)

    override suspend fun delete(settings: SettingsModel) =
        store.write(NAME, serializer, all().filter { it.accountId != settings.accountId })

    override fun changeCurrent(settings: SettingsModel) {
        mutableCurrent.value = settings
    }

    private companion object {
        const val NAME = "settings"
    }
}
