/*
 * Sends user feedback to the address held in the settings, here the StandInServer's feedback path,
 * and checks that a blank comment is refused before anything is sent. server.feedbacks records
 * each body the server received.
 */
package com.pelravik.eattrash.tallalio.feature.settings.feedback

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.identity.data.SettingsModel
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class UserFeedbackTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() = server.stop()

    @Test
    fun feedbackArrivesAtTheAddressTheSettingsHoldAndAnEmptyCommentIsRefused() =
        runBlocking {
            graph.settingsRepository.changeCurrent(SettingsModel(feedbackUrl = "${server.baseUrl}/feedback"))
            val model: UserFeedbackMviModel = graph.viewModelFactory.create(UserFeedbackViewModel::class, MutableCreationExtras())
            model.reduce(UserFeedbackMviModel.Intent.SetEmail("bob@example.com"))
            model.reduce(UserFeedbackMviModel.Intent.SetComment("  "))
            model.reduce(UserFeedbackMviModel.Intent.Submit)
            // Read at once: a comment of spaces sets commentError as soon as Submit is reduced.
            assertTrue(model.uiState.value.commentError)

            model.reduce(UserFeedbackMviModel.Intent.SetComment("The colours are lovely"))
            model.reduce(UserFeedbackMviModel.Intent.Submit)
            assertEquals(UserFeedbackMviModel.Effect.Sent, withTimeout(10_000) { model.effects.first() })
            // Only one feedback arrived, so the refused submit sent nothing; each value prints
            // with quotes around it, so it is trimmed before comparing.
            assertEquals(
                listOf("bob@example.com" to "The colours are lovely"),
                server.feedbacks.map { it["email"].toString().trim('"') to it["comment"].toString().trim('"') },
            )
        }
}
