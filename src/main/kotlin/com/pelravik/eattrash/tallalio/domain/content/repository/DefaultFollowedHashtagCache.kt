/*
 * Caches the followed hashtags after the first read, using one mutex for both reads and updates.
 * put keeps the cached list in step with a follow or unfollow without asking the server again.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TagModel
import dev.zacsweers.metro.*
import kotlinx.coroutines.sync.*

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
            // A failed fetch is cached as an empty list until the next refresh.
            tags?.takeUnless { refresh } ?: tagRepository.getFollowed().orEmpty().also { tags = it }
        }

    override suspend fun put(tag: TagModel) =
        mutex.withLock {
            // Not read yet: the first getAll reads the server, this tag included.
            val others = tags?.filterNot { it.name.equals(tag.name, ignoreCase = true) } ?: return@withLock
            tags = if (tag.following == true) others + tag else others
        }
}
