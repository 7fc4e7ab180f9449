/*
 * Called like a function inside a coroutine, it simply delegates to MainRouter.openCircles.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenCirclesAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openCircles()
    }
}
