/*
 * Lists the signed-in account's pending follow requests and lets the user accept, reject or open
 * each requester. The screen sends an Intent to reduce, which runs it in its own coroutine.
 * Refresh, Accept and Reject all go through load, which runs the action and then fetches the whole
 * list again, so a successful change is shown from a new server read. OpenUser puts the user into
 * the shared userCache before routing to their detail page. The init block starts a Refresh, so
 * loading begins as soon as the model exists.
 */
package com.pelravik.eattrash.tallalio.feature.followrequests

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.api.service.FollowRequestServiceFactory
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.runOrNull
import com.pelravik.eattrash.tallalio.domain.content.repository.di.userCache
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import com.pelravik.eattrash.tallalio.feature.followrequests.FollowRequestsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.followrequests.FollowRequestsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.followrequests.FollowRequestsMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface FollowRequestsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data class Accept(
            val user: UserModel,
        ) : Intent

        data class Reject(
            val user: UserModel,
        ) : Intent

        data class OpenUser(
            val user: UserModel,
        ) : Intent
    }

    /**
     * On a failed load, error is true and requests still holds the list from the last good read,
     * so the screen keeps its rows.
     */
    data class State(
        val requests: List<UserModel> = emptyList(),
        val loading: Boolean = false,
        val error: Boolean = false,
    )

    sealed interface Effect
}

/** The pending follow requests of the signed-in account, each accepted or rejected. */
@Inject
@ViewModelKey(FollowRequestsViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class FollowRequestsViewModel(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val followRequestServiceFactory: FollowRequestServiceFactory,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    FollowRequestsMviModel {
    /**
     * A getter, not a stored value: the factory is called again on each access with the current
     * service args, so no service object is kept between calls.
     */
    private val service get() = followRequestServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    init {
        reduce(Intent.Refresh)
    }

    /**
     * Each intent gets its own coroutine, so two quick taps can run at the same time. Whichever
     * load finishes last writes the final requests and loading values.
     */
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                // An empty action makes load only fetch the list again.
                Intent.Refresh -> load { }
                is Intent.Accept -> load { service.accept(intent.user.id) }
                is Intent.Reject -> load { service.reject(intent.user.id) }
                is Intent.OpenUser -> {
                    // The user is put into userCache under its id before routing, so the detail
                    // page, which gets only the id, can find the full model there.
                    userCache.put(intent.user.id, intent.user)
                    mainRouter.openUserDetail(intent.user.id)
                }
            }
        }
    }

    /** Does [action], then reads the list again, so that it follows what the server holds. */
    private suspend fun load(action: suspend () -> Unit) {
        // A new attempt clears the error flag from any earlier failure before it starts.
        updateState { it.copy(loading = true, error = false) }
        val requests =
            runOrNull {
                action()
                service.getAll().map { it.toModel() }
            }
        // Worked case: three requests are shown and an accept fails. requests is null, so the
        // state keeps the same three rows, loading is false and error is true. On success, the
        // fetched list replaces the old one.
        updateState { it.copy(requests = requests ?: it.requests, loading = false, error = requests == null) }
    }
}
