/*
 * Lets the view-model map build LoginViewModel from CreationExtras, passing on the
 * LoginViewModelArgs stored under KEY_ARGS.
 */
package com.pelravik.eattrash.tallalio.feature.login.oauth

import androidx.lifecycle.viewmodel.CreationExtras
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*

@AssistedFactory
@ViewModelAssistedFactoryKey(LoginViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface LoginViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): LoginViewModel {
        // If the caller put no args into the extras, this throws IllegalStateException rather than
        // starting with a default node.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: LoginViewModelArgs,
    ): LoginViewModel
}
