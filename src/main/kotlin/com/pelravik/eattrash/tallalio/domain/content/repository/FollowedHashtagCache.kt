package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TagModel

/** The hashtags the account follows, read from the server once and then kept up to date by [put]. */
interface FollowedHashtagCache {
    suspend fun getAll(refresh: Boolean = false): List<TagModel>

    /** Adds [tag] when it is followed, removes it when not. */
    suspend fun put(tag: TagModel)
}
