/*
 * Loads the current server's info and rules into State, and lets a signed-out user point the
 * program at another server. The init block ties canChangeNode to the signed-in user for the view
 * model's whole life and starts a first refresh. Refresh and an accepted ChangeNode run the same
 * refresh, which sets loading around two repository reads. A missing info result is reported
 * through the Failure effect, while ChangeNode emits NodeChanged before reloading.
 */
package com.pelravik.eattrash.tallalio.feature.nodeinfo

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.content.repository.NodeInfoRepository
import com.pelravik.eattrash.tallalio.domain.identity.data.parseServerAddress
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

/** The current server's details and rules; while signed out, the server can be changed here. */
class NodeInfoViewModel(
    identityRepository: IdentityRepository,
    private val nodeInfoRepository: NodeInfoRepository,
    private val apiConfigurationRepository: ApiConfigurationRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    NodeInfoMviModel {
    init {
        identityRepository.currentUser.onEach { user -> updateState { it.copy(canChangeNode = user == null) } }.launchIn(viewModelScope)
        viewModelScope.launch { refresh() }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.Refresh -> viewModelScope.launch { refresh() }
            is Intent.ChangeNode -> {
                val (node, protocol) = parseServerAddress(intent.value)
                updateState { it.copy(nodeNameError = node.isBlank()) }
                // The error flag is written before this check, so a signed-in user's input still
                // sets or clears it. A blank node stops here, as does a signed-in user. For
                // example, "" gives nodeNameError true and no change.
                if (node.isBlank() || !uiState.value.canChangeNode) return
                apiConfigurationRepository.changeNode(node, protocol)
                // changeNode has already run before this coroutine starts, so the refresh follows
                // the change.
                viewModelScope.launch {
                    emitEffect(Effect.NodeChanged)
                    refresh()
                }
            }
        }
    }

    private suspend fun refresh() {
        updateState { it.copy(loading = true) }
        val info = nodeInfoRepository.getInfo()
        val rules = nodeInfoRepository.getRules()
        // Rules that fail to load become an empty list, but only missing info triggers Failure.
        // State is still written either way, so loading always ends false.
        if (info == null) emitEffect(Effect.Failure)
        updateState { it.copy(loading = false, info = info, rules = rules.orEmpty()) }
    }
}
