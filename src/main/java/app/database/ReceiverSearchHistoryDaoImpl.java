package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import c10.Single;
import p2.EntityDeletionOrUpdateAdapter;
import p2.EntityInsertionAdapter;
import p2.RoomSQLiteQuery;
import p2.RxRoom;
import p2.SharedSQLiteStatement;
import r2.CursorUtil;
import r2.DBUtil;
import t2.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiverSearchHistoryDaoImpl implements PlaceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReceiverDataSearchHistory> __insertionAdapterOfReceiverDataSearchHistory;

  public final EntityInsertionAdapter<ReceiverDataSearchHistory> __insertionAdapterOfReceiverDataSearchHistory_1;

  public final EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory> __deletionAdapterOfReceiverDataSearchHistory;

  public final EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory> __updateAdapterOfReceiverDataSearchHistory;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ReceiverSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiverDataSearchHistory = new EntityInsertionAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String d() {
        // Not used by insert below, which goes through the OR REPLACE adapter.
        return "INSERT OR IGNORE INTO `ReceiverDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, ReceiverDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getSearchKeyword());
        }
        stmt.a0(2, value.getTime());
      }
    };
    this.__insertionAdapterOfReceiverDataSearchHistory_1 = new EntityInsertionAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String d() {
        // OR REPLACE: a keyword that conflicts with a stored row replaces it, so the entry takes
        // the new time instead of being duplicated.
        return "INSERT OR REPLACE INTO `ReceiverDataSearchHistory` (`searchKeyword`,`time`) VALUES (?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt,
          ReceiverDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getSearchKeyword());
        }
        stmt.a0(2, value.getTime());
      }
    };
    this.__deletionAdapterOfReceiverDataSearchHistory = new EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String d() {
        // Matches on keyword only; the entity's time is not consulted.
        return "DELETE FROM `ReceiverDataSearchHistory` WHERE `searchKeyword` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, ReceiverDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getSearchKeyword());
        }
      }
    };
    this.__updateAdapterOfReceiverDataSearchHistory = new EntityDeletionOrUpdateAdapter<ReceiverDataSearchHistory>(__db) {
      @Override
      public String d() {
        // Placeholder 3 is the WHERE key, bound from the same keyword as placeholder 1.
        return "UPDATE OR ABORT `ReceiverDataSearchHistory` SET `searchKeyword` = ?,`time` = ? WHERE `searchKeyword` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt,
          ReceiverDataSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.x0(1);
        } else {
          stmt.H(1, value.getSearchKeyword());
        }
        stmt.a0(2, value.getTime());
        if (value.getSearchKeyword() == null) {
          stmt.x0(3);
        } else {
          stmt.H(3, value.getSearchKeyword());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ReceiverDataSearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReceiverDataSearchHistory receiverSearchHistory) {
    __db.d();
    // __db.j() runs in finally even if the insert throws; __db.C() is reached only on success.
    __db.e();
    try {
      __insertionAdapterOfReceiverDataSearchHistory_1.h(receiverSearchHistory);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete(final ReceiverDataSearchHistory receiverSearchHistory) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfReceiverDataSearchHistory.h(receiverSearchHistory);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void clearAll() {
    __db.d();
    // The shared statement is obtained before the try and handed back through f in finally, after
    // j, even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.a();
    __db.e();
    try {
      _stmt.K();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfClear.f(_stmt);
    }
  }

  @Override
  public Single<List<ReceiverDataSearchHistory>> getAll() {
    // Largest time first.
    final String _sql = "SELECT * FROM ReceiverDataSearchHistory ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.i(_sql, 0);
    return RxRoom.a(new Callable<List<ReceiverDataSearchHistory>>() {
      @Override
      public List<ReceiverDataSearchHistory> call() throws Exception {
        // The cursor is opened only when the Callable runs.
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchKeyword = CursorUtil.e(_cursor, "searchKeyword");
          final int _cursorIndexOfTime = CursorUtil.e(_cursor, "time");
          // Sized to the row count; no rows gives an empty list rather than null.
          final List<ReceiverDataSearchHistory> _result = new ArrayList<ReceiverDataSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSearchKeyword;
            // A NULL keyword stays null in the entity.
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
          // Closed in finally so an error while mapping rows does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Tied to finalization, so the query statement is released only when the Callable is
        // garbage-collected.
        _statement.R();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
