/*
 * Hands Coil's PlatformContext to the app-scoped Metro graph on the JVM, using the library's
 * shared INSTANCE value.
 */
package com.pelravik.eattrash.tallalio.core.utils.di

import coil3.PlatformContext
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

@ContributesTo(AppScope::class)
@BindingContainer
class JvmUtilsModule {
    /**
     * SingleIn keeps one result per graph, so every consumer receives the same context.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun providePlatformContext(): PlatformContext = PlatformContext.INSTANCE
}
