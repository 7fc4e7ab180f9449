/*
 * Invoked like a function within a coroutine, it hands the request to
 * MainRouter.openFollowedHashtags unchanged.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenFollowedHashtagsAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openFollowedHashtags()
    }
}
