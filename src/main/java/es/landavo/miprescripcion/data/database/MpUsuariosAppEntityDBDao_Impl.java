/*
 * Implements MpUsuariosAppEntityDBDao over a RoomDatabase, turning each entity into bound SQL
 * parameters and each result row back into an entity. The constructor prepares the statement
 * adapters once. insertAll and update run those adapters inside their own transaction, so a call
 * with several entities is all or nothing. findByIdUsuario binds its argument at once but runs the
 * query only when the returned Maybe is subscribed, mapping the first row column by column, with
 * SQL NULL becoming a Java null.
 */
package es.landavo.miprescripcion.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MpUsuariosAppEntityDBDao_Impl implements MpUsuariosAppEntityDBDao {
  // Shared by every adapter and by the lookup; all statements run against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpUsuariosAppEntityDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMpUsuariosAppEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpUsuariosAppEntityDB;

  public MpUsuariosAppEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpUsuariosAppEntityDB = new EntityInsertionAdapter<MpUsuariosAppEntityDB>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a duplicate idusuario throw a constraint error instead of replacing the
        // stored row.
        return "INSERT OR ABORT INTO `mp_usuarios_app_table` (`idusuario`,`foto`,`fototipo`,`alias`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosAppEntityDB value) {
        // Positions 1 to 4 follow the column list in the INSERT text; a null field becomes SQL
        // NULL rather than failing.
        if (value.getIdUsuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdUsuario());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoto());
        }
        if (value.getFotoTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFotoTipo());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
      }
    };
    this.__deletionAdapterOfMpUsuariosAppEntityDB = new EntityDeletionOrUpdateAdapter<MpUsuariosAppEntityDB>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `mp_usuarios_app_table` WHERE `idusuario` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosAppEntityDB value) {
        if (value.getIdUsuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdUsuario());
        }
      }
    };
    this.__updateAdapterOfMpUsuariosAppEntityDB = new EntityDeletionOrUpdateAdapter<MpUsuariosAppEntityDB>(__db) {
      @Override
      protected String createQuery() {
        // The key is bound twice: position 1 sets it and position 5 picks the row, both from
        // getIdUsuario, so an update can never move a row to a new key.
        return "UPDATE OR ABORT `mp_usuarios_app_table` SET `idusuario` = ?,`foto` = ?,`fototipo` = ?,`alias` = ? WHERE `idusuario` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosAppEntityDB value) {
        if (value.getIdUsuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdUsuario());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoto());
        }
        if (value.getFotoTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFotoTipo());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getIdUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdUsuario());
        }
      }
    };
  }

  @Override
  public void insertAll(MpUsuariosAppEntityDB... usuarios) {
    // Rejects calls made while a suspending transaction is active; this method opens a plain
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the earlier ones, so inserting ids 1, 2, 1 leaves no new rows.
      __insertionAdapterOfMpUsuariosAppEntityDB.insert(usuarios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MpUsuariosAppEntityDB... usuarios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching idusuario changes nothing and raises no error; the count of
      // affected rows is dropped.
      __updateAdapterOfMpUsuariosAppEntityDB.handleMultiple(usuarios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MpUsuariosAppEntityDB> findByIdUsuario(final Integer idUsuario) {
    final String _sql = "SELECT * FROM mp_usuarios_app_table WHERE idusuario == ?";
    // The statement comes from Room's shared pool and is returned to it only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the WHERE clause compares against NULL, which is never true in SQL, so the
    // Maybe completes empty.
    if (idUsuario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idUsuario);
    }
    // Nothing is read until subscription; each subscription reruns the same bound statement on the
    // subscribing thread.
    return Maybe.fromCallable(new Callable<MpUsuariosAppEntityDB>() {
      @Override
      public MpUsuariosAppEntityDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so SELECT * does not depend on
          // column order; a missing column throws.
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idusuario");
          final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
          final int _cursorIndexOfFotoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "fototipo");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final MpUsuariosAppEntityDB _result;
          // Only the first row is mapped; idusuario is the primary key, so at most one row
          // matches.
          if(_cursor.moveToFirst()) {
            _result = new MpUsuariosAppEntityDB();
            final Integer _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            }
            _result.setIdUsuario(_tmpIdUsuario);
            final String _tmpFoto;
            if (_cursor.isNull(_cursorIndexOfFoto)) {
              _tmpFoto = null;
            } else {
              _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
            }
            _result.setFoto(_tmpFoto);
            final String _tmpFotoTipo;
            if (_cursor.isNull(_cursorIndexOfFotoTipo)) {
              _tmpFotoTipo = null;
            } else {
              _tmpFotoTipo = _cursor.getString(_cursorIndexOfFotoTipo);
            }
            _result.setFotoTipo(_tmpFotoTipo);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            _result.setAlias(_tmpAlias);
          } else {
            // Maybe.fromCallable treats a null result as an empty completion rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closed even when mapping throws, so a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after call keeps the statement valid for every later
        // subscription to the same Maybe.
        _statement.release();
      }
    });
  }

  // Empty, as every column maps to a type SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
