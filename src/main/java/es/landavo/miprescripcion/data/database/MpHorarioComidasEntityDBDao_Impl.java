/*
 * Implements the meal-schedule DAO for mp_horarios_comidas_table, keyed by idusuario, on top of a
 * RoomDatabase. Inserts and updates run in transactions on __db and use ABORT on conflict, so a
 * failing entity undoes the whole batch. Each of the six String columns is written as SQL NULL
 * when its field is null and read back as null. findByIdUsuario binds its argument right away but
 * runs the query only when the returned Maybe is subscribed, and an absent row ends the Maybe
 * empty.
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
public final class MpHorarioComidasEntityDBDao_Impl implements MpHorarioComidasEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMpHorarioComidasEntityDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMpHorarioComidasEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpHorarioComidasEntityDB;

  public MpHorarioComidasEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMpHorarioComidasEntityDB = new EntityInsertionAdapter<MpHorarioComidasEntityDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose idusuario is already stored fail. Because the transaction
        // is then never marked successful, insertAll(a, b) with b's key already present stores
        // neither a nor b.
        return "INSERT OR ABORT INTO `mp_horarios_comidas_table` (`idusuario`,`ayuno`,`desayuno`,`almuerzo`,`merienda`,`cena`,`noche`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpHorarioComidasEntityDB value) {
        // Each nullable String is checked first because bindString does not accept null; a null
        // field is bound as SQL NULL in its own position.
        stmt.bindLong(1, value.getIdUsuario());
        if (value.getAyuno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAyuno());
        }
        if (value.getDesayuno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesayuno());
        }
        if (value.getAlmuerzo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlmuerzo());
        }
        if (value.getMerienda() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerienda());
        }
        if (value.getCena() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCena());
        }
        if (value.getNoche() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNoche());
        }
      }
    };
    this.__deletionAdapterOfMpHorarioComidasEntityDB = new EntityDeletionOrUpdateAdapter<MpHorarioComidasEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mp_horarios_comidas_table` WHERE `idusuario` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpHorarioComidasEntityDB value) {
        stmt.bindLong(1, value.getIdUsuario());
      }
    };
    this.__updateAdapterOfMpHorarioComidasEntityDB = new EntityDeletionOrUpdateAdapter<MpHorarioComidasEntityDB>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, the key included, and the row is matched on that same key. An
        // update therefore cannot change idusuario, and an entity with no stored row changes
        // nothing without raising an error.
        return "UPDATE OR ABORT `mp_horarios_comidas_table` SET `idusuario` = ?,`ayuno` = ?,`desayuno` = ?,`almuerzo` = ?,`merienda` = ?,`cena` = ?,`noche` = ? WHERE `idusuario` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpHorarioComidasEntityDB value) {
        stmt.bindLong(1, value.getIdUsuario());
        if (value.getAyuno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAyuno());
        }
        if (value.getDesayuno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesayuno());
        }
        if (value.getAlmuerzo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlmuerzo());
        }
        if (value.getMerienda() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerienda());
        }
        if (value.getCena() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCena());
        }
        if (value.getNoche() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNoche());
        }
        // Parameter 8 feeds the WHERE clause. It takes the same getIdUsuario value as parameter 1,
        // so the key is written back unchanged.
        stmt.bindLong(8, value.getIdUsuario());
      }
    };
  }

  @Override
  public void insertAll(MpHorarioComidasEntityDB... horariosComidas) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally: this order commits only when every insert
    // succeeded.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMpHorarioComidasEntityDB.insert(horariosComidas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MpHorarioComidasEntityDB... horariosComidas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity inside the single transaction opened above,
      // and the count of changed rows is not returned to the caller.
      __updateAdapterOfMpHorarioComidasEntityDB.handleMultiple(horariosComidas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MpHorarioComidasEntityDB> findByIdUsuario(final int idUsuario) {
    final String _sql = "SELECT * FROM mp_horarios_comidas_table WHERE idusuario == ?";
    // One placeholder; the id is bound now, at call time, so later subscriptions all query the
    // same user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUsuario);
    // Nothing touches the database until subscription, and the query runs on whichever thread
    // subscribes.
    return Maybe.fromCallable(new Callable<MpHorarioComidasEntityDB>() {
      @Override
      public MpHorarioComidasEntityDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idusuario");
          final int _cursorIndexOfAyuno = CursorUtil.getColumnIndexOrThrow(_cursor, "ayuno");
          final int _cursorIndexOfDesayuno = CursorUtil.getColumnIndexOrThrow(_cursor, "desayuno");
          final int _cursorIndexOfAlmuerzo = CursorUtil.getColumnIndexOrThrow(_cursor, "almuerzo");
          final int _cursorIndexOfMerienda = CursorUtil.getColumnIndexOrThrow(_cursor, "merienda");
          final int _cursorIndexOfCena = CursorUtil.getColumnIndexOrThrow(_cursor, "cena");
          final int _cursorIndexOfNoche = CursorUtil.getColumnIndexOrThrow(_cursor, "noche");
          final MpHorarioComidasEntityDB _result;
          // Only the first row is read; with idusuario as primary key at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new MpHorarioComidasEntityDB();
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            _result.setIdUsuario(_tmpIdUsuario);
            final String _tmpAyuno;
            // isNull is checked so that a NULL column becomes a null field, matching how the
            // binders write null fields.
            if (_cursor.isNull(_cursorIndexOfAyuno)) {
              _tmpAyuno = null;
            } else {
              _tmpAyuno = _cursor.getString(_cursorIndexOfAyuno);
            }
            _result.setAyuno(_tmpAyuno);
            final String _tmpDesayuno;
            if (_cursor.isNull(_cursorIndexOfDesayuno)) {
              _tmpDesayuno = null;
            } else {
              _tmpDesayuno = _cursor.getString(_cursorIndexOfDesayuno);
            }
            _result.setDesayuno(_tmpDesayuno);
            final String _tmpAlmuerzo;
            if (_cursor.isNull(_cursorIndexOfAlmuerzo)) {
              _tmpAlmuerzo = null;
            } else {
              _tmpAlmuerzo = _cursor.getString(_cursorIndexOfAlmuerzo);
            }
            _result.setAlmuerzo(_tmpAlmuerzo);
            final String _tmpMerienda;
            if (_cursor.isNull(_cursorIndexOfMerienda)) {
              _tmpMerienda = null;
            } else {
              _tmpMerienda = _cursor.getString(_cursorIndexOfMerienda);
            }
            _result.setMerienda(_tmpMerienda);
            final String _tmpCena;
            if (_cursor.isNull(_cursorIndexOfCena)) {
              _tmpCena = null;
            } else {
              _tmpCena = _cursor.getString(_cursorIndexOfCena);
            }
            _result.setCena(_tmpCena);
            final String _tmpNoche;
            if (_cursor.isNull(_cursorIndexOfNoche)) {
              _tmpNoche = null;
            } else {
              _tmpNoche = _cursor.getString(_cursorIndexOfNoche);
            }
            _result.setNoche(_tmpNoche);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without emitting,
            // which is how a missing user is reported.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement stays held, so each new
          // subscription re-runs the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, not after each run,
        // because every subscription reuses it.
        _statement.release();
      }
    });
  }

  // All columns are int or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
