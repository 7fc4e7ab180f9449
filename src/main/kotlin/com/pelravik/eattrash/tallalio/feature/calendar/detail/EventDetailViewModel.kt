/*
 * Builds the view model for one event from an id passed in at creation. The screen stores
 * EventDetailViewModelArgs in creation extras under KEY_ARGS. The assisted factory reads the args
 * back and passes them to the constructor, which starts a single load of the event by id. The
 * state starts as loading and ends holding the repository's result, where null means there is
 * nothing to show.
 */
package com.pelravik.eattrash.tallalio.feature.calendar.detail

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.domain.content.data.EventModel
import com.pelravik.eattrash.tallalio.domain.content.repository.EventRepository
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.*
import kotlinx.coroutines.launch

data class EventDetailViewModelArgs(
    val eventId: String,
) : ViewModelCreationArgs

/**
 * One shared key: the screen writes under it and the factory reads from it, so both must use this
 * same instance.
 */
internal val KEY_ARGS: CreationExtras.Key<EventDetailViewModelArgs> = CreationExtras.Key()

interface EventDetailMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent

    data class State(
        val loading: Boolean = true,
        val event: EventModel? = null,
    )

    sealed interface Effect
}

/** One event: its title, time, place and description. */
@AssistedInject
class EventDetailViewModel(
    @Assisted args: EventDetailViewModelArgs,
    eventRepository: EventRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    EventDetailMviModel {
    init {
        viewModelScope.launch {
            val event = eventRepository.getById(args.eventId)
            updateState { it.copy(loading = false, event = event) }
        }
    }
}

@AssistedFactory
@ViewModelAssistedFactoryKey(EventDetailViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface EventDetailViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): EventDetailViewModel {
        // Missing args throw at creation, so every caller must set KEY_ARGS before asking for this
        // view model.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: EventDetailViewModelArgs,
    ): EventDetailViewModel
}
