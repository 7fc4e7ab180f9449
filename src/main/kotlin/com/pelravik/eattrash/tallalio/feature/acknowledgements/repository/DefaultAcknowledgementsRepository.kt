/*
 * Reads the acknowledgements address from the current settings and fetches the list from that
 * address. Any exception thrown by the fetch becomes a null result.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.repository

import com.pelravik.eattrash.tallalio.domain.identity.repository.SettingsRepository
import com.pelravik.eattrash.tallalio.feature.acknowledgements.data.Acknowledgement
import com.pelravik.eattrash.tallalio.feature.acknowledgements.datasource.AcknowledgementsRemoteDataSource
import dev.zacsweers.metro.*

/** Reads the list from the address that the settings hold. */
@Inject
@ContributesBinding(AppScope::class)
class DefaultAcknowledgementsRepository(
    private val dataSource: AcknowledgementsRemoteDataSource,
    private val settingsRepository: SettingsRepository,
) : AcknowledgementsRepository {
    override suspend fun getAll(): List<Acknowledgement>? {
        val url = settingsRepository.current.value.acknowledgementsUrl
        // A blank address means none is set. No request is made, and the caller gets null, just as
        // it does after a failed fetch.
        if (url.isBlank()) return null
        return runCatching { dataSource.getAll(url) }.getOrNull()
    }
}
