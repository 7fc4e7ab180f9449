/*
 * Fetches a server's custom emojis for the picker, keeping only those marked as visible in the
 * picker.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.InstanceServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.EmojiModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultEmojiRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val instanceServiceFactory: InstanceServiceFactory,
) : EmojiRepository {
    /**
     * node chooses which server's service arguments are used, and it is passed to getServiceArgs
     * as given, including null.
     */
    override suspend fun getEmojis(node: String?): List<EmojiModel>? =
        try {
            instanceServiceFactory
                .create(apiConfigurationRepository.getServiceArgs(node))
                .getCustomEmojis()
                .filter { it.visibleInPicker }
                .map { it.toModel() }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any failure other than cancellation yields null, so callers can tell a failed fetch
            // from an empty list.
            null
        }
}
