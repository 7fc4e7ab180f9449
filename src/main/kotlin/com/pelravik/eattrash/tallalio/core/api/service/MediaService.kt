package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.MediaAttachment

/** Files uploaded to be attached to a status. */
interface MediaService {
    suspend fun create(
        bytes: ByteArray,
        fileName: String,
        description: String? = null,
    ): MediaAttachment
}
