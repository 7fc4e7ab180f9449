/*
 * Defines the Room database of accounts and drafts, and builds it on disk or in memory with the
 * bundled SQLite driver.
 */
package com.pelravik.eattrash.tallalio.core.persistence

import androidx.room.*
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.pelravik.eattrash.tallalio.core.persistence.dao.*
import com.pelravik.eattrash.tallalio.core.persistence.entities.*
import kotlinx.coroutines.Dispatchers

/**
 * These two entities are the only tables the implementation creates.
 */
@Database(entities = [AccountEntity::class, DraftEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAccountDao(): AccountDao

    abstract fun getDraftDao(): DraftDao
}

/** The database in the file at [path], or in memory when [path] is null. */
fun createAppDatabase(path: String?): AppDatabase {
    val builder =
        if (path == null) {
            Room.inMemoryDatabaseBuilder { AppDatabase_Impl() }
        } else {
            Room.databaseBuilder(name = path) { AppDatabase_Impl() }
        }
    // The bundled driver ships its own SQLite, and queries run on Dispatchers.IO.
    return builder
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}
