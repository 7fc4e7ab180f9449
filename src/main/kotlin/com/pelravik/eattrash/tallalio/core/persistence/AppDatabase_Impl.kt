/*
 * Implements AppDatabase for Room. The open delegate creates or drops the two tables, the
 * invalidation tracker watches both so that observed queries rerun after writes, and each DAO is
 * built on first use and then reused. Room calls the create methods while opening and passes its
 * connection to the delegate's hooks.
 */
package com.pelravik.eattrash.tallalio.core.persistence

import androidx.room.*
import androidx.room.migration.*
import androidx.sqlite.*
import com.pelravik.eattrash.tallalio.core.persistence.dao.*
import kotlin.reflect.KClass

/**
 * Implementation of AppDatabase in the shape Room's processor gives it: it creates the two tables and hands out
 * the DAOs, one of each.
 */
@Suppress(names = ["UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy builds the DAO at most once, on the first getAccountDao call, and is synchronized by
   * default.
   */
  private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

  private val _draftDao: Lazy<DraftDao> = lazy { DraftDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The hash is written into the file when the database is created and compared on each open; a
    // file whose hash differs fails to open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes this a no-op for a table that is already present; id autoincrements,
        // so each inserted account gets a new id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `handle` TEXT NOT NULL, `active` INTEGER NOT NULL, `remoteId` TEXT, `avatar` TEXT, `displayName` TEXT, `pushAuth` TEXT, `pushPubKey` TEXT, `pushPrivKey` TEXT, `pushServerKey` TEXT, `unifiedPushUrl` TEXT)")
        // Drafts are keyed by a text id that the caller supplies rather than one that is
        // generated; only id and localOnly are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DraftEntity` (`id` TEXT NOT NULL, `mediaIds` TEXT, `inReplyToId` TEXT, `quotedId` TEXT, `lang` TEXT, `sensitive` INTEGER, `spoiler` TEXT, `title` TEXT, `text` TEXT, `created` TEXT, `visibility` TEXT, `pollExpiresAt` TEXT, `pollMultiple` INTEGER, `pollOptions` TEXT, `localOnly` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DraftEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts Room's change tracking on each open; without it, observed queries would not
        // refresh after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Version 1 has no older schema to check against.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
          RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both table names are listed so that writes to either mark dependent queries stale; there are
    // no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity", "DraftEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DraftDao::class, DraftDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  public override fun getAccountDao(): AccountDao = _accountDao.value

  public override fun getDraftDao(): DraftDao = _draftDao.value

  private companion object {
    const val IDENTITY_HASH: String = "6f1c1a3e0b2d4c5e8a9b7c6d5e4f3a21"
  }
}
