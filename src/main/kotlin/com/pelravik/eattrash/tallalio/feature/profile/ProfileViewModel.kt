/*
 * Exposes one flag, logged, that follows the signed-in user so the profile section can pick which
 * page to show. The init block collects currentUser in viewModelScope for as long as the view
 * model lives, and sets logged to whether a user is present.
 */
package com.pelravik.eattrash.tallalio.feature.profile

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.feature.profile.ProfileMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.profile.ProfileMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.profile.ProfileMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.flow.*

interface ProfileMviModel : MviDelegate<Intent, State, Effect> {
    // No intents or effects are declared; the model only publishes state.
    sealed interface Intent

    data class State(
        val logged: Boolean = false,
    )

    sealed interface Effect
}

/** Whether the profile section shows the sign-in intro or the signed-in account. */
@Inject
@ViewModelKey(ProfileViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class ProfileViewModel(
    identityRepository: IdentityRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ProfileMviModel {
    init {
        identityRepository.currentUser
            .onEach { user -> updateState { it.copy(logged = user != null) } }
            .launchIn(viewModelScope)
    }
}
