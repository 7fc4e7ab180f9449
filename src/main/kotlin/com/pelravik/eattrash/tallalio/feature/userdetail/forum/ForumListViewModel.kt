/*
 * Defines the forum-mode user page: its creation args and factory, its contract, and its view
 * model. The factory reads ForumListViewModelArgs from KEY_ARGS, and the view model loads the user
 * and their threads as soon as it is created. Each intent runs in its own coroutine. The
 * notification switch follows the user again and broadcasts the result as a UserUpdatedEvent, and
 * switching to classic mode pops the stack when the classic page for the same user is directly
 * below.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.forum

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.UserUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import dev.zacsweers.metrox.viewmodel.*
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListMviModel.*
import dev.zacsweers.metro.*

data class ForumListViewModelArgs(
    val userId: String,
) : ViewModelCreationArgs

internal val KEY_ARGS: CreationExtras.Key<ForumListViewModelArgs> = CreationExtras.Key()

@AssistedFactory
@ViewModelAssistedFactoryKey(ForumListViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface ForumListViewModelFactory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): ForumListViewModel {
        // Missing args throw an IllegalStateException instead of building a view model with no
        // user id.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: ForumListViewModelArgs,
    ): ForumListViewModel
}

interface ForumListMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object SwitchToClassicMode : Intent

        data class SetNotifications(
            val enabled: Boolean,
        ) : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    data class State(
        val user: UserModel? = null,
        /** The forum's threads: its entries that answer no other. */
        val threads: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** A user's page in forum mode: their threads, and notifications of new ones while following. */
@AssistedInject
class ForumListViewModel(
    @Assisted private val args: ForumListViewModelArgs,
    private val userRepository: UserRepository,
    private val timelineRepository: TimelineRepository,
    private val notificationCenter: NotificationCenter,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ForumListMviModel {
    init {
        // The first load starts as soon as the view model exists.
        reduce(Intent.Refresh)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> {
                    updateState { it.copy(loading = true) }
                    val user = userRepository.getById(args.userId)
                    // Threads are the entries with no inReplyToId; a null entry result leaves an
                    // empty list.
                    val threads = timelineRepository.getUser(args.userId).orEmpty().filter { it.inReplyToId == null }
                    // Unlike the classic page, a failed user fetch sets user to null here, which
                    // also removes the notification option from the menu.
                    updateState { it.copy(user = user, threads = threads, loading = false) }
                    // The error is sent after the state update, so threads still show when only
                    // the user fetch failed.
                    if (user == null) emitEffect(Effect.Failure)
                }
                // The classic page this one was opened from comes back; else it opens.
                Intent.SwitchToClassicMode -> {
                    val stack = mainRouter.backStack.value
                    // Checks the entry just below the top: with a stack of A, UserDetail(42),
                    // forum page, index 1 matches and goBack returns to it; with a one-entry stack
                    // getOrNull(-1) is null and the classic page opens.
                    if (stack.getOrNull(stack.size - 2) == Destination.UserDetail(args.userId)) {
                        mainRouter.goBack()
                    } else {
                        mainRouter.openUserDetail(args.userId)
                    }
                }
                is Intent.OpenEntry -> mainRouter.openEntryDetail(intent.entry)
                is Intent.SetNotifications -> {
                    // Notifications change by following again with notify set; a null result is
                    // reported as an error and leaves the state as it was.
                    val user = userRepository.follow(args.userId, notify = intent.enabled)
                    if (user == null) {
                        emitEffect(Effect.Failure)
                    } else {
                        updateState { it.copy(user = user) }
                        // The classic page for this user listens for UserUpdatedEvent, so it picks
                        // up the new status too.
                        notificationCenter.send(UserUpdatedEvent(user))
                    }
                }
            }
        }
    }
}
