/*
 * Holds the settings and stop words of the current account and turns each settings intent into a
 * save. Changes to SettingsModel go through save, which stores them and makes them current; the
 * current-settings flow then refreshes State, stop words included. Stop-word lists go through
 * saveStopWords, which cleans them and writes State directly. Export and import move both settings
 * and stop words through the JSON form of SettingsFile.
 */
package com.pelravik.eattrash.tallalio.feature.settings

import androidx.compose.ui.graphics.*
import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import com.pelravik.eattrash.tallalio.core.appearance.repository.ThemeColorRepository
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.utils.fs.FileSystemManager
import com.pelravik.eattrash.tallalio.domain.identity.data.SettingsModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.settings.SettingsMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.settings.SettingsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.settings.SettingsMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

interface SettingsMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class ChangeTheme(val theme: UiTheme) : Intent

        /** null goes back to the theme's own colour. */
        data class ChangeColor(val color: Color?) : Intent

        data class ChangeAutoloadImages(val value: Boolean) : Intent

        data class ChangeServiceAddresses(val feedbackUrl: String, val acknowledgementsUrl: String) : Intent

        data class AddStopWords(val words: List<String>) : Intent

        data class RemoveStopWord(val word: String) : Intent

        data object Export : Intent

        data class Import(val data: String) : Intent
    }

    /**
     * colors holds the offered seed colours; stopWords belongs to the account of settings.
     */
    data class State(
        val settings: SettingsModel = SettingsModel(),
        val colors: List<Color> = emptyList(),
        val stopWords: List<String> = emptyList(),
    )

    sealed interface Effect {
        /** The settings as a file's text, to be saved where the person chooses. */
        data class ExportReady(val data: String) : Effect

        data object Imported : Effect

        data object ImportFailed : Effect
    }
}

/** What an exported settings file holds. */
@Serializable
private class SettingsFile(
    val settings: SettingsModel,
    val stopWords: List<String> = emptyList(),
)

/** The current account's settings and stop words; each change is saved and made current at once. */
@Inject
@ViewModelKey(SettingsViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val stopWordRepository: StopWordRepository,
    themeColorRepository: ThemeColorRepository,
    val fileSystemManager: FileSystemManager,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    SettingsMviModel {
    /**
     * ignoreUnknownKeys lets a file with extra fields still import instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Colours are read once. After that, every new current settings value reloads the stop words
     * of its account and replaces both in State.
     */
    init {
        updateState { it.copy(colors = themeColorRepository.getColors()) }
        settingsRepository.current
            .onEach { settings ->
                val words = stopWordRepository.get(settings.accountId)
                updateState { it.copy(settings = settings, stopWords = words) }
            }.launchIn(viewModelScope)
    }

    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            // Read once when the coroutine starts; each settings change below is a copy of this
            // value with one field replaced.
            val settings = settingsRepository.current.value
            // New stop words are trimmed and appended to the list in State, and saveStopWords then
            // drops blanks and duplicates, so ["a"] plus [" a ", ""] saves ["a"]. RemoveStopWord
            // removes the first equal entry, which is the only one once lists are saved without
            // duplicates.
            when (intent) {
                is Intent.ChangeTheme -> save(settings.copy(theme = intent.theme))
                is Intent.ChangeColor -> save(settings.copy(customSeedColor = intent.color?.toArgb()?.toLong()))
                is Intent.ChangeAutoloadImages -> save(settings.copy(autoloadImages = intent.value))
                is Intent.ChangeServiceAddresses ->
                    save(settings.copy(feedbackUrl = intent.feedbackUrl.trim(), acknowledgementsUrl = intent.acknowledgementsUrl.trim()))
                is Intent.AddStopWords -> saveStopWords(uiState.value.stopWords + intent.words.map { it.trim() })
                is Intent.RemoveStopWord -> saveStopWords(uiState.value.stopWords - intent.word)
                Intent.Export -> {
                    // Stop words are read from the repository for the settings' account rather
                    // than taken from State.
                    val file = SettingsFile(settings, stopWordRepository.get(settings.accountId))
                    emitEffect(Effect.ExportReady(json.encodeToString(SettingsFile.serializer(), file)))
                }
                is Intent.Import -> {
                    // Any decoding exception, such as malformed JSON or a missing settings field,
                    // becomes null and ends in ImportFailed without changing anything.
                    val file = runCatching { json.decodeFromString(SettingsFile.serializer(), intent.data) }.getOrNull()
                    if (file == null) {
                        emitEffect(Effect.ImportFailed)
                    } else {
                        // The file's values go to the current account.
                        save(file.settings.copy(id = settings.id, accountId = settings.accountId))
                        // A file without stopWords decodes to an empty list, so importing it
                        // clears the account's stop words.
                        saveStopWords(file.stopWords)
                        emitEffect(Effect.Imported)
                    }
                }
            }
        }
    }

    /**
     * Stores the settings and then makes them current, which makes the init collector publish them
     * to State.
     */
    private suspend fun save(settings: SettingsModel) {
        settingsRepository.update(settings)
        settingsRepository.changeCurrent(settings)
    }

    /**
     * Blank entries are dropped and repeats are kept once, in first-seen order. The list is saved
     * under the account that is current at call time and written to State directly.
     */
    private suspend fun saveStopWords(words: List<String>) {
        val items = words.filter { it.isNotBlank() }.distinct()
        stopWordRepository.update(settingsRepository.current.value.accountId, items)
        updateState { it.copy(stopWords = items) }
    }
}
