/*
 * Tests the translation provider settings, which keep configs in the graph's
 * translationProviderConfigStore, and how the translation repository picks where a translation
 * comes from. The view model's intents are checked against the store directly. Translations are
 * told apart by their text, which differs between the server's own translation and the provider's.
 */
package com.pelravik.eattrash.tallalio.feature.settings.translationconfig

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.translation.*
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigMvi.Intent
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class TranslationTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)
    /**
     * The same store the view model and the translation repository use, so the tests can read and
     * set it directly.
     */
    private val store = graph.translationProviderConfigStore

    @AfterTest
    fun tearDown() = server.stop()

    private fun model(): TranslationConfigMvi = graph.viewModelFactory.create(TranslationConfigViewModel::class, MutableCreationExtras())

    @Test
    fun addingDefaultingAndDeletingAProviderChangesTheStore() =
        runBlocking {
            val model = model()
            model.reduce(Intent.AddConfig(server.baseUrl, "secret"))
            val added = withTimeout(5_000) { model.uiState.first { it.configs.isNotEmpty() } }.configs.single()
            // The stored config holds the URL and key exactly as given.
            assertEquals(server.baseUrl to "secret", store.getById(added.id)?.let { it.url to it.apiKey })

            model.reduce(Intent.SwitchDefault(added))
            withTimeout(5_000) { model.uiState.first { it.configs.single().isDefault } }
            // Switching the default writes the config's id into the store.
            assertEquals(added.id, store.getDefaultId())

            model.reduce(Intent.DeleteConfig(added))
            withTimeout(5_000) { model.uiState.first { it.configs.isEmpty() } }
            // Deleting the default config leaves no default id behind.
            assertNull(store.getDefaultId())
        }

    @Test
    fun anEntryTranslatesThroughTheDefaultProviderOrElseThroughTheServer() =
        runBlocking {
            // Points the graph at the server, which does the translating when no provider is set.
            graph.apiConfigurationRepository.changeNode("localhost:${server.port}", "http")
            val entry = TimelineEntryModel(id = "1", content = "Hello from Alice")
            // No provider: the server translates its own status.
            assertEquals("Ciao da Alice #intro", graph.translationRepository.translate(entry, "it")?.content)

            // A LibreTranslate config at the StandInServer's address, created and made the default
            // in one step.
            store.setDefaultId(store.create(TranslationProviderConfig(TranslationProviderTypes.LibreTranslate.name, server.baseUrl)))
            // The provider's result lacks the " #intro" that the server's own translation carries,
            // which shows which path was taken.
            assertEquals("Ciao da Alice", graph.translationRepository.translate(entry, "it")?.content)
            // A language the provider does not know gives no translation.
            assertNull(graph.translationRepository.translate(entry, "xx"))
        }
}
