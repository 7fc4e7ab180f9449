/*
 * Declares suspending get and update of string lists keyed by a nullable accountId.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

interface StopWordRepository {
    suspend fun get(accountId: Long?): List<String>

    suspend fun update(
        accountId: Long?,
        items: List<String>,
    )
}
