/*
 * Builds a ThreadViewModel for the view-model map. The extras-based create reads the
 * ThreadViewModelArgs stored under KEY_ARGS and passes them to the assisted create, which supplies
 * the rest.
 */
package com.pelravik.eattrash.tallalio.feature.thread

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.feature.thread.di.ThreadViewModelArgs
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*

@AssistedFactory
@ViewModelAssistedFactoryKey(ThreadViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface ThreadViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): ThreadViewModel {
        // If the args are absent, creation fails at once with an IllegalStateException.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: ThreadViewModelArgs,
    ): ThreadViewModel
}
