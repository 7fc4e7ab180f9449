/*
 * Called like a function from a coroutine, it just delegates to MainRouter.openGallery.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenGalleryAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openGallery()
    }
}
