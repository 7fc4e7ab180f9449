package com.pelravik.eattrash.tallalio.domain.content.pagination

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

/** Pages through the photos of one album, newest first. */
interface AlbumPhotoPaginationManager {
    val canFetchMore: Boolean

    /** Starts again from the first page of [album]. */
    fun reset(album: String)

    /** The photos loaded so far, with the next page added; null where the page could not be loaded. */
    suspend fun loadNextPage(): List<AttachmentModel>?
}
