/*
 * Room implementation of the DAO for mp_tomas_sspa_table, built around one RoomDatabase with
 * insert, delete and update adapters plus two shared prepared statements created in the
 * constructor. Every write runs synchronously inside a transaction that commits only when the
 * statement completes. The boolean notomada column is converted to 1 or 0 on the way in and back
 * to true for any nonzero value on the way out. Rows can be deleted one at a time, with the entity
 * matched by idtoma alone, or all together for a prescription. findByIdPrescripcion defers its
 * query to subscription, while findOrderedByIdToma reads at once and returns null for an empty
 * table.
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
public final class MpTomasSSPAEntityDBDao_Impl implements MpTomasSSPAEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpTomasSSPAEntityDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMpTomasSSPAEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpTomasSSPAEntityDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MpTomasSSPAEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpTomasSSPAEntityDB = new EntityInsertionAdapter<MpTomasSSPAEntityDB>(__db) {
      @Override
      public String createQuery() {
        // A zero idtoma passes through nullif as NULL, so SQLite picks the next rowid. Any other
        // id is written as given, and a clash aborts with a constraint error.
        return "INSERT OR ABORT INTO `mp_tomas_sspa_table` (`idtoma`,`idprescripcion`,`fecha`,`notomada`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpTomasSSPAEntityDB value) {
        stmt.bindLong(1, value.getIdToma());
        stmt.bindLong(2, value.getIdPrescripcion());
        if (value.getFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is bound as an integer: true becomes 1 and false
        // becomes 0.
        _tmp = value.isNoTomada() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfMpTomasSSPAEntityDB = new EntityDeletionOrUpdateAdapter<MpTomasSSPAEntityDB>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only; the entity's idprescripcion, fecha and notomada play no
        // part in choosing which row is removed.
        return "DELETE FROM `mp_tomas_sspa_table` WHERE `idtoma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpTomasSSPAEntityDB value) {
        stmt.bindLong(1, value.getIdToma());
      }
    };
    this.__updateAdapterOfMpTomasSSPAEntityDB = new EntityDeletionOrUpdateAdapter<MpTomasSSPAEntityDB>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all four columns of the row whose idtoma equals the entity's id, which is bound
        // again as the fifth parameter.
        return "UPDATE OR ABORT `mp_tomas_sspa_table` SET `idtoma` = ?,`idprescripcion` = ?,`fecha` = ?,`notomada` = ? WHERE `idtoma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpTomasSSPAEntityDB value) {
        stmt.bindLong(1, value.getIdToma());
        stmt.bindLong(2, value.getIdPrescripcion());
        if (value.getFecha() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFecha());
        }
        final int _tmp;
        _tmp = value.isNoTomada() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getIdToma());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled in text order: the 1 or 0 flag, then idprescripcion, then
        // idtoma.
        final String _query = "UPDATE mp_tomas_sspa_table SET notomada = ? WHERE ((idprescripcion == ?) AND (idtoma == ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mp_tomas_sspa_table WHERE idprescripcion= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MpTomasSSPAEntityDB... vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so an abort on any entity rolls back the rows this
      // call has already inserted.
      __insertionAdapterOfMpTomasSSPAEntityDB.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MpTomasSSPAEntityDB mEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's idtoma and runs the delete. An entity whose id matches no row
      // deletes nothing and does not throw.
      __deletionAdapterOfMpTomasSSPAEntityDB.handle(mEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int idPrescripcion, int idtoma, boolean notomada) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true is stored as 1 and false as 0, the same way the insert adapter writes the column.
    _tmp = notomada ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idPrescripcion);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idtoma);
    try {
      __db.beginTransaction();
      try {
        // Both ids must match the same row. If idtoma belongs to another prescription, the update
        // changes nothing and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is handed back in the outer finally, so it is returned even when the
      // transaction throws.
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
        // Deletes all tomas of the prescription at once; an id with no rows is a no-op.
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
  public Maybe<List<MpTomasSSPAEntityDB>> findByIdPrescripcion(int idPrescripcion) {
    final String _sql = "SELECT * FROM mp_tomas_sspa_table WHERE idprescripcion == ?";
    // The statement is bound when the Maybe is built and executed on each subscription. It is
    // released only from the Callable's finalize, so the same statement serves repeated
    // subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPrescripcion);
    return Maybe.fromCallable(new Callable<List<MpTomasSSPAEntityDB>>() {
      @Override
      public List<MpTomasSSPAEntityDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMIdToma = CursorUtil.getColumnIndexOrThrow(_cursor, "idtoma");
          final int _cursorIndexOfMIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
          final int _cursorIndexOfMFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfMNoTomada = CursorUtil.getColumnIndexOrThrow(_cursor, "notomada");
          // Sized from the row count; with no matches the Maybe emits this empty list rather than
          // completing without a value.
          final List<MpTomasSSPAEntityDB> _result = new ArrayList<MpTomasSSPAEntityDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MpTomasSSPAEntityDB _item;
            _item = new MpTomasSSPAEntityDB();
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
            final boolean _tmpMNoTomada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMNoTomada);
            // Any nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpMNoTomada = _tmp != 0;
            _item.setNoTomada(_tmpMNoTomada);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every call even on failure, while the statement stays bound
          // for later subscriptions.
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
  public MpTomasSSPAEntityDB findOrderedByIdToma() {
    final String _sql = "SELECT * FROM mp_tomas_sspa_table ORDER BY idtoma DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMIdToma = CursorUtil.getColumnIndexOrThrow(_cursor, "idtoma");
      final int _cursorIndexOfMIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
      final int _cursorIndexOfMFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMNoTomada = CursorUtil.getColumnIndexOrThrow(_cursor, "notomada");
      final MpTomasSSPAEntityDB _result;
      // An empty table leaves no first row and yields null. Otherwise the row with the largest
      // idtoma is mapped; for example, ids 2, 9 and 4 give the row with 9.
      if(_cursor.moveToFirst()) {
        _result = new MpTomasSSPAEntityDB();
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
        final boolean _tmpMNoTomada;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMNoTomada);
        _tmpMNoTomada = _tmp != 0;
        _result.setNoTomada(_tmpMNoTomada);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This synchronous query frees its statement right after closing the cursor, unlike the
      // deferred one.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because int, String and boolean fields need no TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
