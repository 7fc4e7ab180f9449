/*
 * Declares the list operations: reading, creating, renaming and deleting lists, and reading their
 * members or adding and removing them by account id, several ids at a time.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*

/** The signed-in account's lists of accounts and their members. */
interface ListService {
    suspend fun getAll(): List<UserList>

    suspend fun create(title: String): UserList

    suspend fun update(
        id: String,
        title: String,
    ): UserList

    suspend fun delete(id: String)

    suspend fun getMembers(id: String): List<Account>

    suspend fun addMembers(
        id: String,
        accountIds: List<String>,
    )

    suspend fun removeMembers(
        id: String,
        accountIds: List<String>,
    )
}
