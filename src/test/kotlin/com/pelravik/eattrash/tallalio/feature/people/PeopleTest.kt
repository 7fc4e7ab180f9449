/*
 * Exercises the user detail, block management, profile editing, account deletion, user list and
 * report view models, signed in as bob on a fresh StandInServer and in-memory graph for each test.
 * Tests change state through intents or directly through userRepository, wait on uiState with
 * awaitState, and check the result on the server through the repositories or the server's recorded
 * reports. Ids follow the server's accounts as the assertions treat them: 1 is alice, 2 is bob and
 * 3 is carol.
 */
package com.pelravik.eattrash.tallalio.feature.people

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.login.legacy.*
import com.pelravik.eattrash.tallalio.feature.manageblocks.*
import com.pelravik.eattrash.tallalio.feature.profile.delete.*
import com.pelravik.eattrash.tallalio.feature.profile.edit.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import com.pelravik.eattrash.tallalio.feature.userdetail.classic.*
import com.pelravik.eattrash.tallalio.feature.userlist.*
import com.pelravik.eattrash.tallalio.feature.report.*
import com.pelravik.eattrash.tallalio.feature.report.KEY_ARGS as ReportKeyArgs
import com.pelravik.eattrash.tallalio.feature.userlist.KEY_ARGS as UserListKeyArgs
import kotlin.test.*

/** The people pages against the stand-in, signed in as bob. */
class PeopleTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    // Must run before any view model below is made, since those view models act as the signed-in
    // account.
    private suspend fun signInAsBob() {
        val model: LegacyLoginMviModel = graph.viewModelFactory.create(LegacyLoginViewModel::class, MutableCreationExtras())
        model.reduce(LegacyLoginMviModel.Intent.SetNodeName("http://localhost:${server.port}"))
        model.reduce(LegacyLoginMviModel.Intent.SetUsername("bob"))
        model.reduce(LegacyLoginMviModel.Intent.SetPassword("canwefixit"))
        model.reduce(LegacyLoginMviModel.Intent.Submit)
        assertEquals(LegacyLoginMviModel.Effect.Success, withTimeout(10_000) { model.effects.first() })
    }

    // Waits up to ten seconds for the first state that matches predicate, returning at once if the
    // current value already matches; a timeout fails the test.
    private suspend fun <T> StateFlow<T>.awaitState(predicate: (T) -> Boolean): T = withTimeout(10_000) { first(predicate) }

    @Test
    fun followMuteAndBlockChangeTheRelationshipAndUndoingRestoresIt() =
        runBlocking {
            signInAsBob()
            val model: UserDetailMviModel =
                graph.viewModelFactory.create(
                    UserDetailViewModel::class,
                    MutableCreationExtras().apply { set(KEY_ARGS, UserDetailViewModelArgs("3")) },
                )
            // carol as first loaded is kept so she can be compared once every change is undone.
            val carol = model.uiState.awaitState { !it.loading && it.user != null }.user!!
            assertEquals(RelationshipStatus.Undetermined, carol.followingStatus)

            model.reduce(UserDetailMviModel.Intent.Follow)
            // Following raises carol's follower count from 0 to 1.
            assertEquals(1, model.uiState.awaitState { it.user?.followingStatus == RelationshipStatus.Following }.user?.followerCount)
            model.reduce(UserDetailMviModel.Intent.Unfollow)
            model.uiState.awaitState { it.user?.followingStatus == RelationshipStatus.Undetermined }

            // A one-hour mute that also covers notifications; Unmute then clears muted.
            model.reduce(UserDetailMviModel.Intent.Mute(durationSeconds = 3_600, notifications = true))
            model.uiState.awaitState { it.user?.muted == true }
            model.reduce(UserDetailMviModel.Intent.Unmute)
            model.uiState.awaitState { it.user?.muted == false }

            model.reduce(UserDetailMviModel.Intent.Follow)
            model.uiState.awaitState { it.user?.followingStatus == RelationshipStatus.Following }
            // Blocking ends the follow; unblocking lifts the block alone.
            model.reduce(UserDetailMviModel.Intent.Block)
            val blocked = model.uiState.awaitState { it.user?.blocked == true }.user!!
            assertEquals(RelationshipStatus.Undetermined, blocked.followingStatus)
            model.reduce(UserDetailMviModel.Intent.Unblock)
            // The whole user equals the one first loaded, so follow, mute and block are all back
            // where they started.
            assertEquals(carol, model.uiState.awaitState { it.user?.blocked == false }.user)
        }

    @Test
    fun anUnblockedUserLeavesTheBlockedList() =
        runBlocking {
            signInAsBob()
            // Blocking alice returns her relationship with blocked set; carol is only muted, to
            // show that the two lists are kept apart.
            assertEquals(true, graph.userRepository.block("1")?.blocked)
            graph.userRepository.mute("3")
            val model: ManageBlocksMviModel = graph.viewModelFactory.create(ManageBlocksViewModel::class, MutableCreationExtras())
            // Only alice is in the blocked section.
            val alice = model.uiState.awaitState { !it.loading && it.users.isNotEmpty() }.users.single()
            assertEquals("alice", alice.username)

            model.reduce(ManageBlocksMviModel.Intent.Remove(alice))
            model.uiState.awaitState { it.users.isEmpty() }
            // The server's blocked list is empty too, not just the view's.
            assertEquals(emptyList(), graph.userRepository.getBlocked())
            // The muted are listed apart, and stay.
            model.reduce(ManageBlocksMviModel.Intent.ChangeSection(ManageBlocksMviModel.Section.Muted))
            assertEquals("carol", model.uiState.awaitState { !it.loading && it.users.isNotEmpty() }.users.single().username)
        }

    @Test
    fun anEditedBioIsSavedOnTheServerAndAnEmptyDisplayNameIsRefused() =
        runBlocking {
            signInAsBob()
            val model: EditProfileMviModel = graph.viewModelFactory.create(EditProfileViewModel::class, MutableCreationExtras())
            model.reduce(EditProfileMviModel.Intent.ChangeDisplayName(" "))
            model.reduce(EditProfileMviModel.Intent.Submit)
            // Read at once: a display name of a single space is refused as soon as Submit is
            // reduced.
            assertTrue(model.uiState.value.displayNameError)

            model.reduce(EditProfileMviModel.Intent.ChangeDisplayName("Bob the Builder"))
            model.reduce(EditProfileMviModel.Intent.ChangeBio("Fixes sheds"))
            model.reduce(EditProfileMviModel.Intent.Submit)
            assertEquals(EditProfileMviModel.Effect.Success, withTimeout(10_000) { model.effects.first() })
            // Read back from the server by bob's id, not from the view model.
            val saved = graph.userRepository.getById("2")!!
            assertEquals("Bob the Builder" to "Fixes sheds", saved.displayName to saved.bio)
            // The signed-in identity carries the new bio as well.
            assertEquals("Fixes sheds", graph.identityRepository.currentUser.value?.bio)
        }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndSignsOut() =
        runBlocking {
            signInAsBob()
            val model: DeleteAccountMviModel = graph.viewModelFactory.create(DeleteAccountViewModel::class, MutableCreationExtras())
            // The confirmation must match the signed-in username; "alice" does not, so nothing is
            // deleted.
            model.reduce(DeleteAccountMviModel.Intent.SetConfirmation("alice"))
            model.reduce(DeleteAccountMviModel.Intent.Submit)
            assertTrue(model.uiState.value.confirmationError)

            model.reduce(DeleteAccountMviModel.Intent.SetConfirmation("bob"))
            model.reduce(DeleteAccountMviModel.Intent.Submit)
            // A matching confirmation deletes the account: the user is signed out, no account is
            // active and the server has no user with id 2.
            graph.identityRepository.currentUser.awaitState { it == null }
            assertEquals(null, graph.accountRepository.getActive())
            assertEquals(null, graph.userRepository.getById("2"))
        }

    @Test
    fun followersListTheFollower() =
        runBlocking {
            signInAsBob()
            // bob follows carol, so carol's followers list holds bob alone.
            graph.userRepository.follow("3")
            val extras = MutableCreationExtras().apply { set(UserListKeyArgs, UserListViewModelArgs(UserListType.Followers, "3")) }
            val model: UserListMviModel = graph.viewModelFactory.create(UserListViewModel::class, extras)
            val followers = model.uiState.awaitState { !it.loading && it.users.isNotEmpty() }.users
            assertEquals(listOf("bob"), followers.map { it.username })
        }

    @Test
    fun aReportReachesTheServerWithTheEntrysId() =
        runBlocking {
            signInAsBob()
            val extras = MutableCreationExtras().apply { set(ReportKeyArgs, CreateReportViewModelArgs(userId = "1", entryId = "4")) }
            val model: CreateReportMviModel = graph.viewModelFactory.create(CreateReportViewModel::class, extras)
            model.reduce(CreateReportMviModel.Intent.SetComment("Spam"))
            model.reduce(CreateReportMviModel.Intent.Submit)
            assertEquals(CreateReportMviModel.Effect.Success, withTimeout(10_000) { model.effects.first() })
            val report = server.reports.single()
            // The report names bob as reporter, alice as the account, entry 4 as the status and
            // the comment, each looked up under the key the server recorded it by.
            assertEquals(listOf("2", "1", "4", "Spam"), listOf("reporter", "account_id", "status_ids", "comment").map { report[it] })
        }

    @Test
    fun theTimelineKeepsToAUsersRateLimit() =
        runBlocking {
            signInAsBob()
            val model: UserDetailMviModel =
                graph.viewModelFactory.create(
                    UserDetailViewModel::class,
                    MutableCreationExtras().apply { set(KEY_ARGS, UserDetailViewModelArgs("1")) },
                )
            // Fetches the federated timeline again on each call and lists its authors.
            fun authors() = runBlocking { graph.timelineRepository.get(TimelineType.Federated)!!.list.map { it.creator?.username } }
            assertEquals(2, authors().count { it == "alice" })
            // A rate limit of 0.5 on alice halves her entries in the timeline from 2 to 1, while
            // bob's 2 are untouched.
            model.reduce(UserDetailMviModel.Intent.SetRateLimit(0.5))
            model.uiState.awaitState { it.rateLimit == 0.5 }
            assertEquals(1, authors().count { it == "alice" })
            assertEquals(2, authors().count { it == "bob" })
        }
}
