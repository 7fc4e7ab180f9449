/*
 * Room generates the implementation from these annotations: insert, update and delete each take a
 * whole DraftEntity, getAll reads one page of rows, and getBy returns the row with that id or
 * null.
 */
package com.pelravik.eattrash.tallalio.core.persistence.dao

import androidx.room.*
import com.pelravik.eattrash.tallalio.core.persistence.entities.DraftEntity

@Dao
interface DraftDao {
    @Insert
    suspend fun insert(item: DraftEntity)

    @Delete
    suspend fun delete(item: DraftEntity)

    @Update
    suspend fun update(item: DraftEntity)

    @Query("SELECT * FROM DraftEntity LIMIT ? OFFSET ?")
    suspend fun getAll(
        offset: Int,
        limit: Int,
    ): List<DraftEntity>

    @Query("SELECT * FROM DraftEntity WHERE id = ?")
    suspend fun getBy(id: String): DraftEntity?
}
