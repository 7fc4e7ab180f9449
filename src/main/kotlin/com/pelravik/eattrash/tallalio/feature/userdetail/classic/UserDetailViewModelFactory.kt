/*
 * Builds UserDetailViewModel from creation extras: the screen puts UserDetailViewModelArgs under
 * KEY_ARGS, and create(extras) takes them out and passes them to the assisted create.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.classic

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import dev.zacsweers.metrox.viewmodel.*
import dev.zacsweers.metro.*

data class UserDetailViewModelArgs(
    val userId: String,
) : ViewModelCreationArgs

internal val KEY_ARGS: CreationExtras.Key<UserDetailViewModelArgs> = CreationExtras.Key()

@AssistedFactory
@ViewModelAssistedFactoryKey(UserDetailViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface UserDetailViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): UserDetailViewModel {
        // Missing args throw an IllegalStateException instead of building a view model with no
        // user id.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: UserDetailViewModelArgs,
    ): UserDetailViewModel
}
