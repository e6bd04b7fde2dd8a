/*
 * Room implementation of the toma DAO over mp_tomas_table, holding one RoomDatabase and the
 * prepared statements created once in the constructor. Writes run synchronously on the calling
 * thread inside a transaction that commits only if the statement finishes without throwing. The
 * parameterised update and delete borrow a shared compiled statement and hand it back in a finally
 * block. findByIdPrescripcion binds its argument immediately but defers the query until the
 * returned Maybe is subscribed, while findOrderedByIdToma queries and maps its single row at once;
 * NULL text columns become null fields.
 */
package es.landavo.miprescripcion.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MpTomasEntityDBDao_Impl implements MpTomasEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpTomasEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpTomasEntityDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MpTomasEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpTomasEntityDB = new EntityInsertionAdapter<MpTomasEntityDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next rowid. For
        // example, an entity built without mIdToma gets a fresh id, while a nonzero id that
        // already exists aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `mp_tomas_table` (`idtoma`,`idprescripcion`,`fecha`,`tomada`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpTomasEntityDB value) {
        // Parameter positions follow the INSERT column list: 1 idtoma, 2 idprescripcion, 3 fecha,
        // 4 tomada. Null strings are bound with bindNull.
        stmt.bindLong(1, value.getIdToma());
        stmt.bindLong(2, value.getIdPrescripcion());
        if (value.getFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha());
        }
        if (value.getTomada() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTomada());
        }
      }
    };
    this.__updateAdapterOfMpTomasEntityDB = new EntityDeletionOrUpdateAdapter<MpTomasEntityDB>(__db) {
      @Override
      public String createQuery() {
        // Whole-row update keyed by idtoma; the fifth parameter repeats the id for the WHERE
        // clause, so it can only target the row whose id the entity already carries.
        return "UPDATE OR ABORT `mp_tomas_table` SET `idtoma` = ?,`idprescripcion` = ?,`fecha` = ?,`tomada` = ? WHERE `idtoma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpTomasEntityDB value) {
        stmt.bindLong(1, value.getIdToma());
        stmt.bindLong(2, value.getIdPrescripcion());
        if (value.getFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha());
        }
        if (value.getTomada() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTomada());
        }
        stmt.bindLong(5, value.getIdToma());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in text order: tomada first, then idprescripcion, then idtoma,
        // matching the indexes used in update().
        final String _query = "UPDATE mp_tomas_table SET tomada = ? WHERE ((idprescripcion == ?) AND (idtoma == ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mp_tomas_table WHERE idprescripcion= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MpTomasEntityDB... vararg) {
    // Room's check that this blocking call is not made inside a coroutine transaction, run before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction. If any of them aborts, for instance on a
      // duplicate idtoma, setTransactionSuccessful is skipped and endTransaction rolls back the
      // rows already inserted in this call.
      __insertionAdapterOfMpTomasEntityDB.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int idPrescripcion, int idtoma, String tomada) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even when binding or
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null tomada is stored as SQL NULL rather than rejected.
    if (tomada == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tomada);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idPrescripcion);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idtoma);
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is ignored. A pair of ids that matches no row, for example a
        // toma that belongs to another prescription, leaves the table unchanged without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(int idPrescripcion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idPrescripcion);
    try {
      __db.beginTransaction();
      try {
        // Removes every toma of that prescription in one statement; an id with no rows simply
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<MpTomasEntityDB>> findByIdPrescripcion(int idPrescripcion) {
    final String _sql = "SELECT * FROM mp_tomas_table WHERE idprescripcion == ?";
    // The statement is acquired and bound here, when the Maybe is created, but it runs only on
    // subscription and is released from finalize. Its lifetime is therefore tied to the Callable
    // being garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPrescripcion);
    return Maybe.fromCallable(new Callable<List<MpTomasEntityDB>>() {
      @Override
      public List<MpTomasEntityDB> call() throws Exception {
        // Runs on whatever thread subscribes. With no matching rows the list is empty, and the
        // Maybe still emits it rather than completing empty.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query and throw if the cursor lacks a
          // column, instead of relying on SELECT * column order.
          final int _cursorIndexOfMIdToma = CursorUtil.getColumnIndexOrThrow(_cursor, "idtoma");
          final int _cursorIndexOfMIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
          final int _cursorIndexOfMFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfMTomada = CursorUtil.getColumnIndexOrThrow(_cursor, "tomada");
          final List<MpTomasEntityDB> _result = new ArrayList<MpTomasEntityDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MpTomasEntityDB _item;
            _item = new MpTomasEntityDB();
            final int _tmpMIdToma;
            _tmpMIdToma = _cursor.getInt(_cursorIndexOfMIdToma);
            _item.setIdToma(_tmpMIdToma);
            final int _tmpMIdPrescripcion;
            _tmpMIdPrescripcion = _cursor.getInt(_cursorIndexOfMIdPrescripcion);
            _item.setIdPrescripcion(_tmpMIdPrescripcion);
            final String _tmpMFecha;
            if (_cursor.isNull(_cursorIndexOfMFecha)) {
              _tmpMFecha = null;
            } else {
              _tmpMFecha = _cursor.getString(_cursorIndexOfMFecha);
            }
            _item.setFecha(_tmpMFecha);
            final String _tmpMTomada;
            if (_cursor.isNull(_cursorIndexOfMTomada)) {
              _tmpMTomada = null;
            } else {
              _tmpMTomada = _cursor.getString(_cursorIndexOfMTomada);
            }
            _item.setTomada(_tmpMTomada);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping throws. The statement is not
          // released here because each new subscription calls the Callable again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MpTomasEntityDB findOrderedByIdToma() {
    final String _sql = "SELECT * FROM mp_tomas_table ORDER BY idtoma DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMIdToma = CursorUtil.getColumnIndexOrThrow(_cursor, "idtoma");
      final int _cursorIndexOfMIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
      final int _cursorIndexOfMFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMTomada = CursorUtil.getColumnIndexOrThrow(_cursor, "tomada");
      final MpTomasEntityDB _result;
      // With an empty table the cursor has no first row and the method returns null. Otherwise the
      // row with the highest idtoma is mapped; for example, ids 3, 7 and 5 give the row with 7.
      if(_cursor.moveToFirst()) {
        _result = new MpTomasEntityDB();
        final int _tmpMIdToma;
        _tmpMIdToma = _cursor.getInt(_cursorIndexOfMIdToma);
        _result.setIdToma(_tmpMIdToma);
        final int _tmpMIdPrescripcion;
        _tmpMIdPrescripcion = _cursor.getInt(_cursorIndexOfMIdPrescripcion);
        _result.setIdPrescripcion(_tmpMIdPrescripcion);
        final String _tmpMFecha;
        if (_cursor.isNull(_cursorIndexOfMFecha)) {
          _tmpMFecha = null;
        } else {
          _tmpMFecha = _cursor.getString(_cursorIndexOfMFecha);
        }
        _result.setFecha(_tmpMFecha);
        final String _tmpMTomada;
        if (_cursor.isNull(_cursorIndexOfMTomada)) {
          _tmpMTomada = null;
        } else {
          _tmpMTomada = _cursor.getString(_cursorIndexOfMTomada);
        }
        _result.setTomada(_tmpMTomada);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Maybe query, this statement is released as soon as the synchronous read ends.
      _statement.release();
    }
  }

  /**
   * Empty because every field maps to a built-in SQLite type without a TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
