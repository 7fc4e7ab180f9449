/*
 * Stores and loads draft rows in the DraftEntity table, backing each DraftDao operation with a
 * suspending call. The init block builds three adapters once, each holding a fixed SQL statement
 * and a bind routine that copies entity fields into numbered parameters. insert, delete and update
 * each hand their item to one of these adapters inside a write transaction. getAll and getBy
 * prepare their own SELECT on every call, resolve each column by name, then turn rows back into
 * DraftEntity objects, closing the statement whatever happens. Nullable flags are stored as NULL,
 * 1 or 0 and are read back as null, or as true for any nonzero value.
 */
package com.pelravik.eattrash.tallalio.core.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pelravik.eattrash.tallalio.core.persistence.entities.DraftEntity
import kotlin.reflect.KClass

/**
 * Receives the database once at construction and keeps it for every call; the three write adapters
 * are built in init right after it is stored, so no operation needs a setup step before use.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DraftDao_Impl(
  __db: RoomDatabase,
) : DraftDao {
  /**
   * Database every operation runs against through performSuspending, which supplies the connection
   * each lambda receives.
   */
  private val __db: RoomDatabase

  /**
   * Shared insert adapter; its SQL and bind routine are fixed, and each insert call reuses it with
   * the connection of that call.
   */
  private val __insertAdapterOfDraftEntity: EntityInsertAdapter<DraftEntity>

  /**
   * Delete adapter that matches rows solely by id, so the other fields of the passed entity play
   * no part in which row is removed.
   */
  private val __deleteAdapterOfDraftEntity: EntityDeleteOrUpdateAdapter<DraftEntity>

  /**
   * Update adapter that rewrites all fifteen columns of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfDraftEntity: EntityDeleteOrUpdateAdapter<DraftEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDraftEntity = object : EntityInsertAdapter<DraftEntity>() {
      // With OR ABORT, a constraint violation stops this statement and raises an error instead of
      // replacing or skipping the existing row. The fifteen placeholders follow the column list
      // order, which bind must match one for one.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DraftEntity` (`id`,`mediaIds`,`inReplyToId`,`quotedId`,`lang`,`sensitive`,`spoiler`,`title`,`text`,`created`,`visibility`,`pollExpiresAt`,`pollMultiple`,`pollOptions`,`localOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DraftEntity) {
        // id is non-null in the entity, so it is bound directly with no NULL branch; every
        // nullable text field below binds SQL NULL when absent.
        statement.bindText(1, entity.id)
        val _tmpMediaIds: String? = entity.mediaIds
        if (_tmpMediaIds == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMediaIds)
        }
        val _tmpInReplyToId: String? = entity.inReplyToId
        if (_tmpInReplyToId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpInReplyToId)
        }
        val _tmpQuotedId: String? = entity.quotedId
        if (_tmpQuotedId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpQuotedId)
        }
        val _tmpLang: String? = entity.lang
        if (_tmpLang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLang)
        }
        val _tmpSensitive: Boolean? = entity.sensitive
        // SQLite has no Boolean type, so the flag becomes an integer: true binds 1, false binds 0
        // and null binds NULL, which keeps all three states distinct.
        val _tmp: Int? = _tmpSensitive?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        val _tmpSpoiler: String? = entity.spoiler
        if (_tmpSpoiler == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSpoiler)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpText)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreated)
        }
        val _tmpVisibility: String? = entity.visibility
        if (_tmpVisibility == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpVisibility)
        }
        val _tmpPollExpiresAt: String? = entity.pollExpiresAt
        if (_tmpPollExpiresAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPollExpiresAt)
        }
        val _tmpPollMultiple: Boolean? = entity.pollMultiple
        // Same three-state encoding as sensitive: true binds 1, false binds 0 and null binds NULL.
        val _tmp_1: Int? = _tmpPollMultiple?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1.toLong())
        }
        val _tmpPollOptions: String? = entity.pollOptions
        if (_tmpPollOptions == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPollOptions)
        }
        // localOnly is a plain Boolean, so it always binds 1 or 0 and never NULL.
        val _tmp_2: Int = if (entity.localOnly) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
      }
    }
    this.__deleteAdapterOfDraftEntity = object : EntityDeleteOrUpdateAdapter<DraftEntity>() {
      // Only the id is bound; if no row has that id the statement changes nothing and raises no
      // error.
      protected override fun createQuery(): String = "DELETE FROM `DraftEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDraftEntity = object : EntityDeleteOrUpdateAdapter<DraftEntity>() {
      // Parameter 16 in the WHERE clause selects the row, while parameters 1 to 15 supply its new
      // values in column order.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DraftEntity` SET `id` = ?,`mediaIds` = ?,`inReplyToId` = ?,`quotedId` = ?,`lang` = ?,`sensitive` = ?,`spoiler` = ?,`title` = ?,`text` = ?,`created` = ?,`visibility` = ?,`pollExpiresAt` = ?,`pollMultiple` = ?,`pollOptions` = ?,`localOnly` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftEntity) {
        statement.bindText(1, entity.id)
        val _tmpMediaIds: String? = entity.mediaIds
        if (_tmpMediaIds == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMediaIds)
        }
        val _tmpInReplyToId: String? = entity.inReplyToId
        if (_tmpInReplyToId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpInReplyToId)
        }
        val _tmpQuotedId: String? = entity.quotedId
        if (_tmpQuotedId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpQuotedId)
        }
        val _tmpLang: String? = entity.lang
        if (_tmpLang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLang)
        }
        val _tmpSensitive: Boolean? = entity.sensitive
        val _tmp: Int? = _tmpSensitive?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp.toLong())
        }
        val _tmpSpoiler: String? = entity.spoiler
        if (_tmpSpoiler == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSpoiler)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpText)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreated)
        }
        val _tmpVisibility: String? = entity.visibility
        if (_tmpVisibility == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpVisibility)
        }
        val _tmpPollExpiresAt: String? = entity.pollExpiresAt
        if (_tmpPollExpiresAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPollExpiresAt)
        }
        val _tmpPollMultiple: Boolean? = entity.pollMultiple
        val _tmp_1: Int? = _tmpPollMultiple?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1.toLong())
        }
        val _tmpPollOptions: String? = entity.pollOptions
        if (_tmpPollOptions == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPollOptions)
        }
        val _tmp_2: Int = if (entity.localOnly) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        // This is the same id as parameter 1, so the id column is rewritten with its own value and
        // update cannot change a draft's id. An id with no matching row updates nothing.
        statement.bindText(16, entity.id)
      }
    }
  }

  /**
   * Runs in a read-write transaction; the stored id is exactly entity.id bound as text, so it must
   * be set before inserting.
   */
  public override suspend fun insert(item: DraftEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDraftEntity.insert(_connection, item)
  }

  /**
   * Deletes by id alone in a write transaction; the count of removed rows is discarded, so callers
   * cannot tell whether a row existed.
   */
  public override suspend fun delete(item: DraftEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfDraftEntity.handle(_connection, item)
  }

  /**
   * Overwrites every column of the matching row in a write transaction; fields left null in the
   * entity become NULL in the database rather than keeping their old values.
   */
  public override suspend fun update(item: DraftEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDraftEntity.handle(_connection, item)
  }

  /**
   * Returns one page of drafts. With offset 20 and limit 10 it skips the first 20 rows and returns
   * up to 10, and it returns an empty list once offset reaches the row count.
   */
  public override suspend fun getAll(offset: Int, limit: Int): List<DraftEntity> {
    // The query names no ordering, so which rows fall on which page depends on the order in which
    // SQLite returns them.
    val _sql: String = "SELECT * FROM DraftEntity LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SQL puts LIMIT before OFFSET, so limit goes to parameter 1 and offset to parameter
        // 2, the reverse of the method's argument order.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // Columns are resolved by name once, before stepping, and a missing column throws here
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMediaIds: Int = getColumnIndexOrThrow(_stmt, "mediaIds")
        val _columnIndexOfInReplyToId: Int = getColumnIndexOrThrow(_stmt, "inReplyToId")
        val _columnIndexOfQuotedId: Int = getColumnIndexOrThrow(_stmt, "quotedId")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
        val _columnIndexOfSpoiler: Int = getColumnIndexOrThrow(_stmt, "spoiler")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        val _columnIndexOfPollExpiresAt: Int = getColumnIndexOrThrow(_stmt, "pollExpiresAt")
        val _columnIndexOfPollMultiple: Int = getColumnIndexOrThrow(_stmt, "pollMultiple")
        val _columnIndexOfPollOptions: Int = getColumnIndexOrThrow(_stmt, "pollOptions")
        val _columnIndexOfLocalOnly: Int = getColumnIndexOrThrow(_stmt, "localOnly")
        // Starts empty, so a table with no rows in range yields an empty list rather than null.
        val _result: MutableList<DraftEntity> = mutableListOf()
        // Each step advances to the next row until none remain; every row yields one new
        // DraftEntity, appended in read order.
        while (_stmt.step()) {
          val _item: DraftEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMediaIds: String?
          if (_stmt.isNull(_columnIndexOfMediaIds)) {
            _tmpMediaIds = null
          } else {
            _tmpMediaIds = _stmt.getText(_columnIndexOfMediaIds)
          }
          val _tmpInReplyToId: String?
          if (_stmt.isNull(_columnIndexOfInReplyToId)) {
            _tmpInReplyToId = null
          } else {
            _tmpInReplyToId = _stmt.getText(_columnIndexOfInReplyToId)
          }
          val _tmpQuotedId: String?
          if (_stmt.isNull(_columnIndexOfQuotedId)) {
            _tmpQuotedId = null
          } else {
            _tmpQuotedId = _stmt.getText(_columnIndexOfQuotedId)
          }
          val _tmpLang: String?
          if (_stmt.isNull(_columnIndexOfLang)) {
            _tmpLang = null
          } else {
            _tmpLang = _stmt.getText(_columnIndexOfLang)
          }
          val _tmpSensitive: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfSensitive)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfSensitive).toInt()
          }
          // Decoding treats any nonzero integer as true, so a stored 2 reads as true and only 0
          // reads as false; a NULL stays null.
          _tmpSensitive = _tmp?.let { it != 0 }
          val _tmpSpoiler: String?
          if (_stmt.isNull(_columnIndexOfSpoiler)) {
            _tmpSpoiler = null
          } else {
            _tmpSpoiler = _stmt.getText(_columnIndexOfSpoiler)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpVisibility: String?
          if (_stmt.isNull(_columnIndexOfVisibility)) {
            _tmpVisibility = null
          } else {
            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
          }
          val _tmpPollExpiresAt: String?
          if (_stmt.isNull(_columnIndexOfPollExpiresAt)) {
            _tmpPollExpiresAt = null
          } else {
            _tmpPollExpiresAt = _stmt.getText(_columnIndexOfPollExpiresAt)
          }
          val _tmpPollMultiple: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfPollMultiple)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPollMultiple).toInt()
          }
          _tmpPollMultiple = _tmp_1?.let { it != 0 }
          val _tmpPollOptions: String?
          if (_stmt.isNull(_columnIndexOfPollOptions)) {
            _tmpPollOptions = null
          } else {
            _tmpPollOptions = _stmt.getText(_columnIndexOfPollOptions)
          }
          val _tmp_2: Int
          // Read without a NULL check; SQLite returns 0 for a NULL integer column, which would
          // decode as false.
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalOnly).toInt()
          val _tmpLocalOnly: Boolean
          _tmpLocalOnly = _tmp_2 != 0
          // Arguments are passed by position, so their order must follow the DraftEntity
          // constructor's parameter order.
          _item =
              DraftEntity(_tmpId,_tmpMediaIds,_tmpInReplyToId,_tmpQuotedId,_tmpLang,_tmpSensitive,_tmpSpoiler,_tmpTitle,_tmpText,_tmpCreated,_tmpVisibility,_tmpPollExpiresAt,_tmpPollMultiple,_tmpPollOptions,_tmpLocalOnly)
          _result.add(_item)
        }
        // The list is the lambda's value, which performSuspending hands back as the method's
        // result.
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single draft by id in a read-only call that opens no transaction, returning null
   * when no row matches.
   */
  public override suspend fun getBy(id: String): DraftEntity? {
    val _sql: String = "SELECT * FROM DraftEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than placed in the SQL text, so any characters in
        // it are matched literally.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMediaIds: Int = getColumnIndexOrThrow(_stmt, "mediaIds")
        val _columnIndexOfInReplyToId: Int = getColumnIndexOrThrow(_stmt, "inReplyToId")
        val _columnIndexOfQuotedId: Int = getColumnIndexOrThrow(_stmt, "quotedId")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
        val _columnIndexOfSpoiler: Int = getColumnIndexOrThrow(_stmt, "spoiler")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        val _columnIndexOfPollExpiresAt: Int = getColumnIndexOrThrow(_stmt, "pollExpiresAt")
        val _columnIndexOfPollMultiple: Int = getColumnIndexOrThrow(_stmt, "pollMultiple")
        val _columnIndexOfPollOptions: Int = getColumnIndexOrThrow(_stmt, "pollOptions")
        val _columnIndexOfLocalOnly: Int = getColumnIndexOrThrow(_stmt, "localOnly")
        val _result: DraftEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMediaIds: String?
          if (_stmt.isNull(_columnIndexOfMediaIds)) {
            _tmpMediaIds = null
          } else {
            _tmpMediaIds = _stmt.getText(_columnIndexOfMediaIds)
          }
          val _tmpInReplyToId: String?
          if (_stmt.isNull(_columnIndexOfInReplyToId)) {
            _tmpInReplyToId = null
          } else {
            _tmpInReplyToId = _stmt.getText(_columnIndexOfInReplyToId)
          }
          val _tmpQuotedId: String?
          if (_stmt.isNull(_columnIndexOfQuotedId)) {
            _tmpQuotedId = null
          } else {
            _tmpQuotedId = _stmt.getText(_columnIndexOfQuotedId)
          }
          val _tmpLang: String?
          if (_stmt.isNull(_columnIndexOfLang)) {
            _tmpLang = null
          } else {
            _tmpLang = _stmt.getText(_columnIndexOfLang)
          }
          val _tmpSensitive: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfSensitive)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfSensitive).toInt()
          }
          _tmpSensitive = _tmp?.let { it != 0 }
          val _tmpSpoiler: String?
          if (_stmt.isNull(_columnIndexOfSpoiler)) {
            _tmpSpoiler = null
          } else {
            _tmpSpoiler = _stmt.getText(_columnIndexOfSpoiler)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpVisibility: String?
          if (_stmt.isNull(_columnIndexOfVisibility)) {
            _tmpVisibility = null
          } else {
            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
          }
          val _tmpPollExpiresAt: String?
          if (_stmt.isNull(_columnIndexOfPollExpiresAt)) {
            _tmpPollExpiresAt = null
          } else {
            _tmpPollExpiresAt = _stmt.getText(_columnIndexOfPollExpiresAt)
          }
          val _tmpPollMultiple: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfPollMultiple)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPollMultiple).toInt()
          }
          _tmpPollMultiple = _tmp_1?.let { it != 0 }
          val _tmpPollOptions: String?
          if (_stmt.isNull(_columnIndexOfPollOptions)) {
            _tmpPollOptions = null
          } else {
            _tmpPollOptions = _stmt.getText(_columnIndexOfPollOptions)
          }
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocalOnly).toInt()
          val _tmpLocalOnly: Boolean
          _tmpLocalOnly = _tmp_2 != 0
          _result =
              DraftEntity(_tmpId,_tmpMediaIds,_tmpInReplyToId,_tmpQuotedId,_tmpLang,_tmpSensitive,_tmpSpoiler,_tmpTitle,_tmpText,_tmpCreated,_tmpVisibility,_tmpPollExpiresAt,_tmpPollMultiple,_tmpPollOptions,_tmpLocalOnly)
        } else {
          // No row matched the id, so the caller receives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // As in getAll, the statement is closed on the found path, on the not-found path and on
        // any exception.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the only non-text values, the three flags, are converted to and from integers
     * inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
