/*
 * Decides whether the current server is Friendica by looking for "friendica" in its node info
 * version. The answer is remembered for each node, under a mutex.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.sync.*

/** A Friendica server names itself in the version it gives; the answer is kept for each server. */
@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class DefaultSupportedFeatureRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val nodeInfoRepository: NodeInfoRepository,
) : SupportedFeatureRepository {
    private val mutex = Mutex()
    private val friendica = mutableMapOf<String, Boolean>()

    override suspend fun isFriendica(): Boolean {
        // When no node is set, the answer is true without asking the server.
        val node = apiConfigurationRepository.node.value.takeIf { it.isNotEmpty() } ?: return true
        return mutex.withLock {
            // Only a real answer is stored. A failed lookup or a missing version returns true but
            // is asked again on the next call.
            friendica[node] ?: nodeInfoRepository.getInfo()?.version?.let { version ->
                version.contains("friendica", ignoreCase = true).also { friendica[node] = it }
            } ?: true
        }
    }
}
