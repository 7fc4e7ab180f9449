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

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * This class maps AccountEntity rows to and from the AccountEntity table. Writes ignore
 * conflicting inserts, abort on conflicting updates and match rows by id. Reads return null or an
 * empty list when nothing matches.
 */
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  /**
   * All statements go through this database, which supplies the connection and the transaction
   * handling for every call.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

  private val __deleteAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  private val __updateAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>
  /**
   * The adapters are built once here and reused for every call. Their SQL does not depend on call
   * arguments.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      // Because of OR IGNORE, an insert that hits a constraint conflict is skipped without error
      // and the existing row is kept. insert therefore never overwrites, so changing stored fields
      // needs update.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `AccountEntity` (`id`,`handle`,`active`,`remoteId`,`avatar`,`displayName`,`pushAuth`,`pushPubKey`,`pushPrivKey`,`pushServerKey`,`unifiedPushUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        // Bind indices 1 to 11 must match the column list in createQuery one for one. Adding a
        // column means adding it both to the SQL and here at the same position.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.handle)
        // The Boolean is stored as 1 or 0 because SQLite has no boolean type. Writing exactly 1
        // for true keeps these rows visible to the active = 1 queries.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpRemoteId: String? = entity.remoteId
        // A null property is bound as SQL NULL, not as an empty string, which keeps it null when
        // read back.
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
      }
    }
    this.__deleteAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // Only the id picks the row, and all other fields of the item are ignored. An item whose id
      // is not in the table deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `AccountEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // Every column is rewritten on update, so a null property in the item clears the stored value.
    // No field is left as it was.
    this.__updateAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // On a constraint conflict, OR ABORT makes the statement fail with an exception and undo its
      // own changes. If no row has the given id, nothing changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `AccountEntity` SET `id` = ?,`handle` = ?,`active` = ?,`remoteId` = ?,`avatar` = ?,`displayName` = ?,`pushAuth` = ?,`pushPubKey` = ?,`pushPrivKey` = ?,`pushServerKey` = ?,`unifiedPushUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.handle)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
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
        // The id is bound twice. Slot 1 sets the column and slot 12 feeds the WHERE clause, both
        // from entity.id. So an update always targets the row with the entity's own id and can
        // never move a row to a different id.
        statement.bindLong(12, entity.id)
      }
    }
  }

  public override suspend fun insert(item: AccountEntity) {
    // The arguments mean not read-only and inside a transaction. A thrown error inside the block
    // leaves the table unchanged.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAccountEntity.insert(_connection, item)
    }
  }

  public override suspend fun delete(item: AccountEntity) {
    // Delete runs in its own write transaction, like insert and update.
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfAccountEntity.handle(_connection, item)
    }
  }

  public override suspend fun update(item: AccountEntity) {
    // A call to update on an item whose id is absent completes normally and changes nothing, so
    // callers cannot tell it from a no-op.
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfAccountEntity.handle(_connection, item)
    }
  }

  public override suspend fun replaceActive(old: AccountEntity, entity: AccountEntity) {
    // The base class body runs inside one transaction, so its steps commit together or roll back
    // together if any step throws. The super@ qualifier runs the base implementation rather than
    // this override, which would otherwise call itself forever.
    return performInTransactionSuspending(__db) {
      super@AccountDao_Impl.replaceActive(old, entity)
    }
  }

  public override suspend fun getAll(): List<AccountEntity> {
    val _sql: String = "SELECT * FROM AccountEntity"
    // This runs as read-only and outside a transaction. Each read sees one statement's snapshot
    // only.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the order of columns under SELECT * does not matter. A
        // column missing from the table makes this throw before any row is read.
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
        val _result: MutableList<AccountEntity> = mutableListOf()
        // An empty table gives an empty list, never null.
        while (_stmt.step()) {
          val _item: AccountEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpHandle: String
          // handle has no null branch. Both writers always bind text in slot 2, and the entity
          // field is read as non-null.
          _tmpHandle = _stmt.getText(_columnIndexOfHandle)
          val _tmpActive: Boolean
          val _tmp: Int
          // The Long is narrowed to Int before the zero test, so only the low 32 bits count. For
          // example, 4294967296 becomes 0 and reads as false.
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          // Any non-zero value reads as true, but the active = 1 queries match only the exact
          // value 1. A stored 2 would load as active yet never be returned by getActive or
          // getActiveAsFlow.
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
          // The arguments are positional and must follow the parameter order of the AccountEntity
          // constructor. Swapping two String fields here would compile but store values in the
          // wrong properties.
          _item =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity"
    // The query runs once when collected and again whenever the AccountEntity table is written.
    // Each run emits a fresh list, which is empty when the table has no rows. Writes to other
    // tables do not trigger a rerun.
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _result: MutableList<AccountEntity> = mutableListOf()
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBy(id: Long): AccountEntity? {
    // The id is compared with =, so a missing id gives null rather than an error.
    val _sql: String = "SELECT * FROM AccountEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder in the query is index 1, because SQLite parameters count from 1.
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
          _result =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBy(handle: String): AccountEntity? {
    // Several rows may share a handle unless the table forbids it. Only the first one found is
    // returned.
    val _sql: String = "SELECT * FROM AccountEntity WHERE handle = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The match uses plain =, so the handle must equal the stored text exactly. Under SQLite's
        // default BINARY collation that comparison is case-sensitive.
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
          _result =
              AccountEntity(_tmpId,_tmpHandle,_tmpActive,_tmpRemoteId,_tmpAvatar,_tmpDisplayName,_tmpPushAuth,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushServerKey,_tmpUnifiedPushUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getActive(): AccountEntity? {
    // This returns a single row even if several are marked active. getActiveAsFlow returns all of
    // them as a list.
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        // Every lookup here must succeed before the first step; a renamed column fails the whole
        // read.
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
        _stmt.close()
      }
    }
  }

  public override fun getActiveAsFlow(): Flow<List<AccountEntity>> {
    val _sql: String = "SELECT * FROM AccountEntity WHERE active = 1"
    // This list can hold zero, one or several rows, depending on how many have active = 1. It is
    // re-emitted on every change to AccountEntity, even when the active rows are unchanged.
    return createFlow(__db, false, arrayOf("AccountEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _result: MutableList<AccountEntity> = mutableListOf()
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed, because every field maps straight to an SQLite integer or text
   * column.
   */
  public companion object {
    /**
     * An empty list tells the database that this class needs no converter instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
