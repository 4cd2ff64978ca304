/*
 * Stores and lists receiver search keywords in the ReceiverDataSearchHistory table via Room. Its
 * shape matches the package history DAO. Adapters and a shared clear statement are built once per
 * database, and the three write methods each wrap their work in a transaction. Reads are deferred
 * into an RxJava Single that sorts by time, latest first. Null keywords are bound as SQL NULL
 * rather than rejected.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory;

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
public final class ReceiverSearchHistoryDaoImpl implements PlaceDao {
  // Owner of every compiled statement below. Transactions begun in the write methods are opened on
  // this instance.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReceiverDataSearchHistory> __insertionAdapterOfReceiverDataSearchHistory;

  // insert uses this REPLACE variant. On a uniqueness conflict the old row is swapped for the new
  // one, so a repeated keyword carries the newer time.
  public final EntityInsertionAdapter<ReceiverDataSearchHistory> __insertionAdapterOfReceiverDataSearchHistory_1;

  // The delete is keyed only on searchKeyword. Any row sharing that keyword goes, whatever its
  // time.
  public final EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory> __deletionAdapterOfReceiverDataSearchHistory;

  public final EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory> __updateAdapterOfReceiverDataSearchHistory;

  // A reusable compiled DELETE. clearAll borrows it with acquire and must hand it back with
  // release.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ReceiverSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiverDataSearchHistory = new EntityInsertionAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ReceiverDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiverDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__insertionAdapterOfReceiverDataSearchHistory_1 = new EntityInsertionAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReceiverDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ReceiverDataSearchHistory value) {
        // Null checks keep bindString from being called with null. A missing keyword is stored as
        // SQL NULL.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__deletionAdapterOfReceiverDataSearchHistory = new EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReceiverDataSearchHistory` WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiverDataSearchHistory value) {
        // A null keyword produces searchKeyword = NULL, which matches nothing in SQL, so such a
        // delete removes no rows.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
      }
    };
    this.__updateAdapterOfReceiverDataSearchHistory = new EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ReceiverDataSearchHistory` SET `searchKeyword` = ?,`time` = ? WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ReceiverDataSearchHistory value) {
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
        final String _query = "DELETE FROM ReceiverDataSearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReceiverDataSearchHistory receiverSearchHistory) {
    __db.assertNotSuspendingTransaction();
    // __db.endTransaction() runs in finally even if the insert throws; __db.setTransactionSuccessful() is reached only on success.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE inside the transaction opened just above.
      __insertionAdapterOfReceiverDataSearchHistory_1.insert(receiverSearchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReceiverDataSearchHistory receiverSearchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the delete. The affected-row count it returns is ignored.
      __deletionAdapterOfReceiverDataSearchHistory.handle(receiverSearchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released after endTransaction in finally, so the
    // statement returns to its slot even if executeUpdateDelete fails.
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
  public Single<List<ReceiverDataSearchHistory>> getAll() {
    // The table is read in full, ordered so the newest time comes first.
    final String _sql = "SELECT * FROM ReceiverDataSearchHistory ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs per subscription, reusing the statement acquired once here.
    return RxRoom.createSingle(new Callable<List<ReceiverDataSearchHistory>>() {
      @Override
      public List<ReceiverDataSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fails fast with an exception if either column is missing from the cursor.
          final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The capacity comes from getCount. With zero rows the result is an empty list.
          final List<ReceiverDataSearchHistory> _result = new ArrayList<ReceiverDataSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSearchKeyword;
            if (_cursor.isNull(_cursorIndexOfSearchKeyword)) {
              _tmpSearchKeyword = null;
            } else {
              _tmpSearchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _result.add(new ReceiverDataSearchHistory(_tmpSearchKeyword,_tmpTime));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the loop finishes or throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement stays alive for repeated subscriptions and goes back to Room's pool only
        // when this Callable is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Nothing in this DAO needs a type converter.
    return Collections.emptyList();
  }
}
