/*
 * Backs each AccountDao method with SQL run against the database passed to the constructor. The
 * constructor builds three adapters once, each holding the INSERT, DELETE or UPDATE text and the
 * binding of an entity's fields to its placeholders; insert, delete and update hand a connection
 * and an entity to one of them. Each query method prepares its statement, binds any argument,
 * finds columns by name, turns rows into AccountEntity objects and closes the statement. The flow
 * methods re-run their query when the table changes, and both replaceActive methods wrap the base
 * class logic in a transaction.
 */
package com.pelravik.eattrash.tallalio.core.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pelravik.eattrash.tallalio.core.persistence.entities.AccountEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implementation of AccountDao that runs every call on a connection from __db. Each query reads
 * the AccountEntity table, and reads rely on these column names: id, handle, active, remoteId,
 * avatar, displayName, pushAuth, pushPubKey, pushPrivKey, pushServerKey and unifiedPushUrl.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"])
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  /**
   * Source of every connection used below; it is set once in init from the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by each insert call; it holds the INSERT text and the mapping from
   * entity fields to its placeholders.
   */
  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

  /**
   * Used only by delete, and it binds nothing but the id.
   */
  private val __deleteAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  /**
   * Used by update, which both replaceActive methods reach through the base class, so its id-only
   * matching decides which rows they change.
   */
  private val __updateAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>
  /**
   * The adapters are created once per DAO instance, so every call reuses their SQL text and
   * binding code instead of building them again.
   */
  init {
    // The constructor parameter has the same name as the field, so the this. qualifier is what
    // sends the value to the field.
    this.__db = __db
    // Binds one AccountEntity into the INSERT; insert hands it the connection and the item.
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      // nullif(?, 0) sends an id of 0 as NULL, so the database picks the id instead of storing 0.
      // Any other id, such as 5, is stored as given. OR ABORT means a clashing id or any other
      // constraint failure throws, and this statement's changes are undone.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `AccountEntity` (`id`,`handle`,`active`,`remoteId`,`avatar`,`displayName`,`pushAuth`,`pushPubKey`,`pushPrivKey`,`pushServerKey`,`unifiedPushUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions follow the column list in the query, from 1 for id up to 11 for
      // unifiedPushUrl. Reordering one side without the other writes values into the wrong
      // columns.
      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        // The raw id is bound here; the switch from 0 to NULL happens in the SQL, not in this
        // code.
        statement.bindLong(1, entity.id)
        // handle is non-null in AccountEntity, so it has no null branch, unlike positions 4 to 11.
        statement.bindText(2, entity.handle)
        // Booleans are stored as 1 or 0. The active = 1 filters in getActive and getActiveAsFlow
        // depend on this.
        val _tmp: Int = if (entity.active) 1 else 0
        // The Int flag is widened to Long because bindLong is the integer binding this code uses.
        statement.bindLong(3, _tmp.toLong())
        val _tmpRemoteId: String? = entity.remoteId
        if (_tmpRemoteId == null) {
          // A null remoteId leaves column 4 as SQL NULL, which the read methods turn back into a
          // Kotlin null.
          statement.bindNull(4)
        } else {
          // A null field is bound with bindNull, because bindText accepts only a non-null String.
          statement.bindText(4, _tmpRemoteId)
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          // avatar at position 5, and every later nullable field, follow the same null-or-text
          // rule.
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAvatar)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDisplayName)
        }
        // pushAuth, pushPubKey, pushPrivKey and pushServerKey fill positions 7 to 10 in that
        // order, matching the column list of the INSERT.
        val _tmpPushAuth: String? = entity.pushAuth
        if (_tmpPushAuth == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPushAuth)
        }
        val _tmpPushPubKey: String? = entity.pushPubKey
        if (_tmpPushPubKey == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPushPubKey)
        }
        val _tmpPushPrivKey: String? = entity.pushPrivKey
        if (_tmpPushPrivKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPushPrivKey)
        }
        val _tmpPushServerKey: String? = entity.pushServerKey
        if (_tmpPushServerKey == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPushServerKey)
        }
        val _tmpUnifiedPushUrl: String? = entity.unifiedPushUrl
        if (_tmpUnifiedPushUrl == null) {
          // unifiedPushUrl takes position 11, the last placeholder in the INSERT.
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnifiedPushUrl)
        }
      }
    }
    // Removes one row by id; delete hands it the connection and the item.
    this.__deleteAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // Only the id picks the row to delete. Every other field of the entity is ignored, and an id
      // with no row is a no-op.
      protected override fun createQuery(): String = "DELETE FROM `AccountEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        // The only placeholder is the WHERE id, so an entity whose handle has changed still
        // deletes the row that has its id.
        statement.bindLong(1, entity.id)
      }
    }
    // Rewrites one whole row from an entity; update hands it the connection and the item.
    this.__updateAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // The id appears twice, once in SET and once in WHERE, and both are bound from entity.id. A
      // row is therefore found only by its id and keeps it. Every other column is overwritten from
      // the entity, and nullable ones become NULL when unset. An id with no matching row changes
      // nothing and does not throw.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `AccountEntity` SET `id` = ?,`handle` = ?,`active` = ?,`remoteId` = ?,`avatar` = ?,`displayName` = ?,`pushAuth` = ?,`pushPubKey` = ?,`pushPrivKey` = ?,`pushServerKey` = ?,`unifiedPushUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        // Positions 1 to 11 repeat the insert binding, so a column that is added or moved must
        // change both adapters at the same index.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.handle)
        // Same 1-or-0 encoding as insert, so a row made active through update matches the active =
        // 1 queries.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // Each nullable field from position 4 to 11 makes the same bindNull-or-bindText choice as
        // in insert.
        val _tmpRemoteId: String? = entity.remoteId
        if (_tmpRemoteId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRemoteId)
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAvatar)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDisplayName)
        }
        val _tmpPushAuth: String? = entity.pushAuth
        if (_tmpPushAuth == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPushAuth)
        }
        val _tmpPushPubKey: String? = entity.pushPubKey
        if (_tmpPushPubKey == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPushPubKey)
        }
        val _tmpPushPrivKey: String? = entity.pushPrivKey
        if (_tmpPushPrivKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPushPrivKey)
        }
        val _tmpPushServerKey: String? = entity.pushServerKey
        if (_tmpPushServerKey == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPushServerKey)
        }
        val _tmpUnifiedPushUrl: String? = entity.unifiedPushUrl
        if (_tmpUnifiedPushUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnifiedPushUrl)
        }
        // Index 12 is the WHERE placeholder and must stay last, because SET fills 1 to 11 in
        // column order.
        statement.bindLong(12, entity.id)
      }
    }
  }

  /**
   * Writes ask for a writable connection inside a transaction. A failing statement surfaces as an
   * exception from this suspend call.
   */
  public override suspend fun insert(item: AccountEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAccountEntity.insert(_connection, item)
  }

  /**
   * Same writable, transactional connection settings as insert; nothing is returned to tell
   * whether a row was removed.
   */
  public override suspend fun delete(item: AccountEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfAccountEntity.handle(_connection, item)
  }

  /**
   * Both replaceActive bodies in the base class call update, which dispatches to this override, so
   * their writes land here and use the update adapter.
   */
  public override suspend fun update(item: AccountEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfAccountEntity.handle(_connection, item)
  }

  // Runs the base implementation within a single transaction.
  public override suspend fun replaceActive(entity: AccountEntity): Unit = performInTransactionSuspending(__db) {
    // If the base body throws, every write it made during this call is rolled back together.
    super@AccountDao_Impl.replaceActive(entity)
  }

  /**
   * The two-argument form changes only old and entity; unlike the one-argument form it runs no
   * clearActive, so other active rows stay active.
   */
  public override suspend fun replaceActive(old: AccountEntity, entity: AccountEntity): Unit = performInTransactionSuspending(__db) {
    // The base class body runs inside one transaction, so its steps commit together or roll back
    // together if any step throws. The super@ qualifier runs the base implementation rather than
    // this override, which would otherwise call itself forever.
    super@AccountDao_Impl.replaceActive(old, entity)
  }

  /**
   * Reads the whole table into a new list on each call; with no ORDER BY, the row order is
   * whatever SQLite returns.
   */
  public override suspend fun getAll(): List<AccountEntity> {
    // The SQL takes no arguments, so nothing is bound before stepping.
    val _sql: String = "SELECT * FROM AccountEntity"
    // Reads ask for a read-only connection and open no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally below closes the statement even when a column lookup or a row read throws.
      try {
        // Columns are looked up by name because SELECT * returns them in table order. A column
        // that is missing throws here rather than being read from a wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Each index is looked up once, before the loop, and reused for every row.
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        // A mutable list is filled row by row and returned typed as List, so callers see it as
        // read-only through the type.
        val _result: MutableList<AccountEntity> = mutableListOf()
        // An empty table yields an empty list, never null.
        while (_stmt.step()) {
          // The vals below are declared, then assigned exactly once per row, and passed to the
          // constructor at the end of the pass.
          val _item: AccountEntity
          val _tmpId: Long
          // id is read with getLong, the same type that insert and update bind it with.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          // handle is read with getText and no null check, matching its non-null type in
          // AccountEntity.
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true. The active = 1 filters, however, match only a
          // stored 1.
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          // toInt keeps the low 32 bits, so a stored 2 reads as true, while a stored 4294967296
          // becomes 0 and reads as false.
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            // isNull is checked before getText, so a stored NULL comes back as a Kotlin null.
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          // Every nullable column from remoteId to unifiedPushUrl is read with this same isNull
          // test.
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          // Arguments are positional and must follow the parameter order of AccountEntity.
          _item =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
          // Rows are added in the order that step returns them.
          _result.add(_item)
        }
        // This list is the value of the lambda, which performSuspending hands back as the result
        // of getAll.
        _result
      } finally {
        // Closing here frees the prepared statement after both a normal return and an exception;
        // the returned list stays usable afterwards.
        _stmt.close()
      }
    }
  }

  /**
   * Not suspend, because it only builds and returns the flow; the false given to createFlow means
   * each run of the query opens no transaction.
   */
  public override fun getAllAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity"
    // The flow watches the AccountEntity table. It re-runs the query and emits a fresh list after
    // each change to that table, including changes made through insert, update, delete and
    // clearActive.
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is prepared and closed again on every run, so no statement outlives a single
      // emission.
      try {
        // Columns are looked up again on each run, so every emission uses indexes from its own
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        // A fresh list is built on each run, so a list emitted earlier is never changed by a later
        // run.
        val _result: MutableList<AccountEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: AccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          _item =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
          _result.add(_item)
        }
        // Each emission is this list, which is empty when the table has no rows.
        _result
      } finally {
        // Closing in finally also covers a run that throws partway, before its list is emitted.
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row has this id.
   */
  public override suspend fun getBy(id: Long): AccountEntity? {
    // The ? is filled from id below, before the first step.
    val _sql: String = "SELECT * FROM AccountEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite numbers placeholders from 1, so the first and only argument goes to index 1.
        var _argIndex: Int = 1
        // id is bound as a Long with no special case, so getBy(0) matches only a row whose stored
        // id is 0.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        // Only one step is taken, so at most one row is read even when more rows would match.
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          // Built from the same eleven values, in the same order, as in getAll.
          _result =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
        } else {
          _result = null
        }
        // The value of the try block, an entity or null, becomes the return value of getBy.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * If several rows share the handle, the first row returned is used, and without ORDER BY that
   * row is not fixed. Returns null when no row matches.
   */
  public override suspend fun getBy(handle: String): AccountEntity? {
    val _sql: String = "SELECT * FROM AccountEntity WHERE handle = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // handle fills the one placeholder; it is non-null, so bindText is called directly.
        _stmt.bindText(_argIndex, handle)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        // As in getBy(id), a single step reads at most one matching row.
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          // Same toInt decoding as the list queries, so any nonzero stored value within Int range
          // gives active = true.
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          // The entity is built only when step found a row; otherwise the else branch sets null.
          _result =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed on every path, including when no row matched.
        _stmt.close()
      }
    }
  }

  /**
   * Only one row is read. If more than one row has active = 1, which one comes back is not fixed,
   * since there is no ORDER BY. Returns null when no row is active.
   */
  public override suspend fun getActive(): AccountEntity? {
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = 1"
    // Read-only connection with no transaction, like the other single-row lookups.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No argument is bound, since the active = 1 test is written into the SQL.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          // Because the filter admits only a stored 1, this always decodes to true for the row
          // returned.
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          _result =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether or not an active row was found.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike getActive, this emits every row with active = 1. A list with more than one entry means
   * several rows are marked active.
   */
  public override fun getActiveAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = 1"
    // Watches the whole AccountEntity table, so a change to any row, active or not, re-runs this
    // query.
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are taken from this run's statement, as in getAllAsFlow.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
        val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
        val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
        val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
        val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
        // An empty list, not null, means that no row is active.
        val _result: MutableList<AccountEntity> = mutableListOf()
        // Every matching row is read, not just the first, which lets the list show more than one
        // active row.
        while (_stmt.step()) {
          val _item: AccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          // Every row here was matched by active = 1, so this decodes to true for each of them.
          _tmpActive = _tmp != 0
          val _tmpRemoteId: String?
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null
          } else {
            _tmpRemoteId = _stmt.getText(_columnIndexOfRemoteId)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpPushAuth: String?
          if (_stmt.isNull(_columnIndexOfPushAuth)) {
            _tmpPushAuth = null
          } else {
            _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
          }
          val _tmpPushPubKey: String?
          if (_stmt.isNull(_columnIndexOfPushPubKey)) {
            _tmpPushPubKey = null
          } else {
            _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
          }
          val _tmpPushPrivKey: String?
          if (_stmt.isNull(_columnIndexOfPushPrivKey)) {
            _tmpPushPrivKey = null
          } else {
            _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
          }
          val _tmpPushServerKey: String?
          if (_stmt.isNull(_columnIndexOfPushServerKey)) {
            _tmpPushServerKey = null
          } else {
            _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
          }
          val _tmpUnifiedPushUrl: String?
          if (_stmt.isNull(_columnIndexOfUnifiedPushUrl)) {
            _tmpUnifiedPushUrl = null
          } else {
            _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
          }
          _item =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
          _result.add(_item)
        }
        // The list holds every active row found in this run, in step order.
        _result
      } finally {
        // Closed in finally, so a failed run does not leave the statement open.
        _stmt.close()
      }
    }
  }

  /**
   * One statement sets active to 0 on every row, so no row stays active. On an empty table it
   * changes nothing.
   */
  public override suspend fun clearActive(): Unit {
    // No WHERE clause, so every row is written, including rows already at 0.
    val _sql: String = "UPDATE AccountEntity SET active = 0"
    // Writable connection inside a transaction, the same settings as insert, delete and update.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the UPDATE; it produces no rows to read.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even if the UPDATE throws.
        _stmt.close()
      }
    }
  }

  /**
   * Holds only getRequiredConverters and keeps no state.
   */
  public companion object {
    /**
     * No type converters are needed, since every column maps to a Long, a Boolean or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
