/*
 * Invoked like a function from a coroutine, it forwards the request straight to
 * MainRouter.openUnpublished.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenUnpublishedAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openUnpublished()
    }
}
