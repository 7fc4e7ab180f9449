package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TagModel

/** Hashtags on the account's server; null when the server failed. */
interface TagRepository {
    suspend fun getBy(name: String): TagModel?

    suspend fun follow(name: String): TagModel?

    suspend fun unfollow(name: String): TagModel?

    suspend fun getFollowed(): List<TagModel>?
}
