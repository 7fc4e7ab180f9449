/*
 * Metro generates the implementation and binds it in the app scope, so PhotoServiceFactory
 * requests create DefaultPhotoService instances.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(AppScope::class)
interface DefaultPhotoServiceFactory : PhotoServiceFactory {
    /**
     * Each call passes its own args, and constructor parameters not marked assisted come from the
     * graph.
     */
    override fun create(
        @Assisted args: ServiceCreationArgs,
    ): DefaultPhotoService
}
