/*
 * Implements the alarm DAO on top of a RoomDatabase, turning each interface call into SQL against
 * mp_alarms_table. The constructor prepares an insertion adapter and reusable delete statements
 * once, and the methods share them through __db. Both writes run inside a transaction on __db.
 * findAll rebuilds every stored row as a new MpAlarmEntityDB through its no-argument constructor
 * and setters.
 */
package es.landavo.miprescripcion.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MpAlarmEntityDBDao_Impl implements MpAlarmEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpAlarmEntityDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MpAlarmEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpAlarmEntityDB = new EntityInsertionAdapter<MpAlarmEntityDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an alarm whose id is already stored overwrites that row instead of
        // failing, so inserting the same alarm twice leaves one row.
        return "INSERT OR REPLACE INTO `mp_alarms_table` (`id`,`end_date`,`initial_hour`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpAlarmEntityDB value) {
        // Bind indexes are 1-based and must follow the column order in the INSERT above; the int
        // id is widened to long.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEndDate());
        stmt.bindLong(3, value.getInitialHour());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mp_alarms_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mp_alarms_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(MpAlarmEntityDB... alarms) {
    __db.assertNotSuspendingTransaction();
    // Only setTransactionSuccessful followed by endTransaction commits, so if any alarm in the
    // varargs batch throws, endTransaction rolls back the ones already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMpAlarmEntityDB.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared; releasing it in the outer finally lets it be reused even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MpAlarmEntityDB> findAll() {
    final String _sql = "SELECT * FROM mp_alarms_table";
    // Zero bound arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and a missing column throws rather
      // than yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfInitialHour = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_hour");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<MpAlarmEntityDB> _result = new ArrayList<MpAlarmEntityDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MpAlarmEntityDB _item;
        // The id is copied from the stored row, not recomputed from the dates as the Builder would
        // do.
        _item = new MpAlarmEntityDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final long _tmpInitialHour;
        _tmpInitialHour = _cursor.getLong(_cursorIndexOfInitialHour);
        _item.setInitialHour(_tmpInitialHour);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // All columns are int or long, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
