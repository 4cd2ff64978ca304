/*
 * Stores Category rows in the FeedbackCategory table with Room. Adapters built once in the
 * constructor bind entity fields to SQL parameters. insert() writes a batch inside one
 * transaction, deleteAll() clears the table, and observeAll() reads every row into Category
 * objects when a subscriber runs the Single. Every statement goes through the one RoomDatabase
 * passed to the constructor.
 */
package app.master;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.pickup4.Category;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeedbackCategoryDaoImpl implements FeedbackCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each nullable getter goes to bindNull or bindString, and parameter indexes 1 to 3 follow the
    // column order in the query.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      protected String createQuery() {
        // If a key conflict arises, OR REPLACE deletes the old row and inserts the new one instead
        // of failing the batch.
        return "INSERT OR REPLACE INTO `FeedbackCategory` (`id`,`categoryName`,`categoryRemarks`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Category entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryRemarks() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryRemarks());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      protected String createQuery() {
        // A null id binds NULL, and id = NULL matches no row in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `FeedbackCategory` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Category entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice, once to SET and once to WHERE, so the key is rewritten to the
        // same value, and a null id updates no row. OR ABORT undoes this statement on a constraint
        // violation.
        return "UPDATE OR ABORT `FeedbackCategory` SET `id` = ?,`categoryName` = ?,`categoryRemarks` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Category entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryRemarks() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryRemarks());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeedbackCategory";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<? extends Category> item) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. The returned list holds one row ID per item, in input
      // order, and an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfCategory.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful has not run, endTransaction rolls back, so an exception
      // mid-batch leaves none of the items stored.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement, which is reused across calls instead of being
    // compiled again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the statement is free for the
      // next deleteAll().
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Category>> observeAll() {
    final String _sql = "SELECT * FROM FeedbackCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, not when observeAll() is called, and emits
    // the list once per subscription. Later changes to the table do not re-emit.
    return RxRoom.createSingle(new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRemarks");
          // The list is presized to the row count; an empty table yields an empty list, not an
          // error.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpId;
            // Null columns are read as Java null, and the three values feed the Category
            // constructor in id, name, remarks order.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryRemarks;
            if (_cursor.isNull(_cursorIndexOfCategoryRemarks)) {
              _tmpCategoryRemarks = null;
            } else {
              _tmpCategoryRemarks = _cursor.getString(_cursorIndexOfCategoryRemarks);
            }
            _item = new Category(_tmpId,_tmpCategoryName,_tmpCategoryRemarks);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage-collected, so later
        // subscriptions can reuse it until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain string that needs no type converter.
    return Collections.emptyList();
  }
}
