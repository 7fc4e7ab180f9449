package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TagModel
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultFollowedHashtagCache(
    private val tagRepository: TagRepository,
) : FollowedHashtagCache {
    private val mutex = Mutex()
    private var tags: List<TagModel>? = null

    override suspend fun getAll(refresh: Boolean): List<TagModel> =
        mutex.withLock {
            tags?.takeUnless { refresh } ?: tagRepository.getFollowed().orEmpty().also { tags = it }
        }

    override suspend fun put(tag: TagModel) =
        mutex.withLock {
            // Not read yet: the first getAll reads the server, this tag included.
            val others = tags?.filterNot { it.name.equals(tag.name, ignoreCase = true) } ?: return@withLock
            tags = if (tag.following == true) others + tag else others
        }
}
