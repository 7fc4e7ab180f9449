/*
 * Loads all events from the repository and groups them by start date for the calendar list.
 * Refresh is the only intent, and init sends it once. Each run marks the state as loading, fetches
 * the events and then replaces the days.
 */
package com.pelravik.eattrash.tallalio.feature.calendar.list

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.content.data.EventModel
import com.pelravik.eattrash.tallalio.domain.content.repository.EventRepository
import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import java.time.LocalDate
import kotlinx.coroutines.launch

interface CalendarMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent
    }

    /**
     * The map keeps the order in which each day first appears in the repository's list, because
     * groupBy keeps encounter order. The days are therefore sorted only if that list already is.
     */
    data class State(
        val loading: Boolean = true,
        /** The events by the day they start on, the days in order (null: no start given). */
        val days: Map<LocalDate?, List<EventModel>> = emptyMap(),
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The account's events, grouped by day. */
@Inject
@ViewModelKey(CalendarViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class CalendarViewModel(
    private val eventRepository: EventRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    CalendarMviModel {
    init {
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            updateState { it.copy(loading = true) }
            val events = eventRepository.getAll()
            // A null result emits Failure and then shows an empty calendar, and loading still
            // ends.
            if (events == null) emitEffect(Effect.Failure)
            updateState { it.copy(loading = false, days = events.orEmpty().groupBy { event -> event.start?.toLocalDate() }) }
        }
    }
}
