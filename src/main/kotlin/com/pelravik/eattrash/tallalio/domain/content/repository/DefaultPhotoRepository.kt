/*
 * Uploads, moves and deletes single photos through the photo service, creating the service from
 * the current API settings on each request.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.PhotoServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultPhotoRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val photoServiceFactory: PhotoServiceFactory,
) : PhotoRepository {
    private val service get() = photoServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    override suspend fun create(
        bytes: ByteArray,
        fileName: String,
        album: String,
        alt: String?,
    ): AttachmentModel? = runOrNull { service.create(bytes = bytes, fileName = fileName, album = album, alt = alt).toModel() }

    // Moving a photo needs both its current album and the new one. True means the update request
    // returned a non-null value.
    override suspend fun move(
        id: String,
        album: String,
        newAlbum: String,
    ): Boolean = runOrNull { service.update(id = id, album = album, newAlbum = newAlbum) } != null

    // Returns false on any failure except cancellation, which runOrNull rethrows.
    override suspend fun delete(id: String): Boolean = runOrNull { service.delete(id) } != null
}
