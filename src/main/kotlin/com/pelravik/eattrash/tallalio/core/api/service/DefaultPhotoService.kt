/*
 * Uploads, edits and deletes Friendica photos through the shared client in args. Uploading is a
 * multipart POST that also names the album. Editing and deleting are URL-encoded form POSTs keyed
 * by photo_id, and only create decodes a response.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPhoto
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.forms.*
import io.ktor.http.*

@AssistedInject
class DefaultPhotoService(
    @Assisted private val args: ServiceCreationArgs,
) : PhotoService {
    override suspend fun create(
        bytes: ByteArray,
        fileName: String,
        album: String,
        alt: String?,
    ): FriendicaPhoto =
        args.client
            .submitFormWithBinaryData(
                "${args.baseUrl}/friendica/photo/create",
                formData {
                    append("album", album)
                    alt?.also { append("desc", it) }
                    // Here the file part is named media, with the file name in
                    // Content-Disposition. The alt text goes under desc, and only when it is
                    // non-null.
                    append("media", bytes, Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"") })
                },
            ).body()

    override suspend fun update(
        id: String,
        album: String,
        newAlbum: String?,
        alt: String?,
    ) {
        args.client.submitForm(
            "${args.baseUrl}/friendica/photo/update",
            parameters {
                append("photo_id", id)
                append("album", album)
                // Each optional field is left out when it is null, so the form may carry only
                // photo_id and album.
                newAlbum?.also { append("album_new", it) }
                alt?.also { append("desc", it) }
            },
        )
    }

    override suspend fun delete(id: String) {
        args.client.submitForm("${args.baseUrl}/friendica/photo/delete", parameters { append("photo_id", id) })
    }
}
