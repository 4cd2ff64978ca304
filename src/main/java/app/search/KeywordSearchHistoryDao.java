/*
 * Implements KeywordSearchHistoryStore on Room. The constructor builds the prepared insert, delete
 * and update adapters and three shared DELETE statements once, and the methods reuse them.
 * getKeywordHistory returns an RxJava Single that runs its query on subscription and maps each row
 * to a KeywordSearchHistory, highest id first. saveKeyword wraps the interface's default
 * implementation in one transaction, so the store calls it makes commit or roll back together.
 */
package app.search;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import io.reactivex.Single;

import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory;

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

/**
 * Room-backed store of recent search keywords, grouped by keywordType. Each write below runs
 * between db.beginTransaction() and db.endTransaction(), and db.setTransactionSuccessful() is reached only when the statement did not throw.
 */
public final class KeywordSearchHistoryDao implements KeywordSearchHistoryStore {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<KeywordSearchHistory> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<KeywordSearchHistory> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<KeywordSearchHistory> updateAdapter;
    public final SharedSQLiteStatement clearStatement;
    public final SharedSQLiteStatement clearByTypeStatement;
    public final SharedSQLiteStatement trimStatement;

    public KeywordSearchHistoryDao(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<KeywordSearchHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KeywordSearchHistory history) {
                // Binding positions 1 to 3 follow the column order in createQuery.
                statement.bindLong(1, history.getId());
                // A null keyword is bound explicitly as SQL NULL; bindString is only ever given a
                // non-null value.
                if (history.getKeyword() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getKeyword());
                }
                statement.bindLong(3, history.getKeywordType());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL so the database picks the id, and keeps
                // any non-zero id. OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `KeywordSearchHistory` (`id`,`keyword`,`keywordType`) VALUES (nullif(?, 0),?,?)";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<KeywordSearchHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KeywordSearchHistory history) {
                // Deletion matches on id alone, so the keyword and type of the passed entity do
                // not matter.
                statement.bindLong(1, history.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `KeywordSearchHistory` WHERE `id` = ?";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<KeywordSearchHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KeywordSearchHistory history) {
                statement.bindLong(1, history.getId());
                if (history.getKeyword() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getKeyword());
                }
                statement.bindLong(3, history.getKeywordType());
                // Position 4 is the WHERE id, the same value as position 1, so the row is found by
                // its current id.
                statement.bindLong(4, history.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement instead of replacing a
                // row.
                return "UPDATE OR ABORT `KeywordSearchHistory` SET `id` = ?,`keyword` = ?,`keywordType` = ? WHERE `id` = ?";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM KeywordSearchHistory";
            }
        };
        clearByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound by clearHistoryByType before each run.
                return "\n        DELETE FROM KeywordSearchHistory\n        WHERE keywordType = ?\n    ";
            }
        };
        // Deletes the fourth-newest entry of the given keyword type
        trimStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Example: for one type with ids 10, 8, 5, 3 and 1, descending order with OFFSET 3
                // picks 3, so only id 3 is deleted and 1 stays. With three or fewer rows the
                // subquery is empty and nothing is deleted.
                return "\n        DELETE FROM KeywordSearchHistory\n        WHERE id = (\n            SELECT id\n            FROM KeywordSearchHistory\n            WHERE keywordType = ?\n            ORDER BY id DESC\n            LIMIT 1\n            OFFSET 3\n        )\n        ";
            }
        };
    }

    public static RoomDatabase getDatabase(KeywordSearchHistoryDao dao) {
        // Lets the query callable in getKeywordHistory reach the database without an outer-class
        // field reference.
        return dao.db;
    }

    public static List<Class<?>> getConverterClasses() {
        // No type converters are registered for this store.
        return Collections.emptyList();
    }

    @Override
    public void delete(KeywordSearchHistory history) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(history);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<? extends KeywordSearchHistory> history) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        List<Long> id;
        try {
            // The ids are returned only if the insert did not throw. On failure the exception
            // leaves after db.endTransaction().
            id = insertionAdapter.insertAndReturnIdsList(history);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public void clearHistory() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released in finally,
        // so it is returned for reuse even when the delete throws.
        SupportSQLiteStatement statement = clearStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public void saveKeyword(String keyword, int keywordType) {
        // Unlike the other writes, this method does not call assertNotSuspendingTransaction.
        db.beginTransaction();
        try {
            // The interface's default saveKeyword runs inside this method's db.beginTransaction()/db.endTransaction() bracket,
            // so the DAO calls it makes share that bracket.
            DefaultImpls.saveKeyword(this, keyword, keywordType);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Single<List<KeywordSearchHistory>> getKeywordHistory(int keywordType) {
        // The query is acquired and bound once per getKeywordHistory call, before any
        // subscription, and released only in the callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM KeywordSearchHistory\n        WHERE keywordType = ?\n        ORDER BY id DESC\n    ",
                1);
        query.bindLong(1, keywordType);
        return RxRoom.createSingle(new Callable<List<KeywordSearchHistory>>() {
            @Override
            public List<KeywordSearchHistory> call() throws Exception {
                // false means the cursor is not copied, and null means no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query(KeywordSearchHistoryDao.getDatabase(KeywordSearchHistoryDao.this), query, false, null);
                List<KeywordSearchHistory> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int keywordTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywordType");
                    // An empty result gives an empty list, never null, so the Single emits a list
                    // rather than failing on a null value.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Mirrors the insert binding: a stored NULL keyword comes back as null.
                        String keyword = cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex);
                        int type = cursor.getInt(keywordTypeIndex);
                        list.add(new KeywordSearchHistory(id, keyword, type));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool only when the callable is reclaimed, so every
                // subscription to the same Single can reuse the bound query.
                query.release();
            }
        });
    }

    @Override
    public void clearHistoryByType(int keywordType) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearByTypeStatement.acquire();
        // The type is bound before the transaction begins; the statement is released after it
        // ends.
        statement.bindLong(1, keywordType);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearByTypeStatement.release(statement);
        }
    }

    @Override
    public void trimHistory(int keywordType) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = trimStatement.acquire();
        statement.bindLong(1, keywordType);
        db.beginTransaction();
        try {
            // Deletes at most one row per call, so a type that has grown well past four entries
            // needs repeated calls to shrink.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            trimStatement.release(statement);
        }
    }
}
