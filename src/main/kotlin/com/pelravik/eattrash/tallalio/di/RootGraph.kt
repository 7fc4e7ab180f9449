package com.pelravik.eattrash.tallalio.di

import com.pelravik.eattrash.tallalio.core.appearance.repository.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.resources.CoreResources
import com.pelravik.eattrash.tallalio.domain.content.repository.InboxManager
import com.pelravik.eattrash.tallalio.domain.content.repository.SupportedFeatureRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.domain.urlhandler.CustomUriHandlerFactory
import dev.zacsweers.metrox.viewmodel.MetroViewModelFactory

/**
 * What the program reads from its dependency graph.
 */
interface RootGraph {
    val viewModelFactory: MetroViewModelFactory
    val coreResources: CoreResources
    val themeRepository: ThemeRepository
    val themeColorRepository: ThemeColorRepository
    val colorSchemeProvider: ColorSchemeProvider
    val barColorProvider: BarColorProvider
    val mainRouter: MainRouter
    val notificationCenter: NotificationCenter
    val identityRepository: IdentityRepository

    // The handler of the links that a person clicks.
    val customUriHandlerFactory: CustomUriHandlerFactory

    /** The inbox's unread count, shown in the drawer. */
    val inboxManager: InboxManager

    /** Whether the drawer offers the pages of Friendica's own API. */
    val supportedFeatureRepository: SupportedFeatureRepository
}
