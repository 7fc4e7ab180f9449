/*
 * Grows an in-memory list of one album's photos a page at a time, using the last held photo's id
 * as the cursor, and reset picks the album and empties the list. The mutex serializes loads so two
 * of them never read the same cursor.
 */
package com.pelravik.eattrash.tallalio.domain.content.pagination

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoAlbumRepository
import kotlinx.coroutines.sync.*

class DefaultAlbumPhotoPaginationManager(
    private val photoAlbumRepository: PhotoAlbumRepository,
) : AlbumPhotoPaginationManager {
    private val mutex = Mutex()
    private val history = mutableListOf<AttachmentModel>()
    private var album = ""
    override var canFetchMore = true
        private set

    override fun reset(album: String) {
        this.album = album
        history.clear()
        canFetchMore = true
    }

    override suspend fun loadNextPage(): List<AttachmentModel>? =
        mutex.withLock {
            val page = photoAlbumRepository.getPhotos(album = album, maxId = history.lastOrNull()?.id) ?: return null
            val known = history.map { it.id }.toSet()
            val added = page.filter { it.id !in known }
            history += added
            // A page that adds no unseen id ends paging. A failed page has already returned null
            // above without touching the list or this flag.
            canFetchMore = added.isNotEmpty()
            history.toList()
        }
}
