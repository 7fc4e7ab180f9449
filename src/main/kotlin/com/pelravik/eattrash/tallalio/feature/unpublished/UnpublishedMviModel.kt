/*
 * Declares the contract between the unpublished-entries screen and its view model: the screen
 * sends intents, reads one state that holds both lists at once, and turns failure effects into
 * messages.
 */
package com.pelravik.eattrash.tallalio.feature.unpublished

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.unpublished.UnpublishedMviModel.State

interface UnpublishedMviModel : MviDelegate<Intent, State, Effect> {
    /**
     * Order matters: the screen uses each value's ordinal as its tab index.
     */
    enum class Section { Drafts, Scheduled }

    sealed interface Intent {
        data object Refresh : Intent

        data class ChangeSection(
            val section: Section,
        ) : Intent

        data class Open(
            val entry: TimelineEntryModel,
        ) : Intent

        data class Delete(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    /**
     * Both lists are kept side by side so a tab switch needs no reload; section only picks which
     * one the screen shows.
     */
    data class State(
        val section: Section = Section.Drafts,
        val drafts: List<TimelineEntryModel> = emptyList(),
        val scheduled: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}
