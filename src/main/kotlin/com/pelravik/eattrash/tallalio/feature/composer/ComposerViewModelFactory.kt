package com.pelravik.eattrash.tallalio.feature.composer

import androidx.lifecycle.viewmodel.CreationExtras
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*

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
