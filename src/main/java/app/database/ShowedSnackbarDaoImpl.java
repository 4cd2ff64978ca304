package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.ShowedSnackbarShipmentId;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import c10.Maybe;
import p2.EntityDeletionOrUpdateAdapter;
import p2.EntityInsertionAdapter;
import p2.RoomSQLiteQuery;
import p2.SharedSQLiteStatement;
import r2.CursorUtil;
import r2.DBUtil;
import t2.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShowedSnackbarDaoImpl implements ShowedSnackbarShipmentIdDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ShowedSnackbarShipmentId> __insertionAdapterOfShowedSnackbarShipmentId;

  public final EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId> __deletionAdapterOfShowedSnackbarShipmentId;

  public final EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId> __updateAdapterOfShowedSnackbarShipmentId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ShowedSnackbarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowedSnackbarShipmentId = new EntityInsertionAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String d() {
        // OR IGNORE means a row that conflicts with a stored one is skipped rather than failing
        // the insert.
        return "INSERT OR IGNORE INTO `ShowedSnackbarShipmentId` (`ShipmentId`) VALUES (?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        if (value.getShipmentId() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getShipmentId());
        }
      }
    };
    this.__deletionAdapterOfShowedSnackbarShipmentId = new EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `ShowedSnackbarShipmentId` WHERE `ShipmentId` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        if (value.getShipmentId() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getShipmentId());
        }
      }
    };
    this.__updateAdapterOfShowedSnackbarShipmentId = new EntityDeletionOrUpdateAdapter<ShowedSnackbarShipmentId>(__db) {
      @Override
      public String d() {
        // Both placeholders are bound from the same shipment id, so the key is rewritten with its
        // current value.
        return "UPDATE OR ABORT `ShowedSnackbarShipmentId` SET `ShipmentId` = ? WHERE `ShipmentId` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt,
          ShowedSnackbarShipmentId value) {
        if (value.getShipmentId() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getShipmentId());
        }
        if (value.getShipmentId() == null) {
          stmt.x0(2);
        } else {
          stmt.H(2, value.getShipmentId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ShowedSnackbarShipmentId";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShowedSnackbarShipmentId showedSnackbarShipmentId) {
    // __db.j() sits in finally so it runs even when the insert throws; __db.C() is reached only if
    // the insert succeeds.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfShowedSnackbarShipmentId.h(showedSnackbarShipmentId);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public Maybe<ShowedSnackbarShipmentId> findShowedSnackbarByShipmentId(final String shipmentId) {
    final String _sql = "SELECT * FROM ShowedSnackbarShipmentId WHERE ShipmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(_sql, 1);
    int _argIndex = 1;
    if (shipmentId == null) {
      _statement.x0(_argIndex);
    } else {
      _statement.H(_argIndex, shipmentId);
    }
    return Maybe.d(new Callable<ShowedSnackbarShipmentId>() {
      @Override
      public ShowedSnackbarShipmentId call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShipmentId = CursorUtil.e(_cursor, "ShipmentId");
          final ShowedSnackbarShipmentId _result;
          // Only the first row is read; with no matching row the Callable returns null.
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
          // Closed in finally so a failure while reading does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.R();
      }
    });
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
