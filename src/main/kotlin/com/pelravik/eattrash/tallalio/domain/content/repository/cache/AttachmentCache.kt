package com.pelravik.eattrash.tallalio.domain.content.repository.cache

/** The bytes of the images opened large, by their address, so that one opened again is not fetched again. */
interface AttachmentCache : LocalItemCache<ByteArray>
