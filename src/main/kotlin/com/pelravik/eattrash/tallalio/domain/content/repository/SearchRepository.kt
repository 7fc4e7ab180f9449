package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*

interface SearchRepository {
    /** One page of results of [type]; null when the server could not answer. */
    suspend fun search(
        query: String,
        type: SearchResultType,
        resolve: Boolean = false,
        offset: Int = 0,
    ): List<ExploreItemModel>?
}
