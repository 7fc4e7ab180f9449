/*
 * Holds the acknowledgements screen state and fills it once, when the view model is created. The
 * state starts as loading with no items. A single coroutine in viewModelScope asks the repository
 * for the list and then clears loading. Nothing else ever changes the state afterwards.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements.main

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.feature.acknowledgements.data.Acknowledgement
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsMviModel.State
import com.pelravik.eattrash.tallalio.feature.acknowledgements.repository.AcknowledgementsRepository
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface AcknowledgementsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent

    data class State(
        val loading: Boolean = true,
        val items: List<Acknowledgement> = emptyList(),
    )

    sealed interface Effect
}

@Inject
@ViewModelKey(AcknowledgementsViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class AcknowledgementsViewModel(
    private val acknowledgementsRepository: AcknowledgementsRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    AcknowledgementsMviModel {
    init {
        viewModelScope.launch {
            // The repository returns null when the list can't be had. orEmpty turns that into an
            // empty list, so loading still ends and the screen can show its empty message.
            val items = acknowledgementsRepository.getAll().orEmpty()
            updateState { it.copy(loading = false, items = items) }
        }
    }
}
