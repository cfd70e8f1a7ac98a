/*
 * Stores, changes, deletes and looks up `DocBean` rows in `t_docinfo` through suspend functions
 * that Room runs off the caller's thread. Three statement adapters, built once in the constructor,
 * bind a bean's fields to positional parameters for insert, delete and update. The write methods
 * run the matching adapter over the whole array inside one transaction. The query methods acquire
 * a pooled statement, bind their arguments, map each cursor row back to a new `DocBean`, and
 * release the statement after the cursor is closed.
 */
package com.solneto.wordeditor.db.dao;

import android.database.Cursor;

import com.solneto.wordeditor.db.entity.DocBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DocBeanDao_Impl implements DocBeanDao {
  /**
   * Shared by every adapter and query so that all of them use the same connection pool,
   * transactions and invalidation tracking.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<DocBean> __insertionAdapterOfDocBean;
  private final EntityDeletionOrUpdateAdapter<DocBean> __deletionAdapterOfDocBean;
  private final EntityDeletionOrUpdateAdapter<DocBean> __updateAdapterOfDocBean;

  public DocBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocBean = new EntityInsertionAdapter<DocBean>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL so that SQLite assigns a new id. Id 0 inserts
        // a new row, while id 7 replaces any existing row 7 because of `OR REPLACE`.
        return "INSERT OR REPLACE INTO `t_docinfo` (`id`,`title`,`path`,`docxPath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocBean value) {
        // Position 1 matches the `nullif` argument, so an unsaved bean with id 0 is inserted as a
        // new row.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getDocxPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocxPath());
        }
        stmt.bindLong(5, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfDocBean = new EntityDeletionOrUpdateAdapter<DocBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id; the other fields of the bean are ignored.
        return "DELETE FROM `t_docinfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDocBean = new EntityDeletionOrUpdateAdapter<DocBean>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` stops the statement on a constraint error and undoes its changes instead of
        // replacing rows.
        return "UPDATE OR ABORT `t_docinfo` SET `id` = ?,`title` = ?,`path` = ?,`docxPath` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getDocxPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocxPath());
        }
        stmt.bindLong(5, value.getCreateTime());
        // The id is bound a second time for the WHERE clause, so a row keeps its id and a bean
        // whose id has no row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object insert(final DocBean[] docs, Continuation<? super Unit> $completion) {
    // `true` makes Room run this in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole array, so if any row fails, none of the rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDocBean.insert(docs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DocBean[] docs, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the DELETE once per bean; beans whose id has no row are skipped
          // without error.
          __deletionAdapterOfDocBean.handleMultiple(docs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DocBean[] docs, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each bean is updated in turn within the shared transaction; an abort on any bean rolls
          // back the updates already made.
          __updateAdapterOfDocBean.handleMultiple(docs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findAll(int size, int page, Continuation<? super List<DocBean>> $completion) {
    // Newest ids come first. The `page` value is bound directly as a row offset, not multiplied by
    // `size`: size 10 and page 20 return the 21st through 30th rows.
    final String _sql = "select * from t_docinfo order by id desc LIMIT ? OFFSET ?";
    // The statement is taken from Room's pool with room for two arguments and must be released
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return CoroutinesRoom.execute(__db, false, new Callable<List<DocBean>>() {
      @Override
      public List<DocBean> call() throws Exception {
        // `false` for cancellation means the query cannot be cancelled; a null signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDocxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docxPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // The cursor's row count sizes the list up front; an empty table gives an empty list,
          // never null.
          final List<DocBean> _result = new ArrayList<DocBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocBean _item;
            _item = new DocBean();
            // The id column is read as an int, so ids beyond the int range would not fit.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setDocxPath(_cursor.getString(_cursorIndexOfDocxPath));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(int id, Continuation<? super DocBean> $completion) {
    final String _sql = "select * from t_docinfo where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<DocBean>() {
      @Override
      public DocBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDocxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docxPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final DocBean _result;
          // Only the first row is read; since id is the primary key, at most one row can match.
          if (_cursor.moveToFirst()) {
            _result = new DocBean();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setDocxPath(_cursor.getString(_cursorIndexOfDocxPath));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          } else {
            // A missing id gives null rather than an exception, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findbyTitle(String title, Continuation<? super List<DocBean>> $completion) {
    // The argument is used as a LIKE pattern exactly as given, so the caller adds any `%` or `_`
    // wildcards. Results are sorted newest `createTime` first.
    final String _sql = "SELECT * FROM t_docinfo where title like ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      // `LIKE NULL` is never true, so a null title returns an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<DocBean>>() {
      @Override
      public List<DocBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDocxPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docxPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<DocBean> _result = new ArrayList<DocBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocBean _item;
            _item = new DocBean();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setDocxPath(_cursor.getString(_cursorIndexOfDocxPath));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
