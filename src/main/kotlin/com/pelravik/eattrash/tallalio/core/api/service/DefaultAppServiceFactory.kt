/*
 * Lets Metro generate an AppServiceFactory, bound in AppScope, that builds DefaultAppService from
 * ServiceCreationArgs supplied on each call.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(AppScope::class)
fun interface DefaultAppServiceFactory : AppServiceFactory {

    /**
     * The args value comes from the caller, not from the dependency graph.
     */
    override fun create(@Assisted args: ServiceCreationArgs): DefaultAppService
}
