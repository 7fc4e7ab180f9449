/*
 * Declares the translation-provider settings contract: intents that make a provider the default,
 * add one from an address and an optional API key, or delete one, and a state that holds the list
 * of providers.
 */
package com.pelravik.eattrash.tallalio.feature.settings.translationconfig

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderConfig

interface TranslationConfigMvi : MviDelegate<TranslationConfigMvi.Intent, TranslationConfigMvi.State, TranslationConfigMvi.Effect> {
    sealed interface Intent {
        data class SwitchDefault(val config: TranslationProviderConfig) : Intent

        data class AddConfig(val url: String, val apiKey: String?) : Intent

        data class DeleteConfig(val config: TranslationProviderConfig) : Intent
    }

    data class State(
        val configs: List<TranslationProviderConfig> = emptyList(),
    )

    sealed interface Effect
}
