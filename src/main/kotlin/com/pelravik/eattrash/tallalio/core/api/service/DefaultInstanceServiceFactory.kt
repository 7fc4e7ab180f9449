/*
 * Metro generates this factory, which builds DefaultInstanceService from ServiceCreationArgs and
 * serves it wherever the AppScope graph asks for InstanceServiceFactory.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(AppScope::class)
internal fun interface DefaultInstanceServiceFactory : InstanceServiceFactory {
    /**
     * The caller passes args, and the graph supplies the service's other constructor dependencies.
     */
    override fun create(@Assisted args: ServiceCreationArgs): DefaultInstanceService
}
