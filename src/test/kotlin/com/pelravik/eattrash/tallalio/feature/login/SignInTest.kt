/*
 * Tests signing in through OAuth and with a password, then switching between accounts and logging
 * out, each test against its own StandInServer and in-memory graph. OAuth sign-in happens in two
 * halves: Submit emits an OpenUrl effect, and the test fetches that URL itself, whose redirect
 * lands back in the program and brings Success. Results are checked on the graph's identity and
 * account repositories and on the account table, which the view models update.
 */
package com.pelravik.eattrash.tallalio.feature.login

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.feature.login.legacy.*
import com.pelravik.eattrash.tallalio.feature.login.oauth.*
import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.net.URI
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.login.oauth.KEY_ARGS

class SignInTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)
    /**
     * The node handed to both login models, scheme included; stored handles carry only its host
     * and port.
     */
    private val node = "http://localhost:${server.port}"

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    /**
     * KEY_ARGS passes the node to the OAuth view model through the creation extras.
     */
    private fun oauthModel(): LoginMviModel =
        graph.viewModelFactory.create(
            LoginViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, LoginViewModelArgs(node)) },
        )

    private fun legacyModel(): LegacyLoginMviModel = graph.viewModelFactory.create(LegacyLoginViewModel::class, MutableCreationExtras())

    /**
     * Makes a new view model for each call and returns the first effect after Submit, so callers
     * can check failures as well as successes.
     */
    private suspend fun legacyLogin(
        username: String,
        password: String,
    ): LegacyLoginMviModel.Effect {
        val model = legacyModel()
        model.reduce(LegacyLoginMviModel.Intent.SetNodeName(node))
        model.reduce(LegacyLoginMviModel.Intent.SetUsername(username))
        model.reduce(LegacyLoginMviModel.Intent.SetPassword(password))
        model.reduce(LegacyLoginMviModel.Intent.Submit)
        return withTimeout(10_000) { model.effects.first() }
    }

    @Test
    fun oauthSignInGoesThroughTheServersPageAndSignsTheUserIn() =
        runBlocking {
            val model = oauthModel()
            model.reduce(LoginMviModel.Intent.Submit)
            withTimeout(10_000) {
                val open = model.effects.first() as LoginMviModel.Effect.OpenUrl
                // The test stands in for the browser: it opens the page, which redirects to the program.
                URI(open.url).toURL().openStream().use { it.readBytes() }
                // The second effect comes only after the page load above has gone through the
                // redirect.
                assertEquals(LoginMviModel.Effect.Success, model.effects.first())
            }
            assertEquals("alice", graph.identityRepository.currentUser.value?.username)
            // The handle joins the username with the node's host and port.
            assertEquals("alice@localhost:${server.port}", graph.accountRepository.getActive()?.handle)
        }

    @Test
    fun oauthSignInRefusesAnEmptyServerName() =
        runBlocking {
            val model = oauthModel()
            model.reduce(LoginMviModel.Intent.SetNodeName("  "))
            model.reduce(LoginMviModel.Intent.Submit)
            // Read at once with no wait, so the blank name must be refused as soon as reduce
            // returns, before any request starts.
            assertTrue(model.uiState.value.nodeNameError)
            assertEquals(false, model.uiState.value.loading)
        }

    @Test
    fun passwordSignInIsCheckedByTheServer() =
        runBlocking {
            assertEquals(LegacyLoginMviModel.Effect.Failure, legacyLogin("bob", "wrong"))
            // A failed sign-in leaves no current user.
            assertEquals(null, graph.identityRepository.currentUser.value)

            assertEquals(LegacyLoginMviModel.Effect.Success, legacyLogin("bob", "canwefixit"))
            assertEquals("Bob Builder", graph.identityRepository.currentUser.value?.displayName)
        }

    @Test
    fun switchingAccountsMovesTheActiveMarkAndTheIdentity() =
        runBlocking {
            legacyLogin("bob", "canwefixit")
            // The later sign-in becomes the active account and the current identity.
            legacyLogin("carol", "lalala")
            assertEquals("carol", graph.identityRepository.currentUser.value?.username)

            val model: SwitchAccountMviModel = graph.viewModelFactory.create(SwitchAccountViewModel::class, MutableCreationExtras())
            // Both stored accounts are listed; bob's is picked out by its handle.
            val bob = withTimeout(5_000) { model.uiState.first { it.accounts.size == 2 } }.accounts.first { it.handle.startsWith("bob@") }
            model.reduce(SwitchAccountMviModel.Intent.Switch(bob))
            withTimeout(5_000) { graph.identityRepository.currentUser.first { it?.username == "bob" } }
            // After the switch exactly one account is marked active, and it is bob's.
            assertEquals(listOf(bob.handle), graph.database.getAccountDao().getAll().filter { it.active }.map { it.handle })

            model.reduce(SwitchAccountMviModel.Intent.Logout)
            withTimeout(5_000) { graph.identityRepository.currentUser.first { it == null } }
            // Logout removes the active account, bob's, and keeps carol's stored but not signed
            // in.
            assertEquals(listOf("carol@localhost:${server.port}"), graph.database.getAccountDao().getAll().map { it.handle })
            // Its accounts flow stops before the database closes, or its last query fails on a closed database.
            (model as SwitchAccountViewModel).viewModelScope.coroutineContext.job.cancelAndJoin()
        }
}
