/*
 * Finds a parent entry by checking the local cache first and falling back to the server.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultReplyHelper(
    private val entryCache: LocalItemCache<TimelineEntryModel>,
    private val timelineEntryRepository: TimelineEntryRepository,
) : ReplyHelper {
    // A fetched entry is cached under the requested id. A miss in both places gives null and
    // caches nothing.
    override suspend fun getParent(id: String): TimelineEntryModel? =
        entryCache.get(id) ?: timelineEntryRepository.getById(id)?.also { entryCache.put(id, it) }
}
