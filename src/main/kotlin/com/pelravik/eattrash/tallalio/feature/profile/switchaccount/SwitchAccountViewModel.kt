/*
 * Backs the account switcher by keeping the stored accounts in State and carrying out the Switch,
 * AddAccount and Logout intents. Accounts flow from the repository into State for as long as
 * viewModelScope lives. Each reduce call starts its own coroutine there, so several intents may
 * run at the same time.
 */
package com.pelravik.eattrash.tallalio.feature.profile.switchaccount

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.identity.data.AccountModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface SwitchAccountMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class Switch(
            val account: AccountModel,
        ) : Intent

        data object AddAccount : Intent

        /** Signs the active account out and forgets it. */
        data object Logout : Intent
    }

    data class State(
        val accounts: List<AccountModel> = emptyList(),
    )

    sealed interface Effect
}

@Inject
@ViewModelKey(SwitchAccountViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class SwitchAccountViewModel(
    private val accountRepository: AccountRepository,
    private val credentialsCache: AccountCredentialsCache,
    private val identityRepository: IdentityRepository,
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    SwitchAccountMviModel {
    /**
     * Whenever the repository's account list changes, the new list replaces State.accounts.
     */
    init {
        accountRepository
            .getAllAsFlow()
            .onEach { accounts -> updateState { it.copy(accounts = accounts) } }
            .launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                is Intent.Switch -> {
                    // Awaited before refreshCurrentUser, so the refresh starts only after the new
                    // account has been set active.
                    accountRepository.setActive(intent.account)
                    identityRepository.refreshCurrentUser()
                }
                Intent.AddAccount ->
                    mainRouter.openLogin(
                        apiConfigurationRepository.node.value
                            .takeIf { it.isNotEmpty() }
                            ?.let { if (apiConfigurationRepository.protocol.value == "http") "http://$it" else it },
                    )
                Intent.Logout -> {
                    // With no active account nothing is removed; otherwise its cached credentials
                    // are removed by id before the account itself is deleted.
                    accountRepository.getActive()?.also { active ->
                        credentialsCache.remove(active.id)
                        accountRepository.delete(active)
                    }
                    // Runs in both cases, after any deletion has finished.
                    identityRepository.refreshCurrentUser()
                }
            }
        }
    }
}
