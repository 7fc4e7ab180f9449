/*
 * Binds MediaServiceFactory in the app scope to a Metro-generated factory that builds
 * DefaultMediaService instances.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
@AssistedFactory
fun interface DefaultMediaServiceFactory : MediaServiceFactory {
    /**
     * The caller passes args, and Metro injects any other DefaultMediaService constructor
     * parameters from the graph.
     */
    override fun create(@Assisted args: ServiceCreationArgs): DefaultMediaService
}
