/*
 * Checks that the acknowledgements view model loads its list from the URL held in the current
 * settings. A served list includes a "Ktor" item, and an address that serves no list leaves the
 * items empty.
 */
package com.pelravik.eattrash.tallalio.feature.acknowledgements

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.identity.data.SettingsModel
import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class AcknowledgementsTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() = server.stop()

    private suspend fun loaded(url: String): AcknowledgementsMviModel.State {
        // Set before the view model is created, so the new model loads from this address.
        graph.settingsRepository.changeCurrent(SettingsModel(acknowledgementsUrl = url))
        val model: AcknowledgementsMviModel = graph.viewModelFactory.create(AcknowledgementsViewModel::class, MutableCreationExtras())
        // Waits for the first state with loading false; after 10 seconds withTimeout throws and
        // the test fails.
        return withTimeout(10_000) { model.uiState.first { !it.loading } }
    }

    @Test
    fun theListLoadsFromTheAddressTheSettingsHold() =
        runBlocking {
            assertTrue(loaded("${server.baseUrl}/acknowledgements").items.any { it.title == "Ktor" })
            // An address that serves no list leaves the page empty.
            assertEquals(emptyList(), loaded("${server.baseUrl}/nothing").items)
        }
}
