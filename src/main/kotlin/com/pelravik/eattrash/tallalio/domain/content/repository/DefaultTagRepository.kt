/*
 * Wraps the tags service to look up, follow, unfollow and list followed hashtags, turning each
 * answer into tag models. Every operation goes through call, which builds a service from the
 * current service args for each request and turns any failure into null while letting cancellation
 * through.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.TagModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultTagRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val tagsServiceFactory: TagsServiceFactory,
) : TagRepository {
    /**
     * Inside block the service is the receiver, so names like follow and getFollowed resolve to
     * the service's methods, not to this repository's.
     */
    private suspend fun <T> call(block: suspend TagsService.() -> T): T? =
        try {
            tagsServiceFactory.create(apiConfigurationRepository.getServiceArgs()).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getBy(name: String): TagModel? = call { get(name).toModel() }

    override suspend fun follow(name: String): TagModel? = call { follow(name).toModel() }

    override suspend fun unfollow(name: String): TagModel? = call { unfollow(name).toModel() }

    override suspend fun getFollowed(): List<TagModel>? = call { getFollowed().map { it.toModel() } }
}
