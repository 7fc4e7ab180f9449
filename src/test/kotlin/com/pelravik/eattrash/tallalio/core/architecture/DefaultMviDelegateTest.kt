/*
 * Checks that updateState calls apply in order, and that effects emitted before anyone collects
 * are kept and come out in order.
 */
package com.pelravik.eattrash.tallalio.core.architecture

import kotlin.test.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest

class DefaultMviDelegateTest {
    private data class State(val count: Int = 0)

    @Test
    fun stateFollowsUpdatesAndEffectsSentBeforeCollectionArrive() =
        runTest {
            val delegate = DefaultMviDelegate<Unit, State, String>(State())
            delegate.updateState { it.copy(count = it.count + 1) }
            delegate.updateState { it.copy(count = it.count + 1) }
            assertEquals(State(2), delegate.uiState.value)

            delegate.emitEffect("first")
            delegate.emitEffect("second")
            /**
             * Each first() takes one effect and stops, so the second call receives the next queued
             * one rather than "first" again.
             */
            assertEquals("first", delegate.effects.first())
            assertEquals("second", delegate.effects.first())
        }
}
