/*
 * Keeps the active account's saved servers in state and turns the menu's intents into saving and
 * navigation. The list is read from the repository on creation and again after each save. Every
 * intent runs in the ViewModel's coroutine scope, because accountId and load suspend.
 */
package com.pelravik.eattrash.tallalio.feature.shortcuts

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.identity.data.parseServerAddress
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.shortcuts.ShortcutsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.shortcuts.ShortcutsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.shortcuts.ShortcutsMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

interface ShortcutsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        /** Saves the server [node] (as typed) and opens its timeline. */
        data class Add(
            val node: String,
        ) : Intent

        data class Open(
            val node: String,
        ) : Intent
    }

    data class State(
        val nodes: List<String> = emptyList(),
    )

    sealed interface Effect
}

/** The other servers that the active account keeps at hand, to see their public timelines. */
@Inject
@ViewModelKey(ShortcutsViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class ShortcutsViewModel(
    private val instanceShortcutRepository: InstanceShortcutRepository,
    private val accountRepository: AccountRepository,
    private val mainRouter: MainRouter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    ShortcutsMviModel {
    init {
        viewModelScope.launch { load() }
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                is Intent.Add -> {
                    // Only the first part of what parseServerAddress returns is kept; if it is
                    // empty, the intent ends with nothing saved or opened.
                    val node = parseServerAddress(intent.node).first.takeIf { it.isNotEmpty() } ?: return@launch
                    instanceShortcutRepository.create(accountId(), node)
                    // Reloading before opening means the state already lists the new server.
                    load()
                    mainRouter.openShortcut(node)
                }
                is Intent.Open -> mainRouter.openShortcut(intent.node)
            }
        }
    }

    /**
     * With no active account, shortcuts are read and saved under id 0.
     */
    private suspend fun accountId() = accountRepository.getActive()?.id ?: 0L

    private suspend fun load() {
        val nodes = instanceShortcutRepository.getAll(accountId())
        // Replaces the whole list, in the order the repository returns it.
        updateState { it.copy(nodes = nodes) }
    }
}
