/*
 * Holds the member list of one circle and a list of users who may be added, backed by a circles
 * repository and a search repository. The circle id comes in as assisted args, so a factory builds
 * each instance from creation extras. Every intent runs in its own coroutine on the view model
 * scope. Adding or removing calls the repository and reloads the members on success, while a
 * search replaces the candidate list. Failures leave the last good member list in place and emit a
 * Failure effect for the screen to show.
 */
package com.pelravik.eattrash.tallalio.feature.circles.editmembers

import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.circles.editmembers.CircleMembersMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelAssistedFactory
import kotlinx.coroutines.launch

/**
 * The screen sends intents in through reduce, and state and effects come out of the shared MVI
 * delegate.
 */
interface CircleMembersMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        /** Looks for users to add. */
        data class Search(
            val query: String,
        ) : Intent

        data class Add(
            val user: UserModel,
        ) : Intent

        data class Remove(
            val user: UserModel,
        ) : Intent
    }

    /**
     * candidates holds search results minus anyone already a member. loading covers only member
     * reloads, not searches.
     */
    data class State(
        val loading: Boolean = false,
        val members: List<UserModel> = emptyList(),
        val candidates: List<UserModel> = emptyList(),
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

data class CircleMembersViewModelArgs(
    val circleId: String,
) : ViewModelCreationArgs

/**
 * The key under which the screen puts the args into the creation extras and the factory reads them
 * back.
 */
internal val KEY_ARGS: CreationExtras.Key<CircleMembersViewModelArgs> = CreationExtras.Key()

/** The members of a circle: listed, added from a user search, removed. */
@AssistedInject
class CircleMembersViewModel(
    @Assisted private val args: CircleMembersViewModelArgs,
    private val circlesRepository: CirclesRepository,
    private val searchRepository: SearchRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    CircleMembersMviModel {
    // Members load as soon as the instance exists, before any intent.
    init {
        viewModelScope.launch { refresh() }
    }

    override fun reduce(intent: Intent) {
        // Each intent gets its own coroutine, so a slow search and an add can finish in either
        // order.
        viewModelScope.launch {
            when (intent) {
                is Intent.Search -> {
                    val users = searchRepository.search(intent.query, SearchResultType.Users)
                    // Member ids are taken when the search result arrives, so a user already in
                    // the circle never shows as a candidate. For example, results u1 and u2 with
                    // member u2 leave only u1.
                    val members = uiState.value.members.map { it.id }.toSet()
                    // A null result from the repository means the search failed. Search items of
                    // other kinds are dropped.
                    val found = users?.filterIsInstance<ExploreItemModel.User>()?.map { it.user }?.filter { it.id !in members }
                    // On failure the candidates are cleared as well as the error being reported.
                    updateState { it.copy(candidates = found.orEmpty()) }
                    if (found == null) emitEffect(Effect.Failure)
                }
                is Intent.Add -> change(circlesRepository.addMembers(args.circleId, listOf(intent.user.id)))
                is Intent.Remove -> change(circlesRepository.removeMembers(args.circleId, listOf(intent.user.id)))
            }
        }
    }

    private suspend fun refresh() {
        updateState { it.copy(loading = true) }
        // A null list means the load failed.
        val members = circlesRepository.getMembers(args.circleId)
        updateState { state ->
            val ids = members.orEmpty().map { it.id }.toSet()
            // On failure the old member list stays. On success any candidate who is now a member
            // is dropped, so after u1 is added the reload removes u1 from the candidates.
            state.copy(loading = false, members = members ?: state.members, candidates = state.candidates.filter { it.id !in ids })
        }
        if (members == null) emitEffect(Effect.Failure)
    }

    // A successful add or remove reloads the members from the repository instead of editing the
    // local list.
    private suspend fun change(done: Boolean) = if (done) refresh() else emitEffect(Effect.Failure)
}

@AssistedFactory
fun interface CircleMembersViewModelFactory : ViewModelAssistedFactory {
    /**
     * Reads the args the screen placed in the extras, and creation throws if they are absent.
     */
    override fun create(extras: CreationExtras): CircleMembersViewModel = create(extras[KEY_ARGS] ?: error("ViewModel creation args not found"))

    fun create(
        @Assisted args: CircleMembersViewModelArgs,
    ): CircleMembersViewModel
}
