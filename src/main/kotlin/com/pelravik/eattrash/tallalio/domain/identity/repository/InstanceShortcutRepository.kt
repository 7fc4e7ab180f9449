package com.pelravik.eattrash.tallalio.domain.identity.repository

/** The other servers an account keeps at hand, to see their timelines. */
interface InstanceShortcutRepository {
    suspend fun getAll(accountId: Long): List<String>

    suspend fun create(
        accountId: Long,
        node: String,
    )

    suspend fun delete(
        accountId: Long,
        node: String,
    )
}
