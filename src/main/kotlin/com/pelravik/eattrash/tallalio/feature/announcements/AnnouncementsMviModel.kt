/*
 * Defines the contract between the announcements screen and its view model. It covers the intents
 * the screen sends, the state it draws and the effect it reacts to.
 */
package com.pelravik.eattrash.tallalio.feature.announcements

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.State

interface AnnouncementsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        /**
         * reaction is the emoji's name as used in ReactionModel and EmojiModel.code. AddReaction
         * and RemoveReaction carry the same pair of values and differ only in direction.
         */
        data class AddReaction(
            val announcementId: String,
            val reaction: String,
        ) : Intent

        data class RemoveReaction(
            val announcementId: String,
            val reaction: String,
        ) : Intent
    }

    /**
     * initial stays true until the first load has finished, whatever its result. refreshing is
     * true only while a load is running.
     */
    data class State(
        val initial: Boolean = true,
        val refreshing: Boolean = false,
        val items: List<AnnouncementModel> = emptyList(),
        val emojis: List<EmojiModel> = emptyList(),
        val autoloadImages: Boolean = true,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}
