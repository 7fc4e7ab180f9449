package com.pelravik.eattrash.tallalio.feature.gallery.detail

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.feature.gallery.di.AlbumDetailViewModelArgs
import com.pelravik.eattrash.tallalio.feature.gallery.di.KEY_ARGS
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactoryKey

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
