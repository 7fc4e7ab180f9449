/*
 * Builds CreateReportViewModel instances through Metro assisted injection and registers the
 * factory in the AppScope view-model factory map. The extras-based create reads the args from
 * CreationExtras and hands them to the typed create.
 */
package com.pelravik.eattrash.tallalio.feature.report

import androidx.lifecycle.viewmodel.CreationExtras
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactoryKey

@AssistedFactory
@ContributesIntoMap(AppScope::class)
@ViewModelAssistedFactoryKey(CreateReportViewModel::class)
interface CreateReportViewModelFactory : ViewModelAssistedFactory {

    override fun create(extras: CreationExtras): CreateReportViewModel {
        // If the extras hold no KEY_ARGS entry, creation throws IllegalStateException, so callers
        // must put the args into the extras before asking for the view model.
        val args = extras[KEY_ARGS]
            ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: CreateReportViewModelArgs,
    ): CreateReportViewModel
}
