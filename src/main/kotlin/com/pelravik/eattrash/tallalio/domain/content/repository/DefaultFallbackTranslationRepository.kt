/*
 * Returns a copy of the entry whose content is replaced by the server's translation into
 * targetLang, keeping every other field unchanged.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.StatusServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

/** Asks the current server to translate the entry. */
@Inject
@SingleIn(AppScope::class)
class DefaultFallbackTranslationRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val statusServiceFactory: StatusServiceFactory,
) : TranslationRepository {
    override suspend fun translate(
        entry: TimelineEntryModel,
        targetLang: String,
    ): TimelineEntryModel? =
        try {
            // The server translates the entry by its id; the local content is not sent.
            val service = statusServiceFactory.create(apiConfigurationRepository.getServiceArgs())
            entry.copy(content = service.translate(entry.id, targetLang).content)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Null tells the caller that translation failed, and the entry it passed in is left as
            // it was.
            null
        }
}
