/*
 * Invoked like a function from a coroutine, it forwards the request to
 * MainRouter.openDirectMessages, nothing more.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenDirectMessagesAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openDirectMessages()
    }
}
