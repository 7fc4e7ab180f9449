/*
 * Creates EntryListViewModel through Metro assisted injection: the extras-based create pulls
 * EntryListViewModelArgs from CreationExtras under KEY_ARGS and forwards them to the assisted
 * overload.
 */
package com.pelravik.eattrash.tallalio.feature.entrylist

import androidx.lifecycle.viewmodel.CreationExtras
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactoryKey

@AssistedFactory
@ViewModelAssistedFactoryKey(EntryListViewModel::class)
@ContributesIntoMap(AppScope::class)
public fun interface EntryListViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): EntryListViewModel {
        // Missing args throw IllegalStateException rather than producing a ViewModel without
        // arguments.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    public fun create(
        @Assisted args: EntryListViewModelArgs,
    ): EntryListViewModel
}
