/*
 * Keeps the signed-in user and their entries in state, and turns the page's intents into router
 * calls. The init block follows currentUser, skipping nulls. Each user is stored with loading set,
 * then their entries are fetched by id and stored with loading cleared. reduce runs each
 * navigation in its own coroutine.
 */
package com.pelravik.eattrash.tallalio.feature.profile.myaccount

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.TimelineRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface MyAccountMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        // The pages the profile opens.
        data object OpenEditProfile : Intent

        data object OpenManageBlocks : Intent

        data class OpenImage( // the avatar or header shown large
            val url: String,
        ) : Intent

        data class OpenUserList(
            val type: UserListType,
        ) : Intent

        data class OpenEntry(
            val entry: TimelineEntryModel,
        ) : Intent
    }

    // user is null until currentUser first emits a user. loading is true only while that user's
    // entries are fetched.
    data class State(
        val user: UserModel? = null,
        val entries: List<TimelineEntryModel> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface Effect
}

/** The signed-in account's page: its header and its entries. */
@Inject
@ViewModelKey(MyAccountViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class MyAccountViewModel(
    identityRepository: IdentityRepository,
    private val timelineRepository: TimelineRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    MyAccountMviModel {
    /**
     * filterNotNull means signing out leaves the last user and entries in state. Users are handled
     * one at a time: the next emitted user waits until the current fetch finishes.
     */
    init {
        identityRepository.currentUser
            .filterNotNull()
            .onEach { user ->
                updateState { it.copy(user = user, loading = true) }
                // A null result becomes an empty list, so loading still ends.
                val entries = timelineRepository.getUser(user.id).orEmpty()
                updateState { it.copy(entries = entries, loading = false) }
            }.launchIn(viewModelScope)
    }

    /**
     * OpenUserList uses the user in state when it runs; with no user yet, it does nothing.
     */
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.OpenEditProfile -> mainRouter.openEditProfile()
                Intent.OpenManageBlocks -> mainRouter.openManageBlocks()
                is Intent.OpenImage -> mainRouter.openImageDetail(intent.url)
                is Intent.OpenUserList -> uiState.value.user?.also { mainRouter.openUserList(intent.type, it.id) }
                is Intent.OpenEntry -> mainRouter.openEntryDetail(intent.entry)
            }
        }
    }
}
