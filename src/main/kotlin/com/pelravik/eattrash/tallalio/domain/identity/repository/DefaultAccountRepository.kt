/*
 * Turns the account DAO's entities into models and back, one field for one field, and passes each
 * call to the DAO; the flow from getAllAsFlow re-maps every list the DAO emits.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.persistence.dao.AccountDao
import com.pelravik.eattrash.tallalio.core.persistence.entities.AccountEntity
import com.pelravik.eattrash.tallalio.domain.identity.data.AccountModel
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultAccountRepository(
    private val accountDao: AccountDao,
) : AccountRepository {
    override fun getAllAsFlow(): Flow<List<AccountModel>> = accountDao.getAllAsFlow().map { list -> list.map { it.toModel() } }

    override suspend fun getActive(): AccountModel? = accountDao.getActive()?.toModel()

    override suspend fun getBy(handle: String): AccountModel? = accountDao.getBy(handle)?.toModel()

    // The model passed in may have id 0, so the stored row is read back by handle to return the id
    // the DAO gave it; checkNotNull throws IllegalStateException if no row has that handle after
    // the insert.
    override suspend fun create(account: AccountModel): AccountModel {
        accountDao.insert(account.toEntity())
        return checkNotNull(accountDao.getBy(account.handle)).toModel()
    }

    override suspend fun setActive(account: AccountModel) {
        accountDao.replaceActive(account.toEntity())
    }

    override suspend fun delete(account: AccountModel) {
        accountDao.delete(account.toEntity())
    }
}

private fun AccountEntity.toModel() =
    AccountModel(id = id, handle = handle, active = active, remoteId = remoteId, avatar = avatar, displayName = displayName)

private fun AccountModel.toEntity() =
    AccountEntity(id = id, handle = handle, active = active, remoteId = remoteId, avatar = avatar, displayName = displayName)
