package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.Tag

/** A hashtag, following it, and the hashtags the account follows. */
interface TagsService {
    suspend fun get(name: String): Tag

    suspend fun follow(name: String): Tag

    suspend fun unfollow(name: String): Tag

    suspend fun getFollowed(limit: Int = 40): List<Tag>
}
