package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

/** Files uploaded to the server to go with an entry; null where the upload failed. */
interface MediaRepository {
    suspend fun create(
        bytes: ByteArray,
        fileName: String,
        description: String? = null,
    ): AttachmentModel?
}
