/*
 * Translates an entry's content with a LibreTranslate server set as the store's default provider,
 * and otherwise hands the entry to the fallback repository. A provider config is used only when
 * the store has a default id, that id resolves to a config and the config's type names
 * LibreTranslate. The HTTP client is created lazily, so a run that only uses the fallback never
 * builds it.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.provider.createHttpClient
import com.pelravik.eattrash.tallalio.core.translation.TranslationProviderTypes
import com.pelravik.eattrash.tallalio.core.translation.libretranslate.dto.*
import com.pelravik.eattrash.tallalio.core.translation.store.TranslationProviderConfigStore
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.*
import kotlinx.coroutines.CancellationException

/** Translates through the default provider of the store; with none, through [fallback] (the server). */
@Inject
@ContributesBinding(AppScope::class)
class DefaultTranslationRepository(
    private val translationProviderConfigStore: TranslationProviderConfigStore,
    private val fallback: DefaultFallbackTranslationRepository,
) : TranslationRepository {
    private val client by lazy { createHttpClient() }

    override suspend fun translate(
        entry: TimelineEntryModel,
        targetLang: String,
    ): TimelineEntryModel? {
        val config =
            translationProviderConfigStore.getDefaultId()?.let { translationProviderConfigStore.getById(it) }
                ?.takeIf { it.type == TranslationProviderTypes.LibreTranslate.name }
                ?: return fallback.translate(entry, targetLang)
        return try {
            val response: TranslationResponseBody =
                client
                    .post("${config.url}/translate") {
                        contentType(ContentType.Application.Json)
                        // The content is sent with source auto and format html, so the server
                        // detects the language and treats the text as HTML; a missing key is sent
                        // as an empty string.
                        setBody(TranslationRequestBody(entry.content, "auto", targetLang, "html", config.apiKey.orEmpty()))
                    }.body()
            // Only the content changes. A response without text gives null, as does any request or
            // parsing failure, and neither case goes to the fallback.
            response.text?.let { entry.copy(content = it) }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }
}
