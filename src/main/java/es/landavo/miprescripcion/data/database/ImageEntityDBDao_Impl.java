/*
 * Implements the image DAO on a RoomDatabase using prepared statements. The constructor builds
 * statement adapters once, each pairing an SQL string with a bind method that maps an
 * ImageEntityDB's getters to positional parameters. insertAll and update run those adapters inside
 * a transaction, while findByNationalCode binds its argument at once and defers the query until
 * the returned Maybe is subscribed. Every value is bound either as a string or as SQL NULL.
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

public final class ImageEntityDBDao_Impl implements ImageEntityDBDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfImageEntityDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImageEntityDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfImageEntityDB;

  public ImageEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 3 follow the column order of the INSERT; OR ABORT means a national code that
    // is already present fails the statement with a constraint error instead of replacing the row.
    this.__insertionAdapterOfImageEntityDB = new EntityInsertionAdapter<ImageEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `image_table` (`national_code`,`cardboard`,`tablet`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntityDB value) {
        if (value.getNationalCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalCode());
        }
        if (value.getCardboard() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardboard());
        }
        if (value.getTablet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTablet());
        }
      }
    };
    this.__deletionAdapterOfImageEntityDB = new EntityDeletionOrUpdateAdapter<ImageEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `image_table` WHERE `national_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntityDB value) {
        if (value.getNationalCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalCode());
        }
      }
    };
    // The fourth parameter is the WHERE key and is bound from the same getter as the first, so an
    // update rewrites cardboard and tablet of the row whose key matches and cannot move a row to a
    // new key.
    this.__updateAdapterOfImageEntityDB = new EntityDeletionOrUpdateAdapter<ImageEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `image_table` SET `national_code` = ?,`cardboard` = ?,`tablet` = ? WHERE `national_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntityDB value) {
        if (value.getNationalCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNationalCode());
        }
        if (value.getCardboard() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardboard());
        }
        if (value.getTablet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTablet());
        }
        if (value.getNationalCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationalCode());
        }
      }
    };
  }

  @Override
  public void insertAll(ImageEntityDB... imageEntityDB) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // a duplicate key partway through a batch rolls back the rows inserted before it as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntityDB.insert(imageEntityDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ImageEntityDB... imageEntityDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own key and the affected-row count is discarded, so an
      // entity with no matching row changes nothing and raises no error.
      __updateAdapterOfImageEntityDB.handleMultiple(imageEntityDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ImageEntityDB> findByNationalCode(String nationalCode) {
    final String _sql = "SELECT * FROM image_table WHERE national_code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound now, at call time; under SQLite LIKE it is a pattern, so % or _ in it
    // act as wildcards and ASCII letters match regardless of case.
    if (nationalCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, nationalCode);
    }
    return Maybe.fromCallable(new Callable<ImageEntityDB>() {
      @Override
      public ImageEntityDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNationalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "national_code");
          final int _cursorIndexOfCardboard = CursorUtil.getColumnIndexOrThrow(_cursor, "cardboard");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "tablet");
          final ImageEntityDB _result;
          // Only the first cursor row is read, so if the pattern matches several codes the rest
          // are ignored; with no rows the result is null, which makes the Maybe complete without
          // emitting a value.
          if(_cursor.moveToFirst()) {
            _result = new ImageEntityDB();
            final String _tmpNationalCode;
            if (_cursor.isNull(_cursorIndexOfNationalCode)) {
              _tmpNationalCode = null;
            } else {
              _tmpNationalCode = _cursor.getString(_cursorIndexOfNationalCode);
            }
            _result.setNationalCode(_tmpNationalCode);
            final String _tmpCardboard;
            if (_cursor.isNull(_cursorIndexOfCardboard)) {
              _tmpCardboard = null;
            } else {
              _tmpCardboard = _cursor.getString(_cursorIndexOfCardboard);
            }
            _result.setCardboard(_tmpCardboard);
            final String _tmpTablet;
            if (_cursor.isNull(_cursorIndexOfTablet)) {
              _tmpTablet = null;
            } else {
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
            }
            _result.setTablet(_tmpTablet);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, not after a query,
      // so each subscription to the Maybe reruns the query with the same bound argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
