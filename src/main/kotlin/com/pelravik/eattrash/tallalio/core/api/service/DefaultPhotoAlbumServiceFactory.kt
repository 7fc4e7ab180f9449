/*
 * Metro generates this factory's implementation and binds it in the app scope as the
 * PhotoAlbumServiceFactory that callers receive.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

@AssistedFactory
@ContributesBinding(AppScope::class)
interface DefaultPhotoAlbumServiceFactory : PhotoAlbumServiceFactory {
    /**
     * The caller passes args on each call, and Metro fills any other service constructor
     * parameters from the graph.
     */
    override fun create(
        @Assisted args: ServiceCreationArgs,
    ): DefaultPhotoAlbumService
}
