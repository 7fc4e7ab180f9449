/*
 * Binds FollowRequestServiceFactory in app scope to a Metro-generated assisted factory that builds
 * DefaultFollowRequestService from caller-supplied creation args.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
@AssistedFactory
interface DefaultFollowRequestServiceFactory : FollowRequestServiceFactory {
    /**
     * Overrides with the narrower DefaultFollowRequestService return type; args come from each
     * caller rather than the graph.
     */
    override fun create(
        @Assisted args: ServiceCreationArgs,
    ): DefaultFollowRequestService
}
