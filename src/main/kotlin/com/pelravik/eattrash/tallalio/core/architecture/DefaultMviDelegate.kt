package com.pelravik.eattrash.tallalio.core.architecture

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*

class DefaultMviDelegate<Intent, State, Effect>(
    initialState: State,
) : MviDelegate<Intent, State, Effect> {
    private val mutableUiState = MutableStateFlow(initialState)
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)

    override val uiState: StateFlow<State> = mutableUiState.asStateFlow()

    /** Each effect reaches one collector once, also when it was sent before that collector came. */
    override val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    /** The model that delegates here handles its intents itself. */
    override fun reduce(intent: Intent) = Unit

    override fun updateState(block: (State) -> State) {
        mutableUiState.update(block)
    }

    override suspend fun emitEffect(effect: Effect) {
        effectChannel.send(effect)
    }
}
