/*
 * Saves and loads prescription records in the table mp_prescripciones_table on a Room
 * RoomDatabase. The constructor builds three statement adapters (insert, delete by key, update by
 * key), and insert and update bind the same 22 entity fields in the same column order. insertAll
 * and update run those adapters inside one database transaction per call. The two read methods
 * bind a user id into a pooled RoomSQLiteQuery and return an RxJava Maybe whose callable runs the
 * query on each subscription, then rebuilds entities with the same field mapping in reverse.
 * Booleans are stored as 0/1 integers and absent strings as SQL NULL.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MpPrescripcionesEntityDBDao_Impl implements MpPrescripcionesEntityDBDao {
  /**
   * Database shared by all three adapters and both queries; transactions in insertAll and update
   * are opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and caches the INSERT once, then binds and executes it for each entity passed to
   * insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMpPrescripcionesEntityDB;

  /**
   * Binds only the primary key, so a delete matches on idprescripcion alone and ignores every
   * other field of the entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMpPrescripcionesEntityDB;

  /**
   * Binds all 22 columns plus the key for the WHERE clause, so every column of the matched row is
   * overwritten.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMpPrescripcionesEntityDB;

  public MpPrescripcionesEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in bind must follow the column order written in createQuery; shifting
    // one column without the other would store values in the wrong columns.
    this.__insertionAdapterOfMpPrescripcionesEntityDB = new EntityInsertionAdapter<MpPrescripcionesEntityDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit key and SQLite can choose one if the column is an integer primary key. OR ABORT
        // makes a constraint conflict, such as a duplicate id, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `mp_prescripciones_table` (`idprescripcion`,`idusuario`,`esspa`,`matricula`,`codigonacional`,`fechainicio`,`fechafin`,`observaciones`,`recibiralertas`,`cantidad`,`idunidad`,`numperiodos`,`idperiodicidad`,`horatoma`,`ayuno`,`desayuno`,`almuerzo`,`merienda`,`cena`,`noche`,`descripcion`,`update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpPrescripcionesEntityDB value) {
        // Parameters are 1-based; position 1 is the id that nullif may turn into NULL.
        stmt.bindLong(1, value.getIdPrescripcion());
        stmt.bindLong(2, value.getIdUsuario());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads treat any
        // nonzero value as true.
        _tmp = value.isEsSSPA() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable text fields are bound as SQL NULL when absent, so a null is kept distinct from
        // an empty string on the way back.
        if (value.getMatricula() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMatricula());
        }
        if (value.getCodigoNacional() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigoNacional());
        }
        if (value.getFechaInicio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaInicio());
        }
        if (value.getFechaFin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFechaFin());
        }
        if (value.getObservaciones() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservaciones());
        }
        final int _tmp_1;
        _tmp_1 = value.isRecibirAlertas() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The quantity is widened to double for binding; the reads use getFloat, so a value such
        // as 2.5f comes back as 2.5f.
        stmt.bindDouble(10, value.getCantidad());
        if (value.getIdUnidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdUnidad());
        }
        // The period count is bound as a long integer, with no null branch, unlike the text
        // columns.
        stmt.bindLong(12, value.getNumPeriodos());
        if (value.getIdPeriodicidad() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdPeriodicidad());
        }
        if (value.getHoraToma() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoraToma());
        }
        if (value.getAyuno() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAyuno());
        }
        if (value.getDesayuno() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDesayuno());
        }
        if (value.getAlmuerzo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlmuerzo());
        }
        if (value.getMerienda() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMerienda());
        }
        if (value.getCena() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCena());
        }
        if (value.getNoche() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNoche());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescripcion());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        // Position 22 is the flag column named update, which the SQL quotes with backticks because
        // UPDATE is also an SQL keyword.
        stmt.bindLong(22, _tmp_2);
      }
    };
    this.__deletionAdapterOfMpPrescripcionesEntityDB = new EntityDeletionOrUpdateAdapter<MpPrescripcionesEntityDB>(__db) {
      @Override
      public String createQuery() {
        // Deleting an entity whose id has no row changes nothing and raises no error.
        return "DELETE FROM `mp_prescripciones_table` WHERE `idprescripcion` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpPrescripcionesEntityDB value) {
        stmt.bindLong(1, value.getIdPrescripcion());
      }
    };
    this.__updateAdapterOfMpPrescripcionesEntityDB = new EntityDeletionOrUpdateAdapter<MpPrescripcionesEntityDB>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites the id column too, but position 23 binds the same id for the WHERE
        // clause, so the key never changes. An entity whose id matches no row updates zero rows
        // without failing.
        return "UPDATE OR ABORT `mp_prescripciones_table` SET `idprescripcion` = ?,`idusuario` = ?,`esspa` = ?,`matricula` = ?,`codigonacional` = ?,`fechainicio` = ?,`fechafin` = ?,`observaciones` = ?,`recibiralertas` = ?,`cantidad` = ?,`idunidad` = ?,`numperiodos` = ?,`idperiodicidad` = ?,`horatoma` = ?,`ayuno` = ?,`desayuno` = ?,`almuerzo` = ?,`merienda` = ?,`cena` = ?,`noche` = ?,`descripcion` = ?,`update` = ? WHERE `idprescripcion` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MpPrescripcionesEntityDB value) {
        // Positions 1 to 22 mirror the insert binding exactly; only position 23 is added.
        stmt.bindLong(1, value.getIdPrescripcion());
        stmt.bindLong(2, value.getIdUsuario());
        final int _tmp;
        _tmp = value.isEsSSPA() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getMatricula() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMatricula());
        }
        if (value.getCodigoNacional() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigoNacional());
        }
        if (value.getFechaInicio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaInicio());
        }
        if (value.getFechaFin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFechaFin());
        }
        if (value.getObservaciones() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservaciones());
        }
        final int _tmp_1;
        _tmp_1 = value.isRecibirAlertas() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindDouble(10, value.getCantidad());
        if (value.getIdUnidad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdUnidad());
        }
        stmt.bindLong(12, value.getNumPeriodos());
        if (value.getIdPeriodicidad() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdPeriodicidad());
        }
        if (value.getHoraToma() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoraToma());
        }
        if (value.getAyuno() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAyuno());
        }
        if (value.getDesayuno() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDesayuno());
        }
        if (value.getAlmuerzo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlmuerzo());
        }
        if (value.getMerienda() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMerienda());
        }
        if (value.getCena() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCena());
        }
        if (value.getNoche() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNoche());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescripcion());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        // The key bound again for the WHERE clause; for an entity with id 9 this yields SET
        // idprescripcion = 9 ... WHERE idprescripcion = 9.
        stmt.bindLong(23, value.getIdPrescripcion());
      }
    };
  }

  @Override
  public void insertAll(final MpPrescripcionesEntityDB... mpPrescripcionesEntityDBS) {
    // Room check that the call is not made from inside a suspending transaction, where a blocking
    // transaction would conflict.
    __db.assertNotSuspendingTransaction();
    // All entities in the call share one transaction: if one insert aborts, for example on a
    // duplicate id, the exception skips setTransactionSuccessful and endTransaction rolls back the
    // earlier inserts of the same call. An empty argument list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMpPrescripcionesEntityDB.insert(mpPrescripcionesEntityDBS);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, committing only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MpPrescripcionesEntityDB... mpPrescripcionesEntityDBS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per entity inside the transaction; the count of changed
      // rows is not returned to the caller.
      __updateAdapterOfMpPrescripcionesEntityDB.handleMultiple(mpPrescripcionesEntityDBS);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back every update of this call if any one of them threw.
      __db.endTransaction();
    }
  }

  @Override
  public Maybe findByIdUsuarioOrderByIdPrescripcion(final int IdUsuario) {
    final String _sql = "SELECT * FROM mp_prescripciones_table WHERE idusuario == ? ORDER BY idprescripcion DESC";
    // The argument is bound now, when the method is called, but the query itself runs only when
    // the Maybe is subscribed, and again on each new subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, IdUsuario);
    return Maybe.fromCallable(new Callable<MpPrescripcionesEntityDB>() {
      @Override
      public MpPrescripcionesEntityDB call() throws Exception {
        // Runs on whatever thread subscribes; the cursor is not copied into memory and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before reading; a missing column throws
          // here instead of a value being read from the wrong column.
          final int _cursorIndexOfIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idusuario");
          final int _cursorIndexOfEsSSPA = CursorUtil.getColumnIndexOrThrow(_cursor, "esspa");
          final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
          final int _cursorIndexOfCodigoNacional = CursorUtil.getColumnIndexOrThrow(_cursor, "codigonacional");
          final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechainicio");
          final int _cursorIndexOfFechaFin = CursorUtil.getColumnIndexOrThrow(_cursor, "fechafin");
          final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
          final int _cursorIndexOfRecibirAlertas = CursorUtil.getColumnIndexOrThrow(_cursor, "recibiralertas");
          final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
          final int _cursorIndexOfIdUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "idunidad");
          final int _cursorIndexOfNumPeriodos = CursorUtil.getColumnIndexOrThrow(_cursor, "numperiodos");
          final int _cursorIndexOfIdPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "idperiodicidad");
          final int _cursorIndexOfHoraToma = CursorUtil.getColumnIndexOrThrow(_cursor, "horatoma");
          final int _cursorIndexOfAyuno = CursorUtil.getColumnIndexOrThrow(_cursor, "ayuno");
          final int _cursorIndexOfDesayuno = CursorUtil.getColumnIndexOrThrow(_cursor, "desayuno");
          final int _cursorIndexOfAlmuerzo = CursorUtil.getColumnIndexOrThrow(_cursor, "almuerzo");
          final int _cursorIndexOfMerienda = CursorUtil.getColumnIndexOrThrow(_cursor, "merienda");
          final int _cursorIndexOfCena = CursorUtil.getColumnIndexOrThrow(_cursor, "cena");
          final int _cursorIndexOfNoche = CursorUtil.getColumnIndexOrThrow(_cursor, "noche");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
          final MpPrescripcionesEntityDB _result;
          // moveToFirst is false for an empty result, which leads to the null result and an empty
          // Maybe.
          if(_cursor.moveToFirst()) {
            _result = new MpPrescripcionesEntityDB();
            final int _tmpIdPrescripcion;
            _tmpIdPrescripcion = _cursor.getInt(_cursorIndexOfIdPrescripcion);
            _result.setIdPrescripcion(_tmpIdPrescripcion);
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            _result.setIdUsuario(_tmpIdUsuario);
            final boolean _tmpEsSSPA;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEsSSPA);
            // Reverses the 0/1 encoding from the insert; any nonzero integer counts as true.
            _tmpEsSSPA = _tmp != 0;
            _result.setEsSSPA(_tmpEsSSPA);
            final String _tmpMatricula;
            // Each text column is tested for NULL first so an absent value stays null in the
            // entity.
            if (_cursor.isNull(_cursorIndexOfMatricula)) {
              _tmpMatricula = null;
            } else {
              _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
            }
            _result.setMatricula(_tmpMatricula);
            final String _tmpCodigoNacional;
            if (_cursor.isNull(_cursorIndexOfCodigoNacional)) {
              _tmpCodigoNacional = null;
            } else {
              _tmpCodigoNacional = _cursor.getString(_cursorIndexOfCodigoNacional);
            }
            _result.setCodigoNacional(_tmpCodigoNacional);
            final String _tmpFechaInicio;
            if (_cursor.isNull(_cursorIndexOfFechaInicio)) {
              _tmpFechaInicio = null;
            } else {
              _tmpFechaInicio = _cursor.getString(_cursorIndexOfFechaInicio);
            }
            _result.setFechaInicio(_tmpFechaInicio);
            final String _tmpFechaFin;
            if (_cursor.isNull(_cursorIndexOfFechaFin)) {
              _tmpFechaFin = null;
            } else {
              _tmpFechaFin = _cursor.getString(_cursorIndexOfFechaFin);
            }
            _result.setFechaFin(_tmpFechaFin);
            final String _tmpObservaciones;
            if (_cursor.isNull(_cursorIndexOfObservaciones)) {
              _tmpObservaciones = null;
            } else {
              _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
            }
            _result.setObservaciones(_tmpObservaciones);
            final boolean _tmpRecibirAlertas;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRecibirAlertas);
            _tmpRecibirAlertas = _tmp_1 != 0;
            _result.setRecibirAlertas(_tmpRecibirAlertas);
            final float _tmpCantidad;
            // The quantity is read as a 32-bit float, matching the entity setter.
            _tmpCantidad = _cursor.getFloat(_cursorIndexOfCantidad);
            _result.setCantidad(_tmpCantidad);
            final String _tmpIdUnidad;
            if (_cursor.isNull(_cursorIndexOfIdUnidad)) {
              _tmpIdUnidad = null;
            } else {
              _tmpIdUnidad = _cursor.getString(_cursorIndexOfIdUnidad);
            }
            _result.setIdUnidad(_tmpIdUnidad);
            final int _tmpNumPeriodos;
            _tmpNumPeriodos = _cursor.getInt(_cursorIndexOfNumPeriodos);
            _result.setNumPeriodos(_tmpNumPeriodos);
            final String _tmpIdPeriodicidad;
            if (_cursor.isNull(_cursorIndexOfIdPeriodicidad)) {
              _tmpIdPeriodicidad = null;
            } else {
              _tmpIdPeriodicidad = _cursor.getString(_cursorIndexOfIdPeriodicidad);
            }
            _result.setIdPeriodicidad(_tmpIdPeriodicidad);
            final String _tmpHoraToma;
            if (_cursor.isNull(_cursorIndexOfHoraToma)) {
              _tmpHoraToma = null;
            } else {
              _tmpHoraToma = _cursor.getString(_cursorIndexOfHoraToma);
            }
            _result.setHoraToma(_tmpHoraToma);
            final String _tmpAyuno;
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
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _result.setDescripcion(_tmpDescripcion);
            final boolean _tmpIsUpdate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_2 != 0;
            // The last column, update, is decoded like the other flags.
            _result.setUpdate(_tmpIsUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure while mapping a row still releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage-collected, which keeps it
        // available for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe findAllByIdUsuario(final int IdUsuario) {
    // Without ORDER BY, SQLite does not guarantee the order of the returned rows.
    final String _sql = "SELECT * FROM mp_prescripciones_table WHERE idusuario == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, IdUsuario);
    // Same lazy, per-subscription execution as the single-row query, but every matching row is
    // mapped.
    return Maybe.fromCallable(new Callable<List<MpPrescripcionesEntityDB>>() {
      @Override
      public List<MpPrescripcionesEntityDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPrescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "idprescripcion");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idusuario");
          final int _cursorIndexOfEsSSPA = CursorUtil.getColumnIndexOrThrow(_cursor, "esspa");
          final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
          final int _cursorIndexOfCodigoNacional = CursorUtil.getColumnIndexOrThrow(_cursor, "codigonacional");
          final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechainicio");
          final int _cursorIndexOfFechaFin = CursorUtil.getColumnIndexOrThrow(_cursor, "fechafin");
          final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
          final int _cursorIndexOfRecibirAlertas = CursorUtil.getColumnIndexOrThrow(_cursor, "recibiralertas");
          final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
          final int _cursorIndexOfIdUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "idunidad");
          final int _cursorIndexOfNumPeriodos = CursorUtil.getColumnIndexOrThrow(_cursor, "numperiodos");
          final int _cursorIndexOfIdPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "idperiodicidad");
          final int _cursorIndexOfHoraToma = CursorUtil.getColumnIndexOrThrow(_cursor, "horatoma");
          final int _cursorIndexOfAyuno = CursorUtil.getColumnIndexOrThrow(_cursor, "ayuno");
          final int _cursorIndexOfDesayuno = CursorUtil.getColumnIndexOrThrow(_cursor, "desayuno");
          final int _cursorIndexOfAlmuerzo = CursorUtil.getColumnIndexOrThrow(_cursor, "almuerzo");
          final int _cursorIndexOfMerienda = CursorUtil.getColumnIndexOrThrow(_cursor, "merienda");
          final int _cursorIndexOfCena = CursorUtil.getColumnIndexOrThrow(_cursor, "cena");
          final int _cursorIndexOfNoche = CursorUtil.getColumnIndexOrThrow(_cursor, "noche");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
          // The list is sized from the cursor's row count to avoid growing it while filling.
          final List<MpPrescripcionesEntityDB> _result = new ArrayList<MpPrescripcionesEntityDB>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row once,
          // starting with the first.
          while(_cursor.moveToNext()) {
            final MpPrescripcionesEntityDB _item;
            _item = new MpPrescripcionesEntityDB();
            final int _tmpIdPrescripcion;
            _tmpIdPrescripcion = _cursor.getInt(_cursorIndexOfIdPrescripcion);
            _item.setIdPrescripcion(_tmpIdPrescripcion);
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            _item.setIdUsuario(_tmpIdUsuario);
            final boolean _tmpEsSSPA;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEsSSPA);
            _tmpEsSSPA = _tmp != 0;
            _item.setEsSSPA(_tmpEsSSPA);
            final String _tmpMatricula;
            if (_cursor.isNull(_cursorIndexOfMatricula)) {
              _tmpMatricula = null;
            } else {
              _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
            }
            _item.setMatricula(_tmpMatricula);
            final String _tmpCodigoNacional;
            if (_cursor.isNull(_cursorIndexOfCodigoNacional)) {
              _tmpCodigoNacional = null;
            } else {
              _tmpCodigoNacional = _cursor.getString(_cursorIndexOfCodigoNacional);
            }
            _item.setCodigoNacional(_tmpCodigoNacional);
            final String _tmpFechaInicio;
            if (_cursor.isNull(_cursorIndexOfFechaInicio)) {
              _tmpFechaInicio = null;
            } else {
              _tmpFechaInicio = _cursor.getString(_cursorIndexOfFechaInicio);
            }
            _item.setFechaInicio(_tmpFechaInicio);
            final String _tmpFechaFin;
            if (_cursor.isNull(_cursorIndexOfFechaFin)) {
              _tmpFechaFin = null;
            } else {
              _tmpFechaFin = _cursor.getString(_cursorIndexOfFechaFin);
            }
            _item.setFechaFin(_tmpFechaFin);
            final String _tmpObservaciones;
            if (_cursor.isNull(_cursorIndexOfObservaciones)) {
              _tmpObservaciones = null;
            } else {
              _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
            }
            _item.setObservaciones(_tmpObservaciones);
            final boolean _tmpRecibirAlertas;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRecibirAlertas);
            _tmpRecibirAlertas = _tmp_1 != 0;
            _item.setRecibirAlertas(_tmpRecibirAlertas);
            final float _tmpCantidad;
            _tmpCantidad = _cursor.getFloat(_cursorIndexOfCantidad);
            _item.setCantidad(_tmpCantidad);
            final String _tmpIdUnidad;
            if (_cursor.isNull(_cursorIndexOfIdUnidad)) {
              _tmpIdUnidad = null;
            } else {
              _tmpIdUnidad = _cursor.getString(_cursorIndexOfIdUnidad);
            }
            _item.setIdUnidad(_tmpIdUnidad);
            final int _tmpNumPeriodos;
            _tmpNumPeriodos = _cursor.getInt(_cursorIndexOfNumPeriodos);
            _item.setNumPeriodos(_tmpNumPeriodos);
            final String _tmpIdPeriodicidad;
            if (_cursor.isNull(_cursorIndexOfIdPeriodicidad)) {
              _tmpIdPeriodicidad = null;
            } else {
              _tmpIdPeriodicidad = _cursor.getString(_cursorIndexOfIdPeriodicidad);
            }
            _item.setIdPeriodicidad(_tmpIdPeriodicidad);
            final String _tmpHoraToma;
            if (_cursor.isNull(_cursorIndexOfHoraToma)) {
              _tmpHoraToma = null;
            } else {
              _tmpHoraToma = _cursor.getString(_cursorIndexOfHoraToma);
            }
            _item.setHoraToma(_tmpHoraToma);
            final String _tmpAyuno;
            if (_cursor.isNull(_cursorIndexOfAyuno)) {
              _tmpAyuno = null;
            } else {
              _tmpAyuno = _cursor.getString(_cursorIndexOfAyuno);
            }
            _item.setAyuno(_tmpAyuno);
            final String _tmpDesayuno;
            if (_cursor.isNull(_cursorIndexOfDesayuno)) {
              _tmpDesayuno = null;
            } else {
              _tmpDesayuno = _cursor.getString(_cursorIndexOfDesayuno);
            }
            _item.setDesayuno(_tmpDesayuno);
            final String _tmpAlmuerzo;
            if (_cursor.isNull(_cursorIndexOfAlmuerzo)) {
              _tmpAlmuerzo = null;
            } else {
              _tmpAlmuerzo = _cursor.getString(_cursorIndexOfAlmuerzo);
            }
            _item.setAlmuerzo(_tmpAlmuerzo);
            final String _tmpMerienda;
            if (_cursor.isNull(_cursorIndexOfMerienda)) {
              _tmpMerienda = null;
            } else {
              _tmpMerienda = _cursor.getString(_cursorIndexOfMerienda);
            }
            _item.setMerienda(_tmpMerienda);
            final String _tmpCena;
            if (_cursor.isNull(_cursorIndexOfCena)) {
              _tmpCena = null;
            } else {
              _tmpCena = _cursor.getString(_cursorIndexOfCena);
            }
            _item.setCena(_tmpCena);
            final String _tmpNoche;
            if (_cursor.isNull(_cursorIndexOfNoche)) {
              _tmpNoche = null;
            } else {
              _tmpNoche = _cursor.getString(_cursorIndexOfNoche);
            }
            _item.setNoche(_tmpNoche);
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _item.setDescripcion(_tmpDescripcion);
            final boolean _tmpIsUpdate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp_2 != 0;
            _item.setUpdate(_tmpIsUpdate);
            // Each row becomes a new entity; a user with three prescriptions yields a list of
            // three.
            _result.add(_item);
          }
          // No matching rows gives an empty list rather than null, so the Maybe emits that empty
          // list instead of completing without a value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is collected, as in the single-row
        // query.
        _statement.release();
      }
    });
  }

  /**
   * An empty list means no type converters are needed: every column maps directly to an int,
   * float, boolean or String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
