/*
 * Starts a StandInServer, points the graph's API configuration at it over plain http, builds an
 * instance service from the resulting args and checks the server info and rules it parses.
 */
package com.pelravik.eattrash.tallalio.core.api

import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.runBlocking

class InstanceServiceTest {
    /**
     * Started when the test object is built, and stopped in tearDown.
     */
    private val server = StandInServer().apply { start() }

    @AfterTest
    fun tearDown() = server.stop()

    @Test
    fun readsTheServersInfoAndRules() =
        runBlocking {
            val graph = DesktopRootGraphImpl(dataDir = null)
            // Must run before getServiceArgs below, which reads the node and scheme just set.
            graph.apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
            val service = graph.instanceServiceFactory.create(graph.apiConfigurationRepository.getServiceArgs())

            val info = service.getInfo()
            assertEquals("localhost:${server.port}", info.domain)
            assertEquals(3, info.usage?.users?.activeMonth)
            assertEquals(listOf("Be kind", "No spam"), service.getRules().map { it.text })
        }
}
