/*
 * Loads the account's circles and applies create, rename and delete through the circles
 * repository. Each intent runs in its own coroutine. A successful change triggers a full reload of
 * the list. A failed change or load emits one Failure effect without clearing what is shown.
 * Opening a circle's timeline is passed to the main router with no change of state.
 */
package com.pelravik.eattrash.tallalio.feature.circles.list

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.CircleModel
import com.pelravik.eattrash.tallalio.domain.content.repository.CirclesRepository
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.circles.list.CirclesMviModel.State
import kotlinx.coroutines.launch

/**
 * The circles screen sends intents in through reduce, and state and effects come out of the MVI
 * delegate.
 */
interface CirclesMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data class Create(
            val name: String,
        ) : Intent

        data class Rename(
            val id: String,
            val name: String,
        ) : Intent

        data class Delete(
            val id: String,
        ) : Intent

        data class OpenTimeline(
            val id: String,
        ) : Intent
    }

    /**
     * loading is true only while the list is being fetched.
     */
    data class State(
        val loading: Boolean = false,
        val circles: List<CircleModel> = emptyList(),
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The account's circles: made, renamed and deleted on the server; one opens its timeline. */
class CirclesViewModel(
    private val circlesRepository: CirclesRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    CirclesMviModel {
    init {
        // The list loads as soon as the view model is created.
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            // Names are trimmed before create and rename. Those calls count as done when they
            // return a circle, and delete counts as done when it returns true.
            when (intent) {
                Intent.Refresh -> refresh()
                is Intent.Create -> change(circlesRepository.create(intent.name.trim()) != null)
                is Intent.Rename -> change(circlesRepository.update(intent.id, intent.name.trim()) != null)
                is Intent.Delete -> change(circlesRepository.delete(intent.id))
                is Intent.OpenTimeline -> mainRouter.openCircleTimeline(intent.id)
            }
        }
    }

    private suspend fun refresh() {
        updateState { it.copy(loading = true) }
        val circles = circlesRepository.getAll()
        // A failed load keeps the previous circles rather than emptying the list.
        updateState { it.copy(loading = false, circles = circles ?: it.circles) }
        if (circles == null) emitEffect(Effect.Failure)
    }

    /**
     * Success reloads the whole list from the repository rather than patching the local one.
     */
    private suspend fun change(done: Boolean) = if (done) refresh() else emitEffect(Effect.Failure)
}
