package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPhoto

/** Friendica's photos: upload, move or describe, delete. */
interface PhotoService {
    suspend fun create(
        bytes: ByteArray,
        fileName: String,
        album: String,
        alt: String? = null,
    ): FriendicaPhoto

    /** Moves the photo of [album] to [newAlbum] when given, and sets its description [alt] when given. */
    suspend fun update(
        id: String,
        album: String,
        newAlbum: String? = null,
        alt: String? = null,
    )

    suspend fun delete(id: String)
}
