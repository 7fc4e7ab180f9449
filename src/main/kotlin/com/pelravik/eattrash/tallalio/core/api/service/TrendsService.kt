package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*

/** What is trending on a server: hashtags, statuses and links, most used first. */
interface TrendsService {
    suspend fun getHashtags(
        offset: Int = 0,
        limit: Int = 20,
    ): List<Tag>

    suspend fun getStatuses(
        offset: Int = 0,
        limit: Int = 20,
    ): List<Status>

    suspend fun getLinks(
        offset: Int = 0,
        limit: Int = 20,
    ): List<TrendsLink>
}
