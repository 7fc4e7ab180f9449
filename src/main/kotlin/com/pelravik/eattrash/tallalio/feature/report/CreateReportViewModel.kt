/*
 * Runs a report form: the screen sends intents to reduce, which either stores the typed comment in
 * state or submits it. Submitting turns loading on and sends the trimmed comment, with the user id
 * and optional entry id, through the report repository. It then clears loading and emits Success
 * or Failure according to the returned flag. State and effects come from the delegated default MVI
 * implementation, which starts with an empty comment and loading off.
 */
package com.pelravik.eattrash.tallalio.feature.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.DefaultMviDelegate
import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.domain.content.repository.ReportRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

/**
 * The creation extras must carry the args under this exact key instance.
 */
internal val KEY_ARGS = CreationExtras.Key<CreateReportViewModelArgs>()

/** Reports the user [userId], and their entry [entryId] when given. */
data class CreateReportViewModelArgs(
    val userId: String,
    val entryId: String? = null,
) : ViewModelCreationArgs

/**
 * The screen sends intents in, observes state and receives one-shot effects.
 */
interface CreateReportMviModel :
    MviDelegate<
        CreateReportMviModel.Intent,
        CreateReportMviModel.State,
        CreateReportMviModel.Effect,
    > {
    sealed interface Intent {
        data class SetComment(
            val value: String,
        ) : Intent

        data object Submit : Intent
    }

    data class State(
        val comment: String = "",
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Success : Effect

        data object Failure : Effect
    }
}

/** A report of a user, or of one of their entries, with a comment, to the server's moderators. */
@AssistedInject
class CreateReportViewModel(
    @Assisted private val args: CreateReportViewModelArgs,
    private val reportRepository: ReportRepository,
) : ViewModel(),
    MviDelegate<
        CreateReportMviModel.Intent,
        CreateReportMviModel.State,
        CreateReportMviModel.Effect,
    > by DefaultMviDelegate(CreateReportMviModel.State()),
    CreateReportMviModel {
    override fun reduce(intent: CreateReportMviModel.Intent) {
        when (intent) {
            is CreateReportMviModel.Intent.SetComment -> updateState { it.copy(comment = intent.value) }
            CreateReportMviModel.Intent.Submit -> submit()
        }
    }

    private fun submit() {
        // The snapshot is read before loading is set, so the comment sent is the one held at
        // submit time, and later SetComment intents do not change it.
        val state = uiState.value
        // While a send is in flight, further submits are ignored, so repeated taps send one
        // report.
        if (state.loading) return
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val sent = reportRepository.create(args.userId, args.entryId, state.comment.trim())
            // Loading is cleared before the effect is emitted, so the form can submit again after
            // a Failure.
            updateState { it.copy(loading = false) }
            emitEffect(if (sent) CreateReportMviModel.Effect.Success else CreateReportMviModel.Effect.Failure)
        }
    }
}
