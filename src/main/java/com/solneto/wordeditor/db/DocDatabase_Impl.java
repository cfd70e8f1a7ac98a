package com.solneto.wordeditor.db;

import android.content.Context;
import android.database.Cursor;

import com.solneto.wordeditor.db.dao.DocBeanDao;
import com.solneto.wordeditor.db.dao.DocBeanDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DocDatabase_Impl extends DocDatabase {
  /**
   * Volatile so that the unlocked null check in `docDao` sees a fully constructed DAO published by
   * another thread.
   */
  private volatile DocBeanDao _docBeanDao;

  @Override
  public void clearAllTables() {
    // Deleting rows is blocking I/O, so a call from the main thread is rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_docinfo`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended first because the checkpoint and `VACUUM` below must run outside
      // it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file so that `VACUUM` can
      // reclaim the freed pages; the cursor is closed at once because only the side effect
      // matters.
      _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
      // `VACUUM` fails inside an open transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so observers are notified only for changes to `t_docinfo`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_docinfo");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `IF NOT EXISTS` makes a repeated create harmless; `AUTOINCREMENT` keeps ids of deleted
        // rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_docinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `docxPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash that Room compares on later opens, to detect a
        // schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09139ec4e9bbfe65e8fc4cedec2c993c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_docinfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised, because the tracker sets
        // up its bookkeeping on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        final ArrayList<String> _dropSql = new ArrayList<String>();
        // Every trigger name is read first and the triggers are dropped only after the cursor is
        // closed, so the schema is not altered while it is being iterated.
        final Cursor _cursor = _db.query(new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            final String _name = _cursor.getString(0);
            // Only triggers with Room's FTS sync prefix are dropped; any other trigger stays.
            if (_name.startsWith("room_fts_content_sync_")) {
              _dropSql.add("DROP TRIGGER IF EXISTS " + _name);
            }
          }
        } finally {
          _cursor.close();
        }
        for (String _sql : _dropSql) {
          _db.execSQL(_sql);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // last argument 1: column declared by the entity
        final HashMap<String, TableInfo.Column> _columnsTDocinfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTDocinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTDocinfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("docxPath", new TableInfo.Column("docxPath", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDocinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDocinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDocinfo = new TableInfo("t_docinfo", _columnsTDocinfo, _foreignKeysTDocinfo, _indicesTDocinfo);
        final SupportSQLiteDatabase _frameworkDb = _db;

        // last argument 2: column read from the database
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        final Cursor _columnCursor = _frameworkDb.query(new SimpleSQLiteQuery("PRAGMA table_info(`t_docinfo`)"));
        try {
          // A table that does not exist yields a cursor with no columns, which leaves the map
          // empty so that validation fails.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = _frameworkDb.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`t_docinfo`)"));
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // This call reads the cursor to its end; the loop below still works because it positions
          // the cursor by absolute index.
          final List<TableInfo.ForeignKeyWithSequence> _mappings = readForeignKeyFieldMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            // A composite key occupies one row per column with seq 0, 1, …, so each key is built
            // once, from its first row, and gathers all of its column pairs by matching id.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                if (_mapping.getId() == _id) {
                  _fromColumns.add(_mapping.getFrom());
                  _toColumns.add(_mapping.getTo());
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                      _foreignKeyCursor.getString(_onDeleteIndex),
                      _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // stays null when the index list cannot be read completely
        HashSet<TableInfo.Index> _existingIndices = null;
        final Cursor _indexCursor = _frameworkDb.query(new SimpleSQLiteQuery("PRAGMA index_list(`t_docinfo`)"));
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indexCursor.moveToNext()) {
              // Only origin "c" (indexes made by `CREATE INDEX`) is kept; SQLite's automatic
              // indexes for `UNIQUE` and primary-key constraints are not part of the expected
              // schema.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = readIndex(_frameworkDb, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                // One unreadable index makes the whole set unknown rather than partial.
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final TableInfo _existingTDocinfo = new TableInfo("t_docinfo", _existingColumns, _existingForeignKeys, _existingIndices);
        // The message names the entity and prints the expected and the found table, so a mismatch
        // shows both shapes side by side.
        if (!_infoTDocinfo.equals(_existingTDocinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_docinfo(com.solneto.wordeditor.db.entity.DocBean).\n"
                  + " Expected:\n" + _infoTDocinfo + "\n"
                  + " Found:\n" + _existingTDocinfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09139ec4e9bbfe65e8fc4cedec2c993c", "9aa02bf0591b343ea4a03342b99bf28c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before the factory is used, so a bad configuration fails with a clear
    // message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the open helper comes from the configured factory (the framework one by default)
    Objects.requireNonNull(configuration.sqliteOpenHelperFactory);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  // Room's own readers of these two pragmas are private.
  private static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor _cursor) {
    final List<TableInfo.ForeignKeyWithSequence> _result = new ArrayList<TableInfo.ForeignKeyWithSequence>();
    while (_cursor.moveToNext()) {
      _result.add(new TableInfo.ForeignKeyWithSequence(_cursor.getInt(_cursor.getColumnIndex("id")),
              _cursor.getInt(_cursor.getColumnIndex("seq")), _cursor.getString(_cursor.getColumnIndex("from")),
              _cursor.getString(_cursor.getColumnIndex("to"))));
    }
    // The sort puts the mappings in id and then seq order, so the from/to columns of a composite
    // key are gathered in declaration order.
    Collections.sort(_result);
    return _result;
  }

  // null when the index's columns cannot be read
  private static TableInfo.Index readIndex(SupportSQLiteDatabase _db, String _name, boolean _unique) {
    final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
    final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
    final Cursor _cursor = _db.query("PRAGMA index_xinfo(`" + _name + "`)");
    try {
      final int _seqno = _cursor.getColumnIndex("seqno");
      final int _cid = _cursor.getColumnIndex("cid");
      final int _column = _cursor.getColumnIndex("name");
      final int _desc = _cursor.getColumnIndex("desc");
      if (_seqno == -1 || _cid == -1 || _column == -1 || _desc == -1) {
        return null;
      }
      while (_cursor.moveToNext()) {
        // Negative cid rows are the rowid (-1) or expression (-2) entries; only named table
        // columns are kept.
        if (_cursor.getInt(_cid) >= 0) {
          // Keying both maps by seqno lets `values()` come out in index column order whatever the
          // row order. For example, seqno 1 → "title" read before seqno 0 → "id" still gives [id,
          // title].
          _columns.put(_cursor.getInt(_seqno), _cursor.getString(_column));
          _orders.put(_cursor.getInt(_seqno), _cursor.getInt(_desc) > 0 ? "DESC" : "ASC");
        }
      }
    } finally {
      _cursor.close();
    }
    return new TableInfo.Index(_name, _unique, new ArrayList<String>(_columns.values()), new ArrayList<String>(_orders.values()));
  }

  @Override
  public DocBeanDao docDao() {
    // The common path takes no lock; the second check inside the lock stops two threads from each
    // creating a DAO.
    if (_docBeanDao != null) {
      return _docBeanDao;
    } else {
      synchronized(this) {
        if(_docBeanDao == null) {
          _docBeanDao = new DocBeanDao_Impl(this);
        }
        return _docBeanDao;
      }
    }
  }
}
