/*
 * Has Metro generate the app-scoped StatusServiceFactory. The narrower return type tells it to
 * build DefaultStatusService.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*

@AssistedFactory
@ContributesBinding(scope = AppScope::class)
fun interface DefaultStatusServiceFactory : StatusServiceFactory {
    override fun create(
        @Assisted args: ServiceCreationArgs,
    ): DefaultStatusService
}
