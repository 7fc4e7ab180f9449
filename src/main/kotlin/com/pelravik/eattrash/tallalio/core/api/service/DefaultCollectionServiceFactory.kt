/*
 * Lets Metro generate a CollectionServiceFactory, bound in AppScope, that builds
 * DefaultCollectionService from ServiceCreationArgs supplied on each call.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(AppScope::class)
fun interface DefaultCollectionServiceFactory : CollectionServiceFactory {

    /**
     * The override returns the concrete type, which still satisfies the inherited create.
     */
    override fun create(@Assisted args: ServiceCreationArgs): DefaultCollectionService
}
