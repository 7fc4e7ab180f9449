/*
 * Lists, renames and deletes photo albums and pages through their photos using the photo album
 * service. The file also holds runOrNull, the failure wrapper that the other repositories in this
 * package call, and the mapping from a Friendica photo to an attachment.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPhoto
import com.pelravik.eattrash.tallalio.core.api.service.PhotoAlbumServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultPhotoAlbumRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val photoAlbumServiceFactory: PhotoAlbumServiceFactory,
) : PhotoAlbumRepository {
    /**
     * The service is built anew on each access, so every request uses the current service
     * arguments.
     */
    private val service get() = photoAlbumServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    override suspend fun getAll(): List<MediaAlbumModel>? =
        runOrNull { service.getAll().map { MediaAlbumModel(name = it.name, created = it.created, items = it.count) } }

    override suspend fun getPhotos(
        album: String,
        maxId: String?,
    ): List<AttachmentModel>? = runOrNull { service.getPhotos(album = album, maxId = maxId).map { it.toModel() } }

    /**
     * Albums are addressed by name, and true means the request returned a non-null value.
     */
    override suspend fun update(
        oldName: String,
        newName: String,
    ): Boolean = runOrNull { service.update(oldName = oldName, newName = newName) } != null

    override suspend fun delete(name: String): Boolean = runOrNull { service.delete(name) } != null
}

/**
 * The full image URL comes from the link map's "0" entry, falling back to the thumbnail and then
 * to an empty string. The type is always image.
 */
internal fun FriendicaPhoto.toModel() =
    AttachmentModel(id = id, url = link["0"] ?: thumb.orEmpty(), previewUrl = thumb, type = "image", description = desc)

/** The result of [block], or null where it failed; a cancellation goes on. */
internal suspend fun <T> runOrNull(block: suspend () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
