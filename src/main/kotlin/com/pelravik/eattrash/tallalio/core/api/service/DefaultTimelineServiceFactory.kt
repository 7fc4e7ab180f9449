/*
 * Declares a Metro assisted factory, bound in AppScope as the TimelineServiceFactory, that builds
 * a DefaultTimelineService from caller-supplied ServiceCreationArgs.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(scope = AppScope::class)
interface DefaultTimelineServiceFactory : TimelineServiceFactory {
    override fun create(
        @Assisted args: ServiceCreationArgs,
    ): DefaultTimelineService
}
