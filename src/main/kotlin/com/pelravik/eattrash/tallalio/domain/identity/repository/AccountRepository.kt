package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.identity.data.AccountModel
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    fun getAllAsFlow(): Flow<List<AccountModel>>

    suspend fun getActive(): AccountModel?

    suspend fun getBy(handle: String): AccountModel?

    /** Stores [account] and returns it with its id. */
    suspend fun create(account: AccountModel): AccountModel

    /** Makes [account] the only active one. */
    suspend fun setActive(account: AccountModel)

    suspend fun delete(account: AccountModel)
}
