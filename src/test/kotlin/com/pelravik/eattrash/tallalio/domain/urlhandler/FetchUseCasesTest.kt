/*
 * Checks the use cases that turn a URL into a user or an entry against a StandInServer. Users and
 * entries are found by their addresses. An entry whose own URL matches wins over an earlier result
 * that only mentions the URL, a URL with no result gives null, and a server that never answers
 * gives null within a time limit.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler

import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.net.ServerSocket
import kotlin.test.*
import kotlinx.coroutines.runBlocking

class FetchUseCasesTest {
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() = server.stop()

    @Test
    fun userAndEntryAreFoundByTheirUrls() =
        runBlocking {
            val user = graph.fetchUserUseCase("http://localhost:${server.port}/users/bob")
            assertEquals("2", user?.id)
            assertEquals("Bob Builder", user?.displayName)

            val entry = graph.fetchEntryUseCase("http://localhost:${server.port}/objects/3")
            assertEquals("Singing all day", entry?.content)
            assertEquals("carol", entry?.creator?.username)
        }

    @Test
    fun exactUrlMatchWinsOverEarlierResults() =
        runBlocking {
            val laterUrl = "http://localhost:${server.port}/objects/7"
            // Carol's post only contains laterUrl in its text and is posted first; alice's post is
            // the one expected at that address.
            server.post("carol", "Coming next: $laterUrl")
            server.post("alice", "The one that is linked")

            assertEquals("The one that is linked", graph.fetchEntryUseCase(laterUrl)?.content)
        }

    @Test
    fun noResultGivesNull() =
        runBlocking {
            assertNull(graph.fetchUserUseCase("http://localhost:${server.port}/users/nobody"))
            assertNull(graph.fetchEntryUseCase("http://localhost:${server.port}/objects/999"))
        }

    @Test
    fun aServerThatNeverAnswersGivesNullAfterTheTimeout() =
        runBlocking {
            // Port 0 binds a free port. The socket never reads or replies, so the request can only
            // end by the use case's timeout; use closes the socket afterwards.
            ServerSocket(0).use { silent ->
                graph.apiConfigurationRepository.changeNode("localhost:${silent.localPort}", "http")
                val start = System.nanoTime()
                assertNull(graph.fetchEntryUseCase("http://localhost:${silent.localPort}/objects/1"))
                // Nanoseconds divided by 1,000,000 give milliseconds; the null must come back in
                // under 5 seconds.
                assertTrue((System.nanoTime() - start) / 1_000_000 < 5_000)
            }
        }
}
