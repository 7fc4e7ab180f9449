package com.pelravik.eattrash.tallalio.core.translation

import kotlinx.serialization.Serializable

/** The kinds of translation provider that the program can call. */
enum class TranslationProviderTypes {
    LibreTranslate,
}

/** A translation provider: its [type] (a [TranslationProviderTypes] name), its address and its optional key. */
@Serializable
data class TranslationProviderConfig(
    val type: String,
    val url: String,
    val apiKey: String? = null,
    /** Given by the store when the config is created. */
    val id: String = "",
    /** Set by the store when it lists the configs. */
    val isDefault: Boolean = false,
)
