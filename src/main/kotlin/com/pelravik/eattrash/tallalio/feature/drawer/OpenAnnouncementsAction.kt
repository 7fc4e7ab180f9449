/*
 * Invoked like a function from a coroutine, it passes the request straight to
 * MainRouter.openAnnouncements.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter

internal class OpenAnnouncementsAction(
    private val mainRouter: MainRouter,
) {
    suspend operator fun invoke() {
        mainRouter.openAnnouncements()
    }
}
