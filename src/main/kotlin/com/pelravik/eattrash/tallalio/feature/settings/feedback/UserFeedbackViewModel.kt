/*
 * Holds the feedback form's state and sends it through the repository. Edits only copy text into
 * the state. Submit either flags an empty comment or starts one send, and the send's outcome both
 * resets or unlocks the form and is reported as an effect.
 */
package com.pelravik.eattrash.tallalio.feature.settings.feedback

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.settings.feedback.UserFeedbackMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface UserFeedbackMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class SetEmail(val value: String) : Intent

        data class SetComment(val value: String) : Intent

        data object Submit : Intent
    }

    /**
     * commentError is set by a Submit with a blank comment and cleared by any SetComment; loading
     * lasts from an accepted Submit until the repository answers.
     */
    data class State(
        val email: String = "",
        val comment: String = "",
        val commentError: Boolean = false,
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Sent : Effect

        data object Failure : Effect
    }
}

/** The feedback form: an optional e-mail and a comment, which must not be empty. */
@Inject
@ViewModelKey(UserFeedbackViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class UserFeedbackViewModel(
    private val userFeedbackRepository: UserFeedbackRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    UserFeedbackMviModel {
    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetEmail -> updateState { it.copy(email = intent.value) }
            is Intent.SetComment -> updateState { it.copy(comment = intent.value, commentError = false) }
            Intent.Submit -> submit()
        }
    }

    /**
     * Works on a snapshot taken here, so edits made while the send runs are not sent. A comment of
     * only spaces counts as blank and stops here with the error flag.
     */
    private fun submit() {
        val state = uiState.value
        if (state.comment.isBlank()) {
            updateState { it.copy(commentError = true) }
            return
        }
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // Both fields are trimmed, so ' x ' goes out as 'x', and an empty e-mail is passed on
            // as an empty string.
            val sent = userFeedbackRepository.send(state.email.trim(), state.comment.trim())
            // Success resets the whole form to its defaults; failure only drops loading and keeps
            // the text for another try.
            updateState { if (sent) State() else it.copy(loading = false) }
            emitEffect(if (sent) Effect.Sent else Effect.Failure)
        }
    }
}
