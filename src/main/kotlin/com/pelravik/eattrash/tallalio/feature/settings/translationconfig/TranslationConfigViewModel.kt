/*
 * Backs the translation-provider settings screen by mirroring the store's saved configs into MVI
 * state and turning user intents into store writes. State changes only through the store's
 * observed flow; the add, delete and switch-default handlers write to the store and never touch
 * state directly. Each write runs in its own viewModelScope coroutine, so it is cancelled when the
 * view model is cleared.
 */
package com.pelravik.eattrash.tallalio.feature.settings.translationconfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelravik.eattrash.tallalio.core.architecture.DefaultMviDelegate
import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderConfig
import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderTypes
import com.pelravik.eattrash.tallalio.core.translation.store.TranslationProviderConfigStore
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigMvi.Effect
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigMvi.Intent
import com.pelravik.eattrash.tallalio.feature.settings.translationconfig.TranslationConfigMvi.State
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoMap
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Inject
@ViewModelKey(TranslationConfigViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class TranslationConfigViewModel(
    private val translationProviderConfigStore: TranslationProviderConfigStore,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    TranslationConfigMvi {
    /**
     * Collection starts at construction, so state fills from the store before any intent arrives;
     * each emission replaces the whole configs list.
     */
    init {
        viewModelScope.launch {
            translationProviderConfigStore
                .observe()
                .onEach { configs ->
                    updateState { it.copy(configs = configs) }
                }.launchIn(this)
        }
    }

    override fun reduce(intent: Intent) {
        // Intents that carry a full config pass only its id to the store.
        when (intent) {
            is Intent.SwitchDefault -> handleSwitchDefault(intent.config.id)
            is Intent.AddConfig -> handleAddConfig(intent.url, intent.apiKey)
            is Intent.DeleteConfig -> handleDeleteConfig(intent.config.id)
        }
    }

    private fun handleSwitchDefault(configId: String) {
        // State is not edited here; the screen reflects the change only if the store's observed
        // flow emits it.
        viewModelScope.launch {
            translationProviderConfigStore.setDefaultId(configId)
        }
    }

    private fun handleAddConfig(
        url: String,
        apiKey: String?,
    ) {
        viewModelScope.launch {
            // Every added config gets the LibreTranslate type whatever the URL; a null apiKey is
            // stored as given.
            val config = TranslationProviderConfig(
                TranslationProviderTypes.LibreTranslate.name,
                url,
                apiKey = apiKey,
            )
            translationProviderConfigStore.create(config)
        }
    }

    private fun handleDeleteConfig(configId: String) {
        viewModelScope.launch {
            translationProviderConfigStore.delete(configId)
        }
    }
}
