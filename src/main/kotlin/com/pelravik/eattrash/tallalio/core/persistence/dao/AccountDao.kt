/*
 * Declares the reads, writes and change streams for the AccountEntity table, matching rows by id,
 * by handle or by the active flag. The two concrete methods move the active flag by combining
 * clearActive and update, and each is marked to run as one transaction.
 */
package com.pelravik.eattrash.tallalio.core.persistence.dao

import androidx.room.*
import com.pelravik.eattrash.tallalio.core.persistence.entities.AccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDao {
    @Insert
    abstract suspend fun insert(item: AccountEntity)

    @Delete
    abstract suspend fun delete(item: AccountEntity)

    @Update
    abstract suspend fun update(item: AccountEntity)

    @Query("SELECT * FROM AccountEntity")
    abstract suspend fun getAll(): List<AccountEntity>

    @Query("SELECT * FROM AccountEntity")
    abstract fun getAllAsFlow(): Flow<List<AccountEntity>>

    @Query("SELECT * FROM AccountEntity WHERE id = ?")
    abstract suspend fun getBy(id: Long): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE handle = ?")
    abstract suspend fun getBy(handle: String): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE active = 1")
    abstract suspend fun getActive(): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE active = 1")
    abstract fun getActiveAsFlow(): Flow<List<AccountEntity>>

    @Query("UPDATE AccountEntity SET active = 0")
    abstract suspend fun clearActive()

    /** Makes [entity] the only active account. */
    @Transaction
    open suspend fun replaceActive(entity: AccountEntity) {
        // Clearing before setting matters: with A active, replaceActive(B) sets A and B to 0, then
        // B to 1; in the reverse order no row would be left active.
        clearActive()
        update(entity.copy(active = true))
    }

    /** Moves the active mark from [old] to [entity]. */
    @Transaction
    open suspend fun replaceActive(
        old: AccountEntity,
        entity: AccountEntity,
    ) {
        // Rows other than old keep their flag, and both updates write every field of the given
        // copies, each matched by its id.
        update(old.copy(active = false))
        update(entity.copy(active = true))
    }
}
