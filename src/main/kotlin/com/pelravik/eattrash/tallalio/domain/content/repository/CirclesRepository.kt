package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*

/** The account's circles and their members; null or false where the server's answer failed. */
interface CirclesRepository {
    suspend fun getAll(): List<CircleModel>?

    suspend fun create(name: String): CircleModel?

    suspend fun update(
        id: String,
        name: String,
    ): CircleModel?

    suspend fun delete(id: String): Boolean

    suspend fun getMembers(id: String): List<UserModel>?

    suspend fun addMembers(
        id: String,
        userIds: List<String>,
    ): Boolean

    suspend fun removeMembers(
        id: String,
        userIds: List<String>,
    ): Boolean
}
