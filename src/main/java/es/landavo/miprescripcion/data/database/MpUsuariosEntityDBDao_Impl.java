/*
 * Implements MpUsuariosEntityDBDao over a RoomDatabase for mp_usuarios_table. The constructor
 * builds the insert, delete and update statement adapters once. insertAll runs the insert adapter
 * inside its own transaction. findByNuhsa returns a Maybe whose query runs only on subscription;
 * it maps the first matching row into a new entity, or completes empty when there is none.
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
public final class MpUsuariosEntityDBDao_Impl implements MpUsuariosEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpUsuariosEntityDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMpUsuariosEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpUsuariosEntityDB;

  public MpUsuariosEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpUsuariosEntityDB = new EntityInsertionAdapter<MpUsuariosEntityDB>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound 0 into NULL so the database assigns the key; for example, an entity
        // with idusuario 0 gets a generated id, while 7 is stored as 7.
        return "INSERT OR ABORT INTO `mp_usuarios_table` (`idusuario`,`nuhsa`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosEntityDB value) {
        // Bound with no null check: getIdUsuario is read as a plain number here, unlike the
        // nullable nuhsa at position 2.
        stmt.bindLong(1, value.getIdUsuario());
        if (value.getNuhsa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNuhsa());
        }
      }
    };
    this.__deletionAdapterOfMpUsuariosEntityDB = new EntityDeletionOrUpdateAdapter<MpUsuariosEntityDB>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `mp_usuarios_table` WHERE `idusuario` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosEntityDB value) {
        stmt.bindLong(1, value.getIdUsuario());
      }
    };
    this.__updateAdapterOfMpUsuariosEntityDB = new EntityDeletionOrUpdateAdapter<MpUsuariosEntityDB>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `mp_usuarios_table` SET `idusuario` = ?,`nuhsa` = ? WHERE `idusuario` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MpUsuariosEntityDB value) {
        stmt.bindLong(1, value.getIdUsuario());
        if (value.getNuhsa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNuhsa());
        }
        // Position 3 repeats the id from position 1 to select the row, so an update never changes
        // the stored key.
        stmt.bindLong(3, value.getIdUsuario());
      }
    };
  }

  @Override
  public void insertAll(MpUsuariosEntityDB... usuarios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One failing insert, such as a duplicate key under OR ABORT, rolls back every entity from
      // the same call.
      __insertionAdapterOfMpUsuariosEntityDB.insert(usuarios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MpUsuariosEntityDB> findByNuhsa(final String nuhsa) {
    final String _sql = "SELECT * FROM mp_usuarios_table WHERE nuhsa == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nuhsa binds SQL NULL, and a comparison with NULL never matches, so the Maybe
    // completes empty.
    if (nuhsa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nuhsa);
    }
    return Maybe.fromCallable(new Callable<MpUsuariosEntityDB>() {
      @Override
      public MpUsuariosEntityDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idusuario");
          final int _cursorIndexOfNuhsa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuhsa");
          final MpUsuariosEntityDB _result;
          // Only the first row is mapped; if several rows share a nuhsa, the query does not fix
          // which one comes first.
          if(_cursor.moveToFirst()) {
            _result = new MpUsuariosEntityDB();
            final int _tmpIdUsuario;
            // Read without an isNull check, so a NULL idusuario would come back as 0.
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            _result.setIdUsuario(_tmpIdUsuario);
            final String _tmpNuhsa;
            if (_cursor.isNull(_cursorIndexOfNuhsa)) {
              _tmpNuhsa = null;
            } else {
              _tmpNuhsa = _cursor.getString(_cursorIndexOfNuhsa);
            }
            _result.setNuhsa(_tmpNuhsa);
          } else {
            // A null return makes the Maybe complete empty instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is collected, so repeated
        // subscriptions reuse the same binding.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
