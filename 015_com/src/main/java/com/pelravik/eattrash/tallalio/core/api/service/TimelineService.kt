package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Status

/** Its calls come with the jobs that make them. */
interface TimelineService {
    // Job 17: the entries that carry a hashtag.
    suspend fun getHashtag(
        tag: String,
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>
}
