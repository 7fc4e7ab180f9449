package com.pelravik.eattrash.tallalio.domain.urlhandler

import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*

/** A clicked link opens its page inside the program. */
class UriHandlerTest {
    private val server = StandInServer().apply { start() }
    private val graph =
        DesktopRootGraphImpl(dataDir = null).apply {
            apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
        }

    @AfterTest
    fun tearDown() = server.stop()

    private suspend fun open(url: String): Destination {
        // coroutineScope returns only after the handler's coroutines launched in it finish, so the
        // back stack is read after navigation.
        coroutineScope { graph.customUriHandlerFactory.create(this).openUri(url) }
        return graph.mainRouter.backStack.value.last()
    }

    @Test
    fun usersEntriesHashtagsAndOtherPagesOpenOnTheirPages() =
        runBlocking {
            val host = "http://localhost:${server.port}"
            assertEquals(Destination.UserDetail("2"), open("$host/users/bob"))
            // Only the entry id is compared, since the entry destination also carries the swipe
            // and instance fields.
            assertEquals("3", (open("$host/objects/3") as Destination.EntryDetail).entryId)
            assertEquals(Destination.Hashtag("shed"), open("$host/tags/shed"))
            assertEquals(Destination.WebView("https://example.org/shed"), open("https://example.org/shed"))
        }
}
