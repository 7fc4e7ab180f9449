/*
 * Lets the view-model machinery build AlbumDetailViewModel for an album name known only at
 * runtime. The generic create(extras) takes AlbumDetailViewModelArgs out of the extras under
 * KEY_ARGS and passes them to the assisted create. If the args are missing, it throws an error at
 * once instead of building a model for no album.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.detail

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.feature.gallery.di.*
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*
import com.pelravik.eattrash.tallalio.feature.gallery.di.KEY_ARGS

@AssistedFactory
@ViewModelAssistedFactoryKey(AlbumDetailViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface AlbumDetailViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): AlbumDetailViewModel {
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: AlbumDetailViewModelArgs,
    ): AlbumDetailViewModel
}
