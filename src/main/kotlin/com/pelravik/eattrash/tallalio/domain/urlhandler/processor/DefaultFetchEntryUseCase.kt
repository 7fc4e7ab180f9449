/*
 * Resolves a URL to a single timeline entry by running an entries search through SearchRepository
 * with resolve set, keeping only entry items and picking one, all within a fixed time limit.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.domain.content.data.ExploreItemModel
import com.pelravik.eattrash.tallalio.domain.content.data.SearchResultType
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.repository.SearchRepository
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

@Inject
@ContributesBinding(AppScope::class)
class DefaultFetchEntryUseCase(
    private val searchRepository: SearchRepository,
) : FetchEntryUseCase {
    override suspend operator fun invoke(url: String): TimelineEntryModel? =
        withTimeoutOrNull(SEARCH_TIMEOUT) {
            // A null search result counts as no results, so the lookup ends in null.
            val result = searchRepository.search(url, SearchResultType.Entries, resolve = true) ?: emptyList()
            val entries =
                result.mapNotNull {
                    (it as? ExploreItemModel.Entry)?.entry
                }
            // prefer an exact URL match, otherwise fall back to the first result
            entries.firstOrNull { it.url == url } ?: entries.firstOrNull()
        }

    companion object {
        private val SEARCH_TIMEOUT = 1500.toDuration(DurationUnit.MILLISECONDS)
    }
}
