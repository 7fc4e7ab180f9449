/*
 * Uploads one file as a multipart POST to v2/media and decodes the attachment that was created.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.MediaAttachment
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.forms.*
import io.ktor.http.*

@AssistedInject
class DefaultMediaService(
    @Assisted private val args: ServiceCreationArgs,
) : MediaService {
    override suspend fun create(
        bytes: ByteArray,
        fileName: String,
        description: String?,
    ): MediaAttachment =
        args.client
            .submitFormWithBinaryData(
                "${args.baseUrl}/v2/media",
                formData {
                    description?.also { append("description", it) }
                    // The bytes go in a part named file, and the file name goes in
                    // Content-Disposition. The description part is added only when it is non-null,
                    // and it comes before the file.
                    append("file", bytes, Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"") })
                },
            ).body()
}
