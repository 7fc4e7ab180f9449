/*
 * Called like a function from a coroutine, it forwards the request, unchanged, to
 * MainRouter.openBookmarks.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenBookmarksAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openBookmarks()
    }
}
