/*
 * Records which shipment ids have already been shown, using a single-column
 * ShowedSnackbarShipmentId table through Room. insert writes synchronously inside a transaction
 * and leaves an existing conflicting row untouched. findShowedSnackbarByShipmentId returns a Maybe
 * that, when subscribed, yields the stored entry or completes empty if none matches. Update,
 * delete and clear statements are prepared per database alongside the insert adapter.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.ShowedSnackbarShipmentId;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShowedSnackbarDaoImpl implements ShowedSnackbarShipmentIdDao {
  public final RoomDatabase __db;

  // IGNORE means inserting an id that conflicts with a stored row is silently skipped, so repeat
  // inserts are harmless.
  public final EntityInsertionAdapter<ShowedSnackbarShipmentId> __insertionAdapterOfShowedSnackbarShipmentId;

  public final EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId> __deletionAdapterOfShowedSnackbarShipmentId;

  public final EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId> __updateAdapterOfShowedSnackbarShipmentId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ShowedSnackbarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowedSnackbarShipmentId = new EntityInsertionAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ShowedSnackbarShipmentId` (`ShipmentId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (value.getShipmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShipmentId());
        }
      }
    };
    this.__deletionAdapterOfShowedSnackbarShipmentId = new EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShowedSnackbarShipmentId` WHERE `ShipmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        if (value.getShipmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShipmentId());
        }
      }
    };
    this.__updateAdapterOfShowedSnackbarShipmentId = new EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ShowedSnackbarShipmentId` SET `ShipmentId` = ? WHERE `ShipmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        // The id fills both SET and WHERE, so the update rewrites a row to its own value.
        if (value.getShipmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShipmentId());
        }
        if (value.getShipmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShipmentId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShowedSnackbarShipmentId";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShowedSnackbarShipmentId showedSnackbarShipmentId) {
    // __db.endTransaction() sits in finally so it runs even when the insert throws; __db.setTransactionSuccessful() is reached only if
    // the insert succeeds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, a duplicate still reaches setTransactionSuccessful, because no
      // exception is raised for the skipped row.
      __insertionAdapterOfShowedSnackbarShipmentId.insert(showedSnackbarShipmentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<ShowedSnackbarShipmentId> findShowedSnackbarByShipmentId(final String shipmentId) {
    final String _sql = "SELECT * FROM ShowedSnackbarShipmentId WHERE ShipmentId = ?";
    // One bind slot for the shipment id. The statement is filled before the Maybe is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE compare with NULL, which never matches, so the Maybe completes
    // empty.
    if (shipmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shipmentId);
    }
    // A null returned by the Callable makes Maybe.fromCallable complete without a value instead of
    // emitting null.
    return Maybe.fromCallable(new Callable<ShowedSnackbarShipmentId>() {
      @Override
      public ShowedSnackbarShipmentId call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipmentId");
          final ShowedSnackbarShipmentId _result;
          // Only the first matching row is read. Further rows, if any, are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getString(_cursorIndexOfShipmentId);
            }
            _result = new ShowedSnackbarShipmentId(_tmpShipmentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether a row was found or not.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when this Callable is finalized, so every subscription can
        // reuse the bound statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
