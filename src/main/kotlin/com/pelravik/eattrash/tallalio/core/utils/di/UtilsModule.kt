/*
 * Exposes a Connectivity to the app-scoped Metro graph by asking the injected ConnectivityProvider
 * to build one.
 */
package com.pelravik.eattrash.tallalio.core.utils.di

import com.pelravik.eattrash.tallalio.core.utils.network.ConnectivityProvider
import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

@ContributesTo(AppScope::class)
@BindingContainer
class UtilsModule {
    /**
     * SingleIn runs provide() at most once per graph, so all consumers share a single Connectivity
     * instance.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun provideConnectivity(provider: ConnectivityProvider): Connectivity = provider.provide()
}
