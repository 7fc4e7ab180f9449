/*
 * Tests the settings page through a Compose UI test and the settings view model on its own, with
 * graphs that keep their data in a temporary directory. graph() records each graph it makes, so
 * tearDown can close every database before deleting the directory. Two graphs on the same
 * directory play the app before and after a restart. Export and import are checked as a round trip
 * through the text that the Export effect carries.
 */
package com.pelravik.eattrash.tallalio.feature.settings

import androidx.compose.ui.graphics.*
import androidx.compose.ui.test.*
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.AppContent
import com.pelravik.eattrash.tallalio.chooseInNextFileDialog
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import java.nio.file.Files
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalTestApi::class)
class SettingsTest {
    /**
     * Shared by every graph in a test, so a second graph reads what the first one wrote.
     */
    private val dir = Files.createTempDirectory("settings-test")
    private val graphs = mutableListOf<DesktopRootGraphImpl>()

    private fun graph() = DesktopRootGraphImpl(dataDir = dir).also { graphs += it }

    @AfterTest
    fun tearDown() {
        graphs.forEach { it.database.close() }
        dir.toFile().deleteRecursively()
    }

    private fun model(graph: DesktopRootGraphImpl): SettingsMviModel =
        graph.viewModelFactory.create(SettingsViewModel::class, MutableCreationExtras())

    @Test
    fun choosingTheDarkThemeRestylesTheWindow() =
        runComposeUiTest {
            val graph = graph()
            graph.mainRouter.openSection(Destination.Settings)
            setContent { AppContent(graph) }
            // Samples the pixel five pixels in from the bottom right corner; luminance above 0.5
            // means a light background, below it a dark one.
            fun corner() = onRoot().captureToImage().toPixelMap().let { it[it.width - 5, it.height - 5] }
            assertTrue(corner().luminance() > 0.5f)

            // Only the clickable "Dark" node is clicked; it sets the theme, and the window is
            // restyled once idle.
            onNode(hasText("Dark") and hasClickAction()).performClick()
            waitForIdle()
            assertEquals(UiTheme.Dark, graph.themeRepository.theme.value)
            assertTrue(corner().luminance() < 0.5f)
        }

    @Test
    fun aFileThatCanNotBeReadImportsNothing() =
        runComposeUiTest {
            val graph = graph()
            graph.mainRouter.openSection(Destination.Settings)
            setContent { AppContent(graph) }
            // The next file dialog will choose a file that does not exist.
            val chooser = chooseInNextFileDialog(dir.resolve("missing.json").toFile())
            onNode(hasText("More info") and hasClickAction()).performClick()
            onNodeWithText("Import settings").performClick()
            // Waits for the chooser to finish before checking the page.
            waitUntil(timeoutMillis = 10_000) { !chooser.isAlive }
            waitForIdle()
            // The settings page is still shown after the failed read.
            onNodeWithText("Theme").assertExists()
        }

    @Test
    fun settingsAreKeptAcrossARestart() =
        runBlocking {
            val model = model(graph())
            model.reduce(SettingsMviModel.Intent.ChangeAutoloadImages(false))
            model.reduce(SettingsMviModel.Intent.ChangeTheme(UiTheme.Dark))
            // Waits for the later of the two changes to show in state before the second graph is
            // made.
            withTimeout(5_000) { model.uiState.first { it.settings.theme == UiTheme.Dark } }

            val restarted = graph()
            // Called before the checks, which expect the stored values to be in place afterwards.
            restarted.identityRepository.refreshCurrentUser()
            assertEquals(false, restarted.settingsRepository.current.value.autoloadImages)
            assertEquals(UiTheme.Dark, restarted.themeRepository.theme.value)
        }

    @Test
    fun anExportedFileImportsBackTheSameSettings() =
        runBlocking {
            val graph = graph()
            val model = model(graph)
            model.reduce(SettingsMviModel.Intent.ChangeServiceAddresses("http://localhost:1/feedback", "http://localhost:1/ack"))
            // The blank word is dropped and only "spoiler" is kept, as the last check shows.
            model.reduce(SettingsMviModel.Intent.AddStopWords(listOf("spoiler", " ")))
            val saved = withTimeout(5_000) { model.uiState.first { it.stopWords.isNotEmpty() } }
            model.reduce(SettingsMviModel.Intent.Export)
            // The export data is taken before the settings are changed below, so importing it has
            // to undo those changes.
            val data = (withTimeout(5_000) { model.effects.first() } as SettingsMviModel.Effect.ExportReady).data

            model.reduce(SettingsMviModel.Intent.ChangeServiceAddresses("", ""))
            model.reduce(SettingsMviModel.Intent.RemoveStopWord("spoiler"))
            // Text that is not a settings file gives ImportFailed and changes nothing.
            model.reduce(SettingsMviModel.Intent.Import("not a settings file"))
            assertEquals(SettingsMviModel.Effect.ImportFailed, withTimeout(5_000) { model.effects.first() })
            model.reduce(SettingsMviModel.Intent.Import(data))
            assertEquals(SettingsMviModel.Effect.Imported, withTimeout(5_000) { model.effects.first() })
            // After the import, the settings and stop words match what was saved before the
            // export.
            assertEquals(saved.settings, graph.settingsRepository.current.value)
            assertEquals(listOf("spoiler"), graph.stopWordRepository.get(0))
        }
}
