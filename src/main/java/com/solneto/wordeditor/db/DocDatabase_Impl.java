package com.solneto.wordeditor.db;

import android.content.Context;
import android.database.Cursor;

import com.solneto.wordeditor.db.dao.DocBeanDao;
import com.solneto.wordeditor.db.dao.DocBeanDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.do_;
import unnamed.eo;
import unnamed.fo;
import unnamed.in;
import unnamed.jo;
import unnamed.lo;
import unnamed.mo;
import unnamed.nn;
import unnamed.qn;
import unnamed.zn;

/**
 * Implementation of DocDatabase over the single table t_docinfo. Every schema string below has to
 * match the DocBean columns, or validation at open time fails.
 */
public final class DocDatabase_Impl extends DocDatabase {
  /**
   * volatile so that docDao()'s unlocked first read only ever sees a fully built DAO.
   */
  private volatile DocBeanDao _docBeanDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final eo _db = super.getOpenHelper().b();
    try {
      super.beginTransaction();
      ((jo) _db).a.execSQL("DELETE FROM `t_docinfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      ((jo) _db).q(new do_("PRAGMA wal_checkpoint(FULL)")).close();
      // SQLite refuses VACUUM inside a transaction, so it has to come after endTransaction as
      // well.
      if (!((jo) _db).n()) {
        ((jo) _db).a.execSQL("VACUUM");
      }
    }
  }

  @Override
  public nn createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // t_docinfo is the only table watched. Both maps are empty because there are no shadow tables
    // or views.
    return new nn(this, _shadowTablesMap, _viewTables, "t_docinfo");
  }

  @Override
  public fo createOpenHelper(in configuration) {
    final qn _openCallback = new qn(configuration, new qn.a(5) {
      @Override
      public void createAllTables(eo _db) {
        ((jo) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `t_docinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `docxPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
        ((jo) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((jo) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09139ec4e9bbfe65e8fc4cedec2c993c')");
      }

      @Override
      public void dropAllTables(eo _db) {
        ((jo) _db).a.execSQL("DROP TABLE IF EXISTS `t_docinfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback is only checked for null. A null entry throws
            // NullPointerException here, and nothing else is done with the callbacks.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(eo _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(eo _db) {
        // The opened handle is kept before the invalidation tracker is set up with it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(eo _db) {
        final ArrayList<String> _dropSql = new ArrayList<String>();
        // Trigger names are collected first and dropped only after the cursor is closed, so the
        // query over sqlite_master is never read while it is being changed.
        final Cursor _cursor = ((jo) _db).q(new do_("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            final String _name = _cursor.getString(0);
            if (_name.startsWith("room_fts_content_sync_")) {
              _dropSql.add("DROP TRIGGER IF EXISTS " + _name);
            }
          }
        } finally {
          _cursor.close();
        }
        for (String _sql : _dropSql) {
          ((jo) _db).a.execSQL(_sql);
        }
      }

      @Override
      public void onPostMigrate(eo _db) {
      }

      @Override
      public qn.b onValidateSchema(eo _db) {
        // last argument 1: column declared by the entity
        final HashMap<String, zn.a> _columnsTDocinfo = new HashMap<String, zn.a>(5);
        _columnsTDocinfo.put("id", new zn.a("id", "INTEGER", true, 1, null, 1));
        _columnsTDocinfo.put("title", new zn.a("title", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("path", new zn.a("path", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("docxPath", new zn.a("docxPath", "TEXT", true, 0, null, 1));
        _columnsTDocinfo.put("createTime", new zn.a("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<zn.b> _foreignKeysTDocinfo = new HashSet<zn.b>(0);
        final HashSet<zn.d> _indicesTDocinfo = new HashSet<zn.d>(0);
        final zn _infoTDocinfo = new zn("t_docinfo", _columnsTDocinfo, _foreignKeysTDocinfo, _indicesTDocinfo);
        final jo _frameworkDb = (jo) _db;

        // last argument 2: column read from the database
        final HashMap<String, zn.a> _existingColumns = new HashMap<String, zn.a>();
        final Cursor _columnCursor = _frameworkDb.q(new do_("PRAGMA table_info(`t_docinfo`)"));
        try {
          // If the table is missing, no columns come back, the map stays empty and the comparison
          // below reports a mismatch.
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
              _existingColumns.put(_name, new zn.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final HashSet<zn.b> _existingForeignKeys = new HashSet<zn.b>();
        final Cursor _foreignKeyCursor = _frameworkDb.q(new do_("PRAGMA foreign_key_list(`t_docinfo`)"));
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final List<zn.c> _mappings = zn.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (zn.c _mapping : _mappings) {
                if (_mapping.a == _id) {
                  _fromColumns.add(_mapping.c);
                  _toColumns.add(_mapping.d);
                }
              }
              _existingForeignKeys.add(new zn.b(_foreignKeyCursor.getString(_tableIndex),
                      _foreignKeyCursor.getString(_onDeleteIndex),
                      _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // stays null when the index list cannot be read completely
        HashSet<zn.d> _existingIndices = null;
        final Cursor _indexCursor = _frameworkDb.q(new do_("PRAGMA index_list(`t_docinfo`)"));
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<zn.d>();
            while (_indexCursor.moveToNext()) {
              // Only indices made by CREATE INDEX (origin "c") are compared. Those that SQLite
              // builds for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final zn.d _index = zn.b(_frameworkDb, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final zn _existingTDocinfo = new zn("t_docinfo", _existingColumns, _existingForeignKeys, _existingIndices);
        // On a mismatch the message lists the expected and the found table description for
        // diagnosis.
        if (!_infoTDocinfo.equals(_existingTDocinfo)) {
          return new qn.b(false, "t_docinfo(com.solneto.wordeditor.db.entity.DocBean).\n"
                  + " Expected:\n" + _infoTDocinfo + "\n"
                  + " Found:\n" + _existingTDocinfo);
        }
        return new qn.b(true, null);
      }
    }, "09139ec4e9bbfe65e8fc4cedec2c993c", "9aa02bf0591b343ea4a03342b99bf28c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // This check runs only after the callback has been built. A null context is rejected before
    // any helper exists.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the open helper is always built on the framework implementation
    Objects.requireNonNull((mo) configuration.a);
    return new lo(_context, _name, _openCallback);
  }

  @Override
  public DocBeanDao docDao() {
    if (_docBeanDao != null) {
      return _docBeanDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first test still get one
        // shared instance.
        if(_docBeanDao == null) {
          _docBeanDao = new DocBeanDao_Impl(this);
        }
        return _docBeanDao;
      }
    }
  }
}
