/*
 * Defines the classic user page's contract and the view model that serves it. Each intent runs in
 * its own coroutine in viewModelScope. Relationship actions go through change, which stores the
 * returned user and broadcasts it as a UserUpdatedEvent, while navigation intents go to
 * MainRouter. Refresh reloads user, entries, ownership and rate limit. The init block listens for
 * UserUpdatedEvent for this user id, so updates sent from other pages, such as the forum page's
 * notification switch, replace the user shown here.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.classic

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.UserUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailMviModel.*

interface UserDetailMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object Follow : Intent

        data object Unfollow : Intent

        /**
         * When not given, durationSeconds and notifications default to 0 and true; the screen
         * passes both from the mute sheet.
         */
        data class Mute(
            val durationSeconds: Long = 0,
            val notifications: Boolean = true,
        ) : Intent

        data object Unmute : Intent

        data object Block : Intent

        data object Unblock : Intent

        /** Keeps this share (0 to 1) of the user's entries in the timeline. */
        data class SetRateLimit(
            val rate: Double,
        ) : Intent

        data object SwitchToForumMode : Intent

        /** The circles page, where the user is added to or removed from a circle. */
        data object ManageCircles : Intent

        data class OpenImage( // the avatar or header shown large
            val url: String,
        ) : Intent

        data class OpenUserList(
            val type: UserListType,
        ) : Intent

        data object Report : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent

        /** Who favourited or reblogged [entry]. */
        data class OpenEntryUsers(
            val type: UserListType,
            val entry: TimelineEntryModel,
        ) : Intent

        data class ReportEntry(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    // One state for the whole page: user stays null until a fetch succeeds, and rateLimit starts
    // at 1.0, the first choice in the screen's list.
    data class State(
        val user: UserModel? = null,
        /** The page is the signed-in user's own: no relationship actions. */
        val isOwn: Boolean = false,
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
        val rateLimit: Double = 1.0,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** A user's page: header, counts, entries, and the signed-in user's relationship to them. */
@AssistedInject
class UserDetailViewModel(
    @Assisted private val args: UserDetailViewModelArgs,
    private val userRepository: UserRepository,
    private val timelineRepository: TimelineRepository,
    private val rateLimitRepository: UserRateLimitRepository,
    private val identityRepository: IdentityRepository,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    UserDetailMviModel {
    init {
        notificationCenter
            .subscribe(UserUpdatedEvent::class)
            .onEach { event -> if (event.user.id == args.userId) updateState { it.copy(user = event.user) } }
            .launchIn(viewModelScope)
        // The first load starts when the view model is created, not when the screen asks for it.
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        // Each call launches a separate coroutine, so intents are not queued: two quick Follow
        // taps send two requests, and their results may land in either order.
        viewModelScope.launch {
            val id = args.userId
            when (intent) {
                Intent.Refresh -> refresh()
                Intent.Follow -> change { userRepository.follow(id) }
                Intent.Unfollow -> change { userRepository.unfollow(id) }
                is Intent.Mute -> change { userRepository.mute(id, intent.notifications, intent.durationSeconds) }
                Intent.Unmute -> change { userRepository.unmute(id) }
                Intent.Block -> change { userRepository.block(id) }
                Intent.Unblock -> change { userRepository.unblock(id) }
                is Intent.SetRateLimit -> {
                    // The value shown is read back after saving, so the state holds what the
                    // repository keeps rather than just what was asked.
                    rateLimitRepository.save(id, intent.rate)
                    updateState { it.copy(rateLimit = rateLimitRepository.get(id)) }
                }
                Intent.SwitchToForumMode -> mainRouter.openForum(id)
                Intent.ManageCircles -> mainRouter.openCircles()
                is Intent.OpenImage -> mainRouter.openImageDetail(intent.url)
                is Intent.OpenUserList -> mainRouter.openUserList(intent.type, id)
                // A user report names this page's user; an entry report uses the entry's creator
                // when there is one and this user otherwise.
                Intent.Report -> mainRouter.openCreateReport(id)
                is Intent.OpenEntry -> mainRouter.openEntryDetail(intent.entry)
                is Intent.OpenEntryUsers -> mainRouter.openUserList(intent.type, intent.entry.id)
                is Intent.ReportEntry -> mainRouter.openCreateReport(intent.entry.creator?.id ?: id, intent.entry.id)
            }
        }
    }

    private suspend fun refresh() {
        val id = args.userId
        updateState {
            // isOwn compares the signed-in user's id with this page's id; with no one signed in
            // the comparison is false.
            it.copy(loading = true, isOwn = identityRepository.currentUser.value?.id == id, rateLimit = rateLimitRepository.get(id))
        }
        val user = userRepository.getById(id)
        // A failed user fetch reports an error but does not stop the entry load below.
        if (user == null) emitEffect(Effect.Failure)
        val entries = timelineRepository.getUser(id).orEmpty()
        // user ?: it.user keeps the header already shown when a refetch fails, and a null entry
        // result becomes an empty list.
        updateState { it.copy(user = user ?: it.user, entries = entries, loading = false) }
    }

    /** Runs a relationship action; the other pages hear of the user as they now stand. */
    private suspend fun change(action: suspend () -> UserModel?) {
        val user = action()
        // A null result counts as failure: the error effect is sent, and neither the state nor
        // other pages hear of any change.
        if (user == null) {
            emitEffect(Effect.Failure)
            return
        }
        updateState { it.copy(user = user) }
        // The broadcast lets every page subscribed to UserUpdatedEvent take the new user without
        // fetching it again.
        notificationCenter.send(UserUpdatedEvent(user))
    }
}
