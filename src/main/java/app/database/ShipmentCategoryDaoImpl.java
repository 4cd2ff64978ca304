/*
 * Room data access for the ShipmentCategory table, keyed by a numeric id. insertItem and clearAll
 * run synchronously in transactions. deleteById returns a Completable that does its work only when
 * subscribed. getAll returns a Single that maps every row back into an item, newest lastUpdated
 * first. The adapters and statements are built once in the constructor against one database and
 * shared by all calls.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShipmentCategoryDaoImpl implements ShipmentCategoryHistoryDao {
  public final RoomDatabase __db;

  // REPLACE means inserting an item whose id already exists overwrites that row instead of
  // failing.
  public final EntityInsertionAdapter<ShipmentCategoryItem> __insertionAdapterOfShipmentCategoryItem;

  // Deletes by id alone, so only the id field of the passed item matters.
  public final EntityDeletionOrUpdateAdapter<ShipmentCategoryItem> __deletionAdapterOfShipmentCategoryItem;

  public final EntityDeletionOrUpdateAdapter<ShipmentCategoryItem> __updateAdapterOfShipmentCategoryItem;

  // Shared compiled delete for deleteById. It is acquired and released inside each Completable
  // run.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ShipmentCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipmentCategoryItem = new EntityInsertionAdapter<ShipmentCategoryItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShipmentCategory` (`id`,`shipmentCategoryName`,`commodityName`,`otherCommodity`,`lastUpdated`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCategoryItem value) {
        // The id is a primitive long, so it has no null branch. The three text columns that follow
        // may be null and are bound as SQL NULL.
        stmt.bindLong(1, value.getShipmentCategoryId());
        if (value.getShipmentCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShipmentCategoryName());
        }
        if (value.getCommodityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommodityName());
        }
        if (value.getOtherCommodities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherCommodities());
        }
        stmt.bindLong(5, value.getLastUpdated());
      }
    };
    this.__deletionAdapterOfShipmentCategoryItem = new EntityDeletionOrUpdateAdapter<ShipmentCategoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShipmentCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCategoryItem value) {
        stmt.bindLong(1, value.getShipmentCategoryId());
      }
    };
    this.__updateAdapterOfShipmentCategoryItem = new EntityDeletionOrUpdateAdapter<ShipmentCategoryItem>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once as a new value in SET and once in WHERE.
        return "UPDATE OR ABORT `ShipmentCategory` SET `id` = ?,`shipmentCategoryName` = ?,`commodityName` = ?,`otherCommodity` = ?,`lastUpdated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCategoryItem value) {
        stmt.bindLong(1, value.getShipmentCategoryId());
        if (value.getShipmentCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShipmentCategoryName());
        }
        if (value.getCommodityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommodityName());
        }
        if (value.getOtherCommodities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherCommodities());
        }
        stmt.bindLong(5, value.getLastUpdated());
        // Parameter 6 reuses the same id for the WHERE clause, so the update always targets the
        // row it rewrites.
        stmt.bindLong(6, value.getShipmentCategoryId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShipmentCategory WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShipmentCategory";
        return _query;
      }
    };
  }

  @Override
  public long insertItem(final ShipmentCategoryItem shipmentCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is taken inside the try and returned only if __db.setTransactionSuccessful() is also reached without
      // throwing; __db.endTransaction() runs either way.
      long _result = this.__insertionAdapterOfShipmentCategoryItem.insertAndReturnId(shipmentCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteById(final long id) {
    // Deferred: the delete runs on whatever thread subscribes, and again on each subscription. An
    // id with no row completes normally.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call() so each run gets its own bind of id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Completable.fromCallable only needs completion, so the Void result is null.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before beginTransaction and release after endTransaction, so the statement is
    // returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<ShipmentCategoryItem>> getAll() {
    // Orders by lastUpdated descending, so the most recently updated category comes first.
    final String _sql = "SELECT * FROM ShipmentCategory ORDER BY lastUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ShipmentCategoryItem>>() {
      @Override
      public List<ShipmentCategoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Missing columns raise an exception here, before any item is built.
          final int _cursorIndexOfShipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShipmentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentCategoryName");
          final int _cursorIndexOfCommodityName = CursorUtil.getColumnIndexOrThrow(_cursor, "commodityName");
          final int _cursorIndexOfOtherCommodities = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCommodity");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // The list is sized to the row count. An empty table yields an empty list.
          final List<ShipmentCategoryItem> _result = new ArrayList<ShipmentCategoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpShipmentCategoryId;
            _tmpShipmentCategoryId = _cursor.getLong(_cursorIndexOfShipmentCategoryId);
            final String _tmpShipmentCategoryName;
            if (_cursor.isNull(_cursorIndexOfShipmentCategoryName)) {
              _tmpShipmentCategoryName = null;
            } else {
              _tmpShipmentCategoryName = _cursor.getString(_cursorIndexOfShipmentCategoryName);
            }
            final String _tmpCommodityName;
            if (_cursor.isNull(_cursorIndexOfCommodityName)) {
              _tmpCommodityName = null;
            } else {
              _tmpCommodityName = _cursor.getString(_cursorIndexOfCommodityName);
            }
            final String _tmpOtherCommodities;
            if (_cursor.isNull(_cursorIndexOfOtherCommodities)) {
              _tmpOtherCommodities = null;
            } else {
              _tmpOtherCommodities = _cursor.getString(_cursorIndexOfOtherCommodities);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            // Arguments follow the constructor order: id, category name, commodity name, other
            // commodities, lastUpdated.
            _result.add(new ShipmentCategoryItem(_tmpShipmentCategoryId,_tmpShipmentCategoryName,_tmpCommodityName,_tmpOtherCommodities,_tmpLastUpdated));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the Callable is finalized, which keeps it valid across
        // repeated subscriptions.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are plain long or string, so no converters are required.
    return Collections.emptyList();
  }
}
