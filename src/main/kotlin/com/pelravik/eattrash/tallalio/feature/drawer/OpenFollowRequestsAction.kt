/*
 * Called like a function from a coroutine, it delegates the request straight to
 * MainRouter.openFollowRequests.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenFollowRequestsAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openFollowRequests()
    }
}
