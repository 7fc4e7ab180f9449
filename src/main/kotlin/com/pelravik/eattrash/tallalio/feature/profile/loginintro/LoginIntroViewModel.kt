/*
 * Maps the two sign-in intents to router calls. The model has no state fields and no effects;
 * State is a single object, so its ui state never changes.
 */
package com.pelravik.eattrash.tallalio.feature.profile.loginintro

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface LoginIntroMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object OAuthLogin : Intent

        data object LegacyLogin : Intent
    }

    /**
     * An object, not a class: there is nothing to copy or update.
     */
    data object State

    sealed interface Effect
}

/** The signed-out profile page: it offers both ways of signing in. */
@Inject
@ViewModelKey(LoginIntroViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class LoginIntroViewModel(
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State),
    LoginIntroMviModel {
    /**
     * Each intent starts its own coroutine in viewModelScope, so router calls may suspend and are
     * cancelled with the view model. Repeated taps start repeated calls.
     */
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.OAuthLogin -> mainRouter.openLogin()
                Intent.LegacyLogin -> mainRouter.openLegacyLogin()
            }
        }
    }
}
