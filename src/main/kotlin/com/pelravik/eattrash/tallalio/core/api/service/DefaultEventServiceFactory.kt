/*
 * Binds EventServiceFactory in the app scope to a Metro-generated assisted factory that builds
 * DefaultEventService instances.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
@AssistedFactory
internal interface DefaultEventServiceFactory : EventServiceFactory {
    /**
     * Each caller supplies args, instead of the dependency graph supplying it.
     */
    override fun create(@Assisted args: ServiceCreationArgs): DefaultEventService
}
