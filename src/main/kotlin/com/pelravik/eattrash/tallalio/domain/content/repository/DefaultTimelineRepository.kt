/*
 * Loads pages of entries for a user, a hashtag, the timeline types, a circle, bookmarks and
 * favourites, mapping server statuses to entry models. Each method builds a service from the
 * current service args for each request. Only get accepts another instance, and only get filters
 * entries by the per-user rates from the optional rate-limit repository. Failures other than
 * cancellation give null, while cancellation is rethrown so the caller's coroutine still stops.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.Status
import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultTimelineRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val userServiceFactory: UserServiceFactory,
    private val timelineServiceFactory: TimelineServiceFactory,
    // Of a rate-limited user, a timeline keeps the share of entries their rate allows.
    private val userRateLimitRepository: UserRateLimitRepository? = null,
) : TimelineRepository {
    override suspend fun getUser(
        userId: String,
        pageCursor: String?,
    ): List<TimelineEntryModel>? =
        try {
            userServiceFactory
                .create(apiConfigurationRepository.getServiceArgs())
                .getStatuses(id = userId, maxId = pageCursor)
                .map { it.toModel() }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun get(
        type: TimelineType,
        pageCursor: String?,
        otherInstance: String?,
    ): PagedList<TimelineEntryModel>? =
        try {
            val service = timelineServiceFactory.create(apiConfigurationRepository.getServiceArgs(otherInstance))
            val statuses =
                when (type) {
                    TimelineType.Home -> service.getHome(maxId = pageCursor)
                    // Local and Federated both read the public timeline; only local = true tells
                    // them apart.
                    TimelineType.Local -> service.getPublic(maxId = pageCursor, local = true)
                    TimelineType.Federated -> service.getPublic(maxId = pageCursor)
                    is TimelineType.Circle -> service.getList(id = type.circle.id, maxId = pageCursor)
                }
            val entries = statuses.map { it.toModel() }
            // Rates are read once from the flow's current value; with no repository the map is
            // empty and keepingRateLimits returns the list unchanged.
            val rates = userRateLimitRepository?.rates?.value.orEmpty()
            // The cursor comes from the unfiltered statuses, so dropped entries never cut paging
            // short. Example with rate 0.5 and four entries of one user: the 1st is kept (0 <
            // 0.5), the 2nd dropped (1 < 1.0 fails), the 3rd kept (1 < 1.5), the 4th dropped (2 <
            // 2.0 fails).
            PagedList(list = entries.keepingRateLimits(rates) { it.creator?.id }, cursor = statuses.lastOrNull()?.id)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getHashtag(
        tag: String,
        pageCursor: String?,
    ): List<TimelineEntryModel>? =
        try {
            timelineServiceFactory
                .create(apiConfigurationRepository.getServiceArgs())
                .getHashtag(tag = tag, maxId = pageCursor)
                .map { it.toModel() }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    override suspend fun getCircle(
        id: String,
        pageCursor: String?,
    ) = page { getList(id = id, maxId = pageCursor) }

    override suspend fun getBookmarks(pageCursor: String?) = page { getBookmarks(maxId = pageCursor) }

    override suspend fun getFavorites(pageCursor: String?) = page { getFavourites(maxId = pageCursor) }

    /**
     * Shared by circle, bookmarks and favourites; an empty page gives a null cursor, and these
     * pages skip the rate filter.
     */
    private suspend fun page(load: suspend TimelineService.() -> List<Status>): PagedList<TimelineEntryModel>? =
        runOrNull {
            val statuses = timelineServiceFactory.create(apiConfigurationRepository.getServiceArgs()).load()
            PagedList(list = statuses.map { it.toModel() }, cursor = statuses.lastOrNull()?.id)
        }
}
