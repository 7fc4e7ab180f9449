package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*

/** What is trending on the account's server, or on [otherInstance] without signing in; null when it failed. */
interface TrendingRepository {
    suspend fun getEntries(
        offset: Int = 0,
        otherInstance: String? = null,
    ): List<TimelineEntryModel>?

    suspend fun getHashtags(
        offset: Int = 0,
        otherInstance: String? = null,
    ): List<TagModel>?

    suspend fun getLinks(
        offset: Int = 0,
        otherInstance: String? = null,
    ): List<LinkModel>?
}
