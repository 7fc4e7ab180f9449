package com.pelravik.eattrash.tallalio.feature.composer

import androidx.lifecycle.viewmodel.CreationExtras
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactoryKey

@AssistedFactory
@ViewModelAssistedFactoryKey(ComposerViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface ComposerViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): ComposerViewModel {
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: ComposerViewModelArgs,
    ): ComposerViewModel
}
