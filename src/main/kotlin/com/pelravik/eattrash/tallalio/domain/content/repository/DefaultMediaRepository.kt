/*
 * Uploads one media file with an optional description and returns it as an attachment model.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.MediaServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultMediaRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val mediaServiceFactory: MediaServiceFactory,
) : MediaRepository {
    override suspend fun create(
        bytes: ByteArray,
        fileName: String,
        description: String?,
    ): AttachmentModel? =
        try {
            // A fresh service is built from the current API settings for each upload.
            mediaServiceFactory.create(apiConfigurationRepository.getServiceArgs()).create(bytes, fileName, description).toModel()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any failure except cancellation gives null, so the caller sees the same result for
            // network, server and mapping errors.
            null
        }
}
