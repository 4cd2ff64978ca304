/*
 * Reads and writes keyword search-history rows in the PackageDataSearchHistory table through Room.
 * The constructor builds adapters and a shared DELETE statement, all tied to one database. insert,
 * delete and clearAll each run synchronously inside their own transaction. getAll returns a Single
 * that runs its query only when subscribed and lists rows newest first. A null keyword is bound as
 * SQL NULL wherever an entity is written or matched.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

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
public final class PackageSearchHistoryDaoImpl implements ItemDao {
  // The database every adapter and statement in this class is compiled against. All writes open
  // and close transactions on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PackageDataSearchHistory> __insertionAdapterOfPackageDataSearchHistory;

  // insert uses this REPLACE adapter. A row that hits a uniqueness conflict overwrites the stored
  // one, so the new time is kept instead of the insert failing.
  public final EntityInsertionAdapter<PackageDataSearchHistory> __insertionAdapterOfPackageDataSearchHistory_1;

  // Matches on searchKeyword alone. The entity's time plays no part, so every row with that
  // keyword is removed.
  public final EntityDeletionOrUpdateAdapter<PackageDataSearchHistory> __deletionAdapterOfPackageDataSearchHistory;

  public final EntityDeletionOrUpdateAdapter<PackageDataSearchHistory> __updateAdapterOfPackageDataSearchHistory;

  // A compiled statement held by Room for reuse. Each acquire must be paired with a release, as
  // clearAll does.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public PackageSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageDataSearchHistory = new EntityInsertionAdapter<PackageDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PackageDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__insertionAdapterOfPackageDataSearchHistory_1 = new EntityInsertionAdapter<PackageDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PackageDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                    PackageDataSearchHistory value) {
        // A null keyword is bound as NULL explicitly rather than passed to bindString.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__deletionAdapterOfPackageDataSearchHistory = new EntityDeletionOrUpdateAdapter<PackageDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PackageDataSearchHistory` WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageDataSearchHistory value) {
        // With a null keyword the WHERE clause compares against NULL, which SQL never treats as
        // equal, so no row is deleted.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
      }
    };
    this.__updateAdapterOfPackageDataSearchHistory = new EntityDeletionOrUpdateAdapter<PackageDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PackageDataSearchHistory` SET `searchKeyword` = ?,`time` = ? WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        stmt.bindLong(2, value.getTime());
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchKeyword());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PackageDataSearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PackageDataSearchHistory packageSearch) {
    __db.assertNotSuspendingTransaction();
    // __db.endTransaction() runs in finally even if the insert throws; __db.setTransactionSuccessful() is reached only on success.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPackageDataSearchHistory_1.insert(packageSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PackageDataSearchHistory packageSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by handle and discarded here.
      __deletionAdapterOfPackageDataSearchHistory.handle(packageSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins. It is released in finally after
    // endTransaction, so the shared slot is freed even when the delete throws.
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
  public Single<List<PackageDataSearchHistory>> getAll() {
    // Sorting by time descending puts the most recent search first.
    final String _sql = "SELECT * FROM PackageDataSearchHistory ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried yet. Each subscription runs call() again against the same acquired
    // statement.
    return RxRoom.createSingle(new Callable<List<PackageDataSearchHistory>>() {
      @Override
      public List<PackageDataSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, before any row is read.
          final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is sized from the row count. An empty table yields an empty list, not an
          // error.
          final List<PackageDataSearchHistory> _result = new ArrayList<PackageDataSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSearchKeyword;
            if (_cursor.isNull(_cursorIndexOfSearchKeyword)) {
              _tmpSearchKeyword = null;
            } else {
              _tmpSearchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _result.add(new PackageDataSearchHistory(_tmpSearchKeyword,_tmpTime));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure while reading a row still frees it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The release lives in finalize rather than call() because the Single may be subscribed
        // many times. The pooled query is returned only when this Callable is collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters: both columns map to plain string and numeric types.
    return Collections.emptyList();
  }
}
