package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

/** The account's photos; null or false where the server's answer failed. */
interface PhotoRepository {
    suspend fun create(
        bytes: ByteArray,
        fileName: String,
        album: String,
        alt: String? = null,
    ): AttachmentModel?

    suspend fun move(
        id: String,
        album: String,
        newAlbum: String,
    ): Boolean

    suspend fun delete(id: String): Boolean
}
