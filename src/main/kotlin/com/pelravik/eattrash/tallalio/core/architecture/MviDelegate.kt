package com.pelravik.eattrash.tallalio.core.architecture

import kotlinx.coroutines.flow.*

/**
 * A screen's model: it takes intents, holds one state and sends one-off effects.
 */
interface MviDelegate<Intent, State, Effect> {
    val uiState: StateFlow<State>
    val effects: Flow<Effect>

    fun reduce(intent: Intent)

    fun updateState(block: (State) -> State)

    suspend fun emitEffect(effect: Effect)
}
