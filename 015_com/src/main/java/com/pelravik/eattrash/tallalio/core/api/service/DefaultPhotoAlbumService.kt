package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPhoto
import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPhotoAlbum
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

@AssistedInject
class DefaultPhotoAlbumService(
    @Assisted private val args: ServiceCreationArgs,
) : PhotoAlbumService {
    override suspend fun getAll(): List<FriendicaPhotoAlbum> = args.client.get("${args.baseUrl}/friendica/photoalbums").body()

    override suspend fun getPhotos(
        album: String,
        maxId: String?,
        limit: Int,
        latestFirst: Boolean,
    ): List<FriendicaPhoto> =
        args.client
            .get("${args.baseUrl}/friendica/photoalbum") {
                parameter("album", album)
                parameter("max_id", maxId)
                parameter("limit", limit)
                parameter("latest_first", latestFirst)
            }.body()
}
