package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*

/** The account's photo albums; null or false where the server's answer failed. */
interface PhotoAlbumRepository {
    suspend fun getAll(): List<MediaAlbumModel>?

    suspend fun getPhotos(
        album: String,
        maxId: String? = null,
    ): List<AttachmentModel>?

    suspend fun update(
        oldName: String,
        newName: String,
    ): Boolean

    suspend fun delete(name: String): Boolean
}
