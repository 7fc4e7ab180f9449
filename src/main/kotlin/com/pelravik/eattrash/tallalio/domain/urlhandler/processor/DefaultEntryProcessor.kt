/*
 * Opens a link's entry in the program when FetchEntryUseCase finds one; returns false otherwise so
 * the link can go elsewhere.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultEntryProcessor(
    private val fetchEntryUseCase: FetchEntryUseCase,
    private val mainRouter: MainRouter,
) : EntryProcessor {
    override suspend fun process(url: String): Boolean {
        val entry = fetchEntryUseCase(url) ?: return false
        mainRouter.openEntryDetail(entry)
        return true
    }
}
