/*
 * Loads a paged list of users for one user or entry, picking one of four repository calls by the
 * list type, and opens a user's page when asked. Factory reads the args from the CreationExtras
 * under KEY_ARGS and hands them to the assisted constructor. The view model asks for the first
 * page in its init block, and later pages come through LoadNextPage intents. The state gathers
 * users across pages, and a loading flag plus canFetchMore decide whether a request may start; a
 * failed page also emits Failure.
 */
package com.pelravik.eattrash.tallalio.feature.userlist

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.UserRepository
import dev.zacsweers.metrox.viewmodel.*
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.feature.userlist.UserListMviModel.*
import dev.zacsweers.metro.*

/** The users of [type] for the user (followers, following) or the entry (favourited or reblogged by) [id]. */
data class UserListViewModelArgs(
    val type: UserListType,
    val id: String,
) : ViewModelCreationArgs

/**
 * Whoever creates the view model must put the args under this key, or create(extras) throws.
 */
internal val KEY_ARGS: CreationExtras.Key<UserListViewModelArgs> = CreationExtras.Key()

@AssistedFactory
@ViewModelAssistedFactoryKey(UserListViewModel::class)
@ContributesIntoMap(AppScope::class)
fun interface Factory : ViewModelAssistedFactory {
    override fun create(extras: CreationExtras): UserListViewModel {
        // error() throws IllegalStateException, so missing args stop creation rather than yielding
        // a view model without a list to load.
        val args = extras[KEY_ARGS] ?: error("ViewModel creation args not found")
        return create(args)
    }

    fun create(
        @Assisted args: UserListViewModelArgs,
    ): UserListViewModel
}

interface UserListMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object LoadNextPage : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent
    }

    /**
     * The defaults (not loading, canFetchMore true) let the first LoadNextPage from init pass the
     * guard in loadNextPage.
     */
    data class State(
        val users: List<UserModel> = emptyList(),
        val loading: Boolean = false,
        val canFetchMore: Boolean = true,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

@AssistedInject
class UserListViewModel(
    @Assisted private val args: UserListViewModelArgs,
    private val userRepository: UserRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    UserListMviModel {
    /**
     * Runs once on creation, so the first page starts loading before any screen sends an intent.
     */
    init {
        reduce(Intent.LoadNextPage)
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.LoadNextPage -> loadNextPage()
            is Intent.OpenUser -> viewModelScope.launch { mainRouter.openUserDetail(intent.user.id) }
        }
    }

    /** Each page starts after the last user had so far. */
    private fun loadNextPage() {
        val state = uiState.value
        // Drops the request while one is in flight, or once a page came back empty or failed;
        // after that canFetchMore stays false, so this view model asks for no more pages.
        if (state.loading || !state.canFetchMore) return
        // Set before launching, so a second LoadNextPage that arrives before the coroutine runs is
        // dropped by the guard.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // Read from the snapshot taken before launch; null on the first page. With users "5"
            // then "9", the cursor is "9".
            val cursor = state.users.lastOrNull()?.id
            val page =
                when (args.type) {
                    UserListType.Followers -> userRepository.getFollowers(args.id, cursor)
                    UserListType.Following -> userRepository.getFollowing(args.id, cursor)
                    UserListType.FavoritedBy -> userRepository.getFavoritedBy(args.id, cursor)
                    UserListType.RebloggedBy -> userRepository.getRebloggedBy(args.id, cursor)
                }
            // A null page counts as a failure; the state below still runs, turning loading off and
            // canFetchMore off.
            if (page == null) emitEffect(Effect.Failure)
            // Merged through the current state, with duplicates dropped by id and the first copy
            // kept: [a, b] plus page [b, c] gives [a, b, c].
            updateState {
                it.copy(
                    users = (it.users + page.orEmpty()).distinctBy { user -> user.id },
                    loading = false,
                    canFetchMore = !page.isNullOrEmpty(),
                )
            }
        }
    }
}
