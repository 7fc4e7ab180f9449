/*
 * Tests the server information page and changing the server from it, using two StandInServer
 * instances so the change has somewhere to go. openPage points the graph at the first server over
 * plain HTTP, then waits until the page has loaded and allows a node change.
 */
package com.pelravik.eattrash.tallalio.feature.nodeinfo

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.nodeinfo.NodeInfoMviModel.Intent
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class NodeInfoTest {
    private val server = StandInServer().apply { start() }
    private val second = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        server.stop()
        second.stop()
    }

    private suspend fun openPage(): NodeInfoMviModel {
        // The node is stored without a scheme; the protocol is passed on its own.
        graph.apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        val model: NodeInfoMviModel = graph.viewModelFactory.create(NodeInfoViewModel::class, MutableCreationExtras())
        withTimeout(10_000) { model.uiState.first { !it.loading && it.canChangeNode } }
        return model
    }

    @Test
    fun theNodeInfoShowsTheServersDetailsAndRules() =
        runBlocking {
            val state = openPage().uiState.value
            assertEquals(listOf("Be kind", "No spam"), state.rules.map { it.text })
            assertEquals("Stand-in server" to "alice", state.info?.title to state.info?.contact?.username)
        }

    @Test
    fun changingTheServerToAnEmptyNameIsRefused() =
        runBlocking {
            val model = openPage()
            // A blank name is refused at once and leaves the stored node as it was.
            model.reduce(Intent.ChangeNode("  "))
            assertTrue(model.uiState.value.nodeNameError)
            assertEquals("localhost:${server.port}", graph.apiConfigurationRepository.node.value)

            model.reduce(Intent.ChangeNode("http://localhost:${second.port}"))
            assertEquals(Effect.NodeChanged, withTimeout(10_000) { model.effects.first() })
            assertEquals("localhost:${second.port}", graph.apiConfigurationRepository.node.value)
            assertEquals("http", graph.apiConfigurationRepository.protocol.value)
        }
}
