package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*

/** Friendica's photo albums of the signed-in account. */
interface PhotoAlbumService {
    suspend fun getAll(): List<FriendicaPhotoAlbum>

    /** The photos of [album], newest first with [latestFirst], those before [maxId] when given. */
    suspend fun getPhotos(
        album: String,
        maxId: String? = null,
        limit: Int = 20,
        latestFirst: Boolean = true,
    ): List<FriendicaPhoto>

    suspend fun update(
        oldName: String,
        newName: String,
    )

    suspend fun delete(name: String)
}
