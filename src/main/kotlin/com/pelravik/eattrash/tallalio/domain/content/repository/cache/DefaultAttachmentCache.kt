package com.pelravik.eattrash.tallalio.domain.content.repository.cache

import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class DefaultAttachmentCache :
    AttachmentCache,
    LocalItemCache<ByteArray> by DefaultLocalItemCache()
