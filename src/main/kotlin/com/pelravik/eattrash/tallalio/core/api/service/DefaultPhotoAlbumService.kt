/*
 * Lists, reads, renames and deletes Friendica photo albums through the shared client in args.
 * Albums are addressed by name rather than id. Renaming and deleting therefore send the current
 * name as the album field of a URL-encoded form POST.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters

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
                // latestFirst is sent as true or false, and a null maxId drops max_id.
                parameter("latest_first", latestFirst)
            }.body()

    override suspend fun update(
        oldName: String,
        newName: String,
    ) {
        // The old name picks the album and album_new gives its new name. The response body is not
        // read.
        args.client.submitForm(
            "${args.baseUrl}/friendica/photoalbum/update",
            parameters {
                append("album", oldName)
                append("album_new", newName)
            },
        )
    }

    override suspend fun delete(name: String) {
        args.client.submitForm("${args.baseUrl}/friendica/photoalbum/delete", parameters { append("album", name) })
    }
}
