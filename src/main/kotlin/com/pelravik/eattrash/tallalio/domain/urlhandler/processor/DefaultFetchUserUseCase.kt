/*
 * Resolves a URL to a single user by running a users search through SearchRepository with resolve
 * set, keeping only user items and choosing one, all within a fixed time limit.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.domain.content.data.ExploreItemModel
import com.pelravik.eattrash.tallalio.domain.content.data.SearchResultType
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.SearchRepository
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

@Inject
@ContributesBinding(AppScope::class)
class DefaultFetchUserUseCase(
    private val searchRepository: SearchRepository,
) : FetchUserUseCase {
    override suspend operator fun invoke(url: String): UserModel? =
        withTimeoutOrNull(SEARCH_TIMEOUT) {
            val result = searchRepository.search(url, SearchResultType.Users, resolve = true) ?: emptyList()
            val users =
                result.mapNotNull {
                    (it as? ExploreItemModel.User)?.user
                }
            // prefer an exact URL match, otherwise fall back to the first result
            users.firstOrNull { it.url == url } ?: users.firstOrNull()
        }

    companion object {
        private val SEARCH_TIMEOUT = 1500.toDuration(DurationUnit.MILLISECONDS)
    }
}
