/*
 * Drives the inbox, follow request and direct message view models against a fresh StandInServer
 * and an in-memory DesktopRootGraphImpl, both made per test and torn down after it. Each test
 * first has other users act on the server, through the server's own helpers or through plain HTTP
 * POSTs with Basic credentials. It then signs in through the legacy login view model and waits on
 * uiState or effects, with a timeout, until the expected state appears. The graph holds the
 * signed-in account, so signing in has to come before the view model under test is created.
 */
package com.pelravik.eattrash.tallalio.feature.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.directmessages.*
import com.pelravik.eattrash.tallalio.feature.followrequests.*
import com.pelravik.eattrash.tallalio.feature.login.legacy.*
import com.pelravik.eattrash.tallalio.stubs.*
import java.net.URI
import java.net.http.*
import java.util.Base64
import kotlin.reflect.KClass
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

/** The inbox, the follow requests and the direct messages through their view models, signed in as bob, with carol acting on the stand-in. */
class InboxTest {
    /**
     * Started at construction, so each test gets its own server and its own starting data.
     */
    private val server = StandInServer().apply { start() }
    /**
     * With no data directory the graph keeps nothing between tests; tearDown closes its database
     * before stopping the server.
     */
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    /**
     * Builds view models through the graph's factory, as the app does, so they share the graph's
     * repositories and sign-in state.
     */
    private fun <T : ViewModel> model(type: KClass<T>): T = graph.viewModelFactory.create(type, MutableCreationExtras())

    /**
     * Must match the accounts StandInServer knows; signIn and callAs both look passwords up here,
     * and getValue throws for an unknown name.
     */
    private val passwords = mapOf("alice" to "wonderland", "bob" to "canwefixit", "carol" to "lalala")

    /**
     * Sends the four login intents in order, node first, and fails the test unless the first
     * effect within ten seconds is Success.
     */
    private suspend fun signIn(username: String) {
        val model = model(LegacyLoginViewModel::class)
        model.reduce(LegacyLoginMviModel.Intent.SetNodeName("http://localhost:${server.port}"))
        model.reduce(LegacyLoginMviModel.Intent.SetUsername(username))
        model.reduce(LegacyLoginMviModel.Intent.SetPassword(passwords.getValue(username)))
        model.reduce(LegacyLoginMviModel.Intent.Submit)
        assertEquals(LegacyLoginMviModel.Effect.Success, withTimeout(10_000) { model.effects.first() })
    }

    /** A POST to the stand-in by [username], as another client would make it. */
    private fun callAs(
        username: String,
        path: String,
    ) {
        // Basic credentials are user:password in Base64, the same pair signIn uses.
        val auth = Base64.getEncoder().encodeToString("$username:${passwords.getValue(username)}".toByteArray())
        val request =
            HttpRequest.newBuilder(URI("${server.baseUrl}$path")).header("Authorization", "Basic $auth")
                .POST(HttpRequest.BodyPublishers.noBody()).build()
        // The body is discarded and the status is not checked, so a refused call shows up only in
        // later assertions.
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding())
    }

    @Test
    fun theInboxListsCarolsMentionAndFollowAndTheFilterKeepsOnlyMentions() =
        runBlocking {
            // carol's post mentions bob, which gives him one Mention; the follow below, on the
            // account the assertions treat as bob's, gives a Follow.
            server.post("carol", "Tea at five, @bob?")
            callAs("carol", "/api/v1/accounts/2/follow")
            signIn("bob")
            val model: InboxMviModel = model(InboxViewModel::class)
            // Waits for three notifications: the two made above plus alice's follow, which this
            // test does not make and so comes with the server's starting data.
            val all = withTimeout(5_000) { model.uiState.first { it.notifications.size == 3 && !it.loading } }.notifications
            assertEquals(
                setOf(NotificationType.Follow to "carol", NotificationType.Mention to "carol", NotificationType.Follow to "alice"),
                all.map { it.type to it.user?.username }.toSet(),
            )
            assertEquals("Tea at five, @bob?", all.single { it.type == NotificationType.Mention }.entry?.content)

            // With only Mention selected, the three notifications are filtered down to the single
            // mention.
            model.reduce(InboxMviModel.Intent.ChangeSelectedNotificationTypes(listOf(NotificationType.Mention)))
            val mentions = withTimeout(5_000) { model.uiState.first { it.notifications.size == 1 && !it.loading } }.notifications
            assertEquals(NotificationType.Mention, mentions.single().type)
        }

    @Test
    fun theMarkerMovesWhenTheInboxIsRead() =
        runBlocking {
            signIn("bob")
            // Before the inbox is opened the count is 1, alice's follow from the starting data.
            graph.inboxManager.refreshUnreadCount()
            assertEquals(1, graph.inboxManager.unreadCount.value)
            val model: InboxMviModel = model(InboxViewModel::class)
            val newest = withTimeout(5_000) { model.uiState.first { it.notifications.isNotEmpty() && !it.loading } }.notifications.first()
            assertEquals(false, newest.read)
            // Opening the inbox is enough to move the marker: the count falls to 0 and the stored
            // "notifications" marker becomes the newest notification's id.
            withTimeout(5_000) { graph.inboxManager.unreadCount.first { it == 0 } }
            assertEquals(newest.id, graph.markerRepository.get("notifications"))

            // A new follow from carol lies past the marker, so the count goes back to 1.
            callAs("carol", "/api/v1/accounts/2/follow")
            graph.inboxManager.refreshUnreadCount()
            assertEquals(1, graph.inboxManager.unreadCount.value)
            model.reduce(InboxMviModel.Intent.Refresh)
            val read = withTimeout(5_000) { model.uiState.first { it.notifications.size == 2 && !it.loading } }.notifications
            // After Refresh the newest comes first: carol's new follow is past the marker and
            // unread, while alice's older one is read.
            assertEquals(listOf(false, true), read.map { it.read })
        }

    @Test
    fun acceptingARequestMakesTheFollowerAndRejectingOneDoesNot() =
        runBlocking {
            // Locking carol's account turns the two follows below, on account 3, into requests she
            // has to answer.
            server.lock("carol")
            callAs("alice", "/api/v1/accounts/3/follow")
            callAs("bob", "/api/v1/accounts/3/follow")
            signIn("carol")
            val model: FollowRequestsMviModel = model(FollowRequestsViewModel::class)
            val requests = withTimeout(5_000) { model.uiState.first { it.requests.size == 2 } }.requests
            model.reduce(FollowRequestsMviModel.Intent.Accept(requests.first { it.username == "alice" }))
            // Waiting until loading ends with one request left makes sure the accept has finished
            // before the reject is sent.
            withTimeout(5_000) { model.uiState.first { !it.loading && it.requests.size == 1 } }
            model.reduce(FollowRequestsMviModel.Intent.Reject(requests.first { it.username == "bob" }))
            withTimeout(5_000) { model.uiState.first { !it.loading && it.requests.isEmpty() } }

            // Counts are read fresh from the server through the user service, not from the view
            // model's list.
            val users = graph.userServiceFactory.create(graph.apiConfigurationRepository.getServiceArgs())
            // Only the accepted request counts: carol gains one follower, alice's following goes
            // from 1 to 2, and bob's rejected request leaves his at 1.
            assertEquals(1, users.getById("3").followersCount)
            assertEquals(2, users.getById("1").followingCount, "alice follows bob and now carol")
            assertEquals(1, users.getById("2").followingCount, "bob still follows alice alone")
        }

    @Test
    fun aSentMessageShowsInBothUsersConversation() =
        runBlocking {
            signIn("bob")
            val model: DirectMessagesMviModel = model(DirectMessagesViewModel::class)
            // Sending to a name with no open conversation starts a new one; the Sent effect
            // arrives before the thread shows the message.
            model.reduce(DirectMessagesMviModel.Intent.Send(recipientName = "carol", text = "Tea at five?"))
            assertEquals(DirectMessagesMviModel.Effect.Sent, withTimeout(5_000) { model.effects.first() })
            val opened = withTimeout(5_000) { model.uiState.first { it.messages.isNotEmpty() } }
            assertEquals(listOf("Tea at five?"), opened.messages.map { it.text })

            // Signing in as carol makes her the active account, so view models made after this see
            // her messages.
            signIn("carol")
            val carols: DirectMessagesMviModel = model(DirectMessagesViewModel::class)
            val conversation = withTimeout(5_000) { carols.uiState.first { it.conversations.isNotEmpty() } }.conversations.single()
            assertEquals("bob", conversation.sender?.username)
            // parentUri identifies the thread; opening it loads its messages, and the reply then
            // passes the conversation's id as inReplyTo.
            carols.reduce(DirectMessagesMviModel.Intent.OpenConversation(conversation.parentUri!!))
            carols.reduce(DirectMessagesMviModel.Intent.Send(recipientName = "bob", text = "Yes!", inReplyTo = conversation.id))
            val thread = withTimeout(5_000) { carols.uiState.first { it.messages.size == 2 } }.messages
            assertEquals(listOf("Tea at five?", "Yes!"), thread.map { it.text })
            // A reply stays in the same conversation, so carol still has just one.
            assertEquals(1, withTimeout(5_000) { carols.uiState.first { !it.loading } }.conversations.size)
        }

    @Test
    fun sendingAnEmptyMessageIsRefused() =
        runBlocking {
            signIn("bob")
            val model: DirectMessagesMviModel = model(DirectMessagesViewModel::class)
            // Text of spaces only counts as empty and sets textError.
            model.reduce(DirectMessagesMviModel.Intent.Send(recipientName = "carol", text = "  "))
            assertTrue(withTimeout(5_000) { model.uiState.first { it.textError } }.textError)
            model.reduce(DirectMessagesMviModel.Intent.Refresh)
            // After a refresh bob has no conversations, so the refused message never reached the
            // server.
            assertEquals(emptyList(), withTimeout(5_000) { model.uiState.first { !it.loading } }.conversations)
        }
}
