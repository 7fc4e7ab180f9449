/*
 * Tests the composer through its view model, and once through the Compose UI, against a
 * StandInServer with a fresh graph per test. signIn drives the legacy login model with node,
 * username and password and waits for its Success effect, which every server-facing test runs
 * before composing. composer builds the view model with ComposerViewModelArgs under KEY_ARGS.
 * write waits for the first state before setting text, and effect waits up to ten seconds for the
 * next effect. The tests cover formatting, attachments and polls reaching the server, replies,
 * refused entries, drafts and scheduled entries on the unpublished page, and the bracket-tag
 * preview.
 */
package com.pelravik.eattrash.tallalio.feature.composer

import androidx.compose.ui.test.*
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.AppContent
import com.pelravik.eattrash.tallalio.chooseInNextFileDialog
import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.core.notifications.events.TimelineEntryCreatedEvent
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Error
import com.pelravik.eattrash.tallalio.feature.composer.ComposerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.usecase.DefaultPrepareForPreviewUseCase
import com.pelravik.eattrash.tallalio.feature.login.legacy.*
import com.pelravik.eattrash.tallalio.feature.unpublished.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.io.path.createTempDirectory
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class ComposerTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private suspend fun signIn() {
        val model: LegacyLoginMviModel = graph.viewModelFactory.create(LegacyLoginViewModel::class, MutableCreationExtras())
        // The node is given as a full URL with scheme here, unlike the host and scheme pair passed
        // to loginUseCase in the other tests.
        model.reduce(LegacyLoginMviModel.Intent.SetNodeName("http://localhost:${server.port}"))
        model.reduce(LegacyLoginMviModel.Intent.SetUsername("bob"))
        model.reduce(LegacyLoginMviModel.Intent.SetPassword("canwefixit"))
        model.reduce(LegacyLoginMviModel.Intent.Submit)
        assertEquals(LegacyLoginMviModel.Effect.Success, withTimeout(10_000) { model.effects.first() })
    }

    private fun composer(args: ComposerViewModelArgs = ComposerViewModelArgs()): ComposerMviModel =
        graph.viewModelFactory.create(ComposerViewModel::class, MutableCreationExtras().apply { set(KEY_ARGS, args) })

    /**
     * apply returns the same model, so calls such as write(...).reduce(Intent.Publish) can be
     * chained.
     */
    private suspend fun ComposerMviModel.write(text: String): ComposerMviModel =
        apply {
            // The model reads its reply or draft first; the text is set after that.
            withTimeout(5_000) { uiState.first() }
            // Setting the text only after the first state keeps a reply or draft loaded later from
            // overwriting it.
            reduce(Intent.SetText(TextFieldValue(text)))
        }

    /**
     * first() returns the next effect collected, and the ten-second timeout fails the test if none
     * arrives.
     */
    private suspend fun ComposerMviModel.effect(): Effect = withTimeout(10_000) { effects.first() }

    @Test
    fun aFormattedEntryWithPollAndImageReachesTheServerAndTheTimeline() =
        runBlocking {
            signIn()
            // The subscription runs in its own coroutine and starts before anything is published,
            // so the creation event cannot be missed.
            val created = async { withTimeout(10_000) { graph.notificationCenter.subscribe(TimelineEntryCreatedEvent::class).first() } }
            val model = composer().write("Hello")
            // The selection 0 to 5 covers all of "Hello", so Wrap puts the tags around the whole
            // word.
            model.reduce(Intent.SetText(TextFieldValue("Hello", TextRange(0, 5))))
            model.reduce(Intent.Wrap("[b]", "[/b]"))
            // Six bytes under a .png name; the server is later expected to hold exactly these 6
            // bytes.
            model.reduce(Intent.AddFile(byteArrayOf(-119, 80, 78, 71, 0, 13), "pic.png"))
            // Waiting for the attachment ensures the upload finished before Publish reads the
            // attachment list.
            withTimeout(10_000) { model.uiState.first { it.attachments.isNotEmpty() } }
            model.reduce(Intent.TogglePoll)
            // The third option is blank and is expected to be dropped, leaving "Yes" and "No".
            model.reduce(Intent.SetPoll(PollModel(listOf("Yes", "No", " "), expiresIn = 3600)))
            model.reduce(Intent.Publish)
            assertEquals(Effect.Done, model.effect())

            val post = server.posts.last()
            // The [b] tags are expected to reach the server as HTML strong tags.
            assertEquals("<strong>Hello</strong>", post.content)
            assertEquals(6, server.media.getValue(post.mediaIds.single()).bytes.size)
            // The poll is turned into text and every "title" value is pulled out with a regex, so
            // only the option titles are compared.
            assertEquals(listOf("Yes", "No"), post.poll?.get("options")?.toString()?.let { Regex("\"title\":\"(\\w+)\"").findAll(it).map { m -> m.groupValues[1] }.toList() })
            // The notification's entry id must equal the id of the post the server recorded.
            assertEquals(post.id, created.await().entry.id)
        }

    @Test
    fun aReplyCarriesTheEntrysId() =
        runBlocking {
            signIn()
            val entry = TimelineEntryModel(id = "3", content = "Singing all day", creator = UserModel(id = "3", username = "carol"))
            // openComposer pushes a Composer destination, whose ids are read back to build the
            // args navigation would pass.
            graph.mainRouter.openComposer(inReplyTo = entry, inReplyToUser = entry.creator)
            val page = graph.mainRouter.backStack.value.last() as Destination.Composer
            val model = composer(ComposerViewModelArgs(page.inReplyToId, page.inReplyToUserId, page.draftId))
            // The composer reads the entry and its author from the router's caches.
            assertEquals("@carol ", withTimeout(5_000) { model.uiState.first { it.inReplyTo != null } }.text.text)
            // The written text replaces the prefilled mention with a longer text that still begins
            // with it.
            model.write("@carol Nice song").reduce(Intent.Publish)
            assertEquals(Effect.Done, model.effect())
            assertEquals("3", server.posts.last().inReplyToId)
        }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aFileThatCanNotBeReadAttachesNothing() =
        runComposeUiTest {
            // The composer is opened before setContent, so AppContent shows it as the first
            // screen.
            runBlocking { graph.mainRouter.openComposer() }
            setContent { AppContent(graph) }
            // The file sits in a fresh temporary directory but is never created, so reading it
            // fails; chooseInNextFileDialog answers the next file dialog with it.
            val chooser = chooseInNextFileDialog(createTempDirectory().resolve("missing.png").toFile())
            onNodeWithText("Attach a file").performClick()
            // The wait ends when the chooser is no longer alive, and its ten-second limit fails
            // the test otherwise.
            waitUntil(timeoutMillis = 10_000) { !chooser.isAlive }
            waitForIdle()
            // The attach button is still the one shown, which the test takes as no attachment
            // having been added.
            onNodeWithText("Attach a file").assertExists()
        }

    @Test
    fun anEmptyEntryIsRefused() =
        runBlocking {
            signIn()
            // The post count is noted so the test can show that neither refused publish reached
            // the server.
            val before = server.posts.size
            val model = composer().write("   ")
            model.reduce(Intent.Publish)
            // Text of spaces only is refused as EmptyText.
            assertEquals(Effect.Failure(Error.EmptyText), model.effect())
            // With the poll on but no options set, the non-empty text passes and Publish fails on
            // the poll instead.
            model.reduce(Intent.TogglePoll)
            model.write("A poll").reduce(Intent.Publish)
            assertEquals(Effect.Failure(Error.PollOptions), model.effect())
            assertEquals(before, server.posts.size)
        }

    @Test
    fun aDraftIsListedAndOneWithADateListsUnderScheduled() =
        runBlocking {
            signIn()
            val draft = composer().write("To finish later")
            draft.reduce(Intent.SaveDraft)
            assertEquals(Effect.DraftSaved, draft.effect())

            val scheduled = composer().write("Happy new year")
            // A day/month/year date is refused as InvalidSchedule; the year-first date with a time
            // below is accepted.
            scheduled.reduce(Intent.SetSchedule("31/12/2099"))
            scheduled.reduce(Intent.Publish)
            assertEquals(Effect.Failure(Error.InvalidSchedule), scheduled.effect())
            scheduled.reduce(Intent.SetSchedule("2099-12-31 23:59"))
            scheduled.reduce(Intent.Publish)
            assertEquals(Effect.Done, scheduled.effect())

            val unpublished: UnpublishedMviModel = graph.viewModelFactory.create(UnpublishedViewModel::class, MutableCreationExtras())
            // Refresh makes the page load the draft and the scheduled entry saved just before.
            unpublished.reduce(UnpublishedMviModel.Intent.Refresh)
            val state = withTimeout(10_000) { unpublished.uiState.first { it.drafts.isNotEmpty() && it.scheduled.isNotEmpty() } }
            assertEquals(listOf("To finish later"), state.drafts.map { it.content })
            assertEquals(listOf("Happy new year"), state.scheduled.map { it.content })
            // Only the date prefix is checked, not the stored time format.
            assertTrue(state.scheduled.single().scheduled!!.startsWith("2099-12-31"))

            // The draft opens in the composer and, published, leaves the list.
            val finish = composer(ComposerViewModelArgs(draftId = state.drafts.single().id))
            // The wait ensures the draft's text has loaded, so Publish sends it and not an empty
            // entry.
            withTimeout(5_000) { finish.uiState.first { it.text.text == "To finish later" } }
            finish.reduce(Intent.Publish)
            assertEquals(Effect.Done, finish.effect())
            // The published draft is expected to leave the page without another Refresh.
            withTimeout(5_000) { unpublished.uiState.first { it.drafts.isEmpty() } }
            assertEquals("To finish later", server.posts.last().content)
        }

    @Test
    fun thePreviewShowsTheFormattingAndLeavesStrayTagsAsText() {
        // The closing [/i] has no opening tag and stays as written, while the url tag keeps only
        // its label.
        val preview = DefaultPrepareForPreviewUseCase()("a [b]bold[/b] and [url=http://x.example]link[/url][/i]")
        assertEquals("a bold and link[/i]", preview.text)
        // Exactly one span is bold, and its range must cover "bold" in the stripped text.
        val bold = preview.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("bold", preview.text.substring(bold.start, bold.end))
        // The single link annotation must cover "link"; the URL itself is not compared.
        assertEquals("link", preview.getLinkAnnotations(0, preview.length).single().let { preview.text.substring(it.start, it.end) })
    }
}
