package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.SearchResult

interface SearchService {
    /** [type] is "accounts", "statuses" or "hashtags"; with [resolve], a URL is looked up on its server. */
    suspend fun search(
        query: String,
        type: String,
        resolve: Boolean,
        offset: Int = 0,
        limit: Int = 20,
    ): SearchResult
}
