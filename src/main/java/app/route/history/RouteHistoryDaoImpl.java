/*
 * Reads and writes RouteHistory rows in the RouteHistory table of a Room database. Writes go
 * through binding adapters or shared statements, which turn each entity into 17 positional
 * parameters using the two converters for routeType and gmapAlias; the two queries rebuild
 * entities column by column with the same converters in reverse. Synchronous methods run at once
 * inside a transaction, while the Completable and Single methods do their work only when
 * subscribed. Rows carry isOriginHistory and isDestinationHistory flags, and the queries and bulk
 * deletes each select rows by one of those flags.
 */
package app.route.history;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.quavivik.services.consumer.domain.route.RouteType;
import com.quavivik.services.consumer.domain.route.entity.Route;
import com.quavivik.services.consumer.domain.route.entity.RouteHistory;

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
 * Every database access goes through __db; the adapters and shared statements built in the
 * constructor are tied to that same database and kept for the life of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteHistoryDaoImpl implements RouteHistoryDao {
    public final RoomDatabase __db;

    // Maps RouteType to a nullable Integer when binding and back when reading; a null ordinal is
    // stored as SQL NULL in column routeType.
    public final RouteType.RouteTypeConverter __routeTypeConverter = new RouteType.RouteTypeConverter();

    // Turns the gmapAlias string list into one text value with toJson4 and back with fromJson4; a
    // null result from toJson4 is stored as SQL NULL.
    public final Route.GmapAliasConverter __routeConverter = new Route.GmapAliasConverter();

    // Holds the INSERT OR REPLACE text and the 17-parameter binding shared by both insert
    // overloads.
    public final EntityInsertionAdapter<RouteHistory> __insertionAdapterOfRouteHistory;

    // Deletes by the entity's id alone; every other field of the passed entity is ignored.
    public final EntityDeletionOrUpdateAdapter<RouteHistory> __deletionAdapterOfRouteHistory;

    // Rewrites every column of the row whose id equals the entity's id, using the same conversions
    // as the insert binding.
    public final EntityDeletionOrUpdateAdapter<RouteHistory> __updateAdapterOfRouteHistory;

    // Used by deleteById; its one parameter is the id, which must be bound again on each use
    // because the compiled statement is reused.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Used by clear; it has no parameters and empties the whole table.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Run by deleteAllAsync; it removes only rows with isDestinationHistory = 1.
    public final SharedSQLiteStatement __preparedStmtOfDeleteDestination;

    // Run by deleteAll; it removes only rows with isOriginHistory = 1.
    public final SharedSQLiteStatement __preparedStmtOfDeleteOrigin;

    // No SQL runs here; the constructor only wires each adapter and statement to __db with its
    // query text and binding.
    public RouteHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRouteHistory = new EntityInsertionAdapter<RouteHistory>(__db) {
            @Override
            public String createQuery() {
                // Parameter positions follow the column list, from id at 1 to isOriginHistory at
                // 17. nullif(?, 0) writes NULL in place of an id of 0 and leaves other ids as
                // given, and OR REPLACE removes a conflicting row instead of failing the insert.
                return "INSERT OR REPLACE INTO `RouteHistory` (`id`,`routeId`,`code`,`city`,`tariffApiElement`,`isCity`,`routeType`,`isPickup`,`isShop`,`gmapAlias`,`lastTimeUsed`,`isIndopaket`,`isDistrict`,`isCodOrigin`,`isCodDestination`,`isDestinationHistory`,`isOriginHistory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RouteHistory value) {
                // Positions must match the column list in createQuery; shifting one binding would
                // store every later value in the wrong column.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRouteId());
                // code, city and tariffApiElement are nullable: a null field is stored as SQL
                // NULL, otherwise as text.
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getTariffApiElement() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTariffApiElement());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0, matching the != 0
                // test used when rows are read back.
                _tmp = value.isCity() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final Integer _tmp_1;
                // toOrdinal may return null, in which case position 7, routeType, is written as
                // NULL.
                _tmp_1 = __routeTypeConverter.toOrdinal(value.getRouteType());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isPickup() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isShop() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final String _tmp_4;
                // The converter packs the alias list into one string; a null string from it
                // becomes NULL at position 10.
                _tmp_4 = __routeConverter.toJson4(value.getGmapAlias());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                // lastTimeUsed is stored as a raw long; both queries sort on it in descending
                // order.
                stmt.bindLong(11, value.getLastTimeUsed());
                final int _tmp_5;
                _tmp_5 = value.isIndopaket() ? 1 : 0;
                stmt.bindLong(12, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isDistrict() ? 1 : 0;
                stmt.bindLong(13, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isCodOrigin() ? 1 : 0;
                stmt.bindLong(14, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isCodDestination() ? 1 : 0;
                stmt.bindLong(15, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.isDestinationHistory() ? 1 : 0;
                stmt.bindLong(16, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.isOriginHistory() ? 1 : 0;
                stmt.bindLong(17, _tmp_10);
            }
        };
        this.__deletionAdapterOfRouteHistory = new EntityDeletionOrUpdateAdapter<RouteHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RouteHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RouteHistory value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRouteHistory = new EntityDeletionOrUpdateAdapter<RouteHistory>(__db) {
            // UPDATE OR ABORT stops the statement on a constraint conflict and undoes that
            // statement's changes.
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE. g binds value.getId() to both, so the row keeps
                // its id.
                return "UPDATE OR ABORT `RouteHistory` SET `id` = ?,`routeId` = ?,`code` = ?,`city` = ?,`tariffApiElement` = ?,`isCity` = ?,`routeType` = ?,`isPickup` = ?,`isShop` = ?,`gmapAlias` = ?,`lastTimeUsed` = ?,`isIndopaket` = ?,`isDistrict` = ?,`isCodOrigin` = ?,`isCodDestination` = ?,`isDestinationHistory` = ?,`isOriginHistory` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RouteHistory value) {
                // Positions 1 to 17 repeat the insert binding exactly, so the same column order
                // and conversions apply.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRouteId());
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getTariffApiElement() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTariffApiElement());
                }
                final int _tmp;
                _tmp = value.isCity() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final Integer _tmp_1;
                _tmp_1 = __routeTypeConverter.toOrdinal(value.getRouteType());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.isPickup() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isShop() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final String _tmp_4;
                _tmp_4 = __routeConverter.toJson4(value.getGmapAlias());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                stmt.bindLong(11, value.getLastTimeUsed());
                final int _tmp_5;
                _tmp_5 = value.isIndopaket() ? 1 : 0;
                stmt.bindLong(12, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isDistrict() ? 1 : 0;
                stmt.bindLong(13, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isCodOrigin() ? 1 : 0;
                stmt.bindLong(14, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isCodDestination() ? 1 : 0;
                stmt.bindLong(15, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.isDestinationHistory() ? 1 : 0;
                stmt.bindLong(16, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.isOriginHistory() ? 1 : 0;
                stmt.bindLong(17, _tmp_10);
                // Feeds WHERE id and reuses value.getId(), the same id bound at position 1.
                stmt.bindLong(18, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RouteHistory WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RouteHistory";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDestination = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The leading newlines and spaces are part of the SQL text and do not change what
                // the statement deletes.
                final String _query = "\n        DELETE\n        FROM RouteHistory\n        WHERE isDestinationHistory = 1\n    ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrigin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n        DELETE\n        FROM RouteHistory\n        WHERE isOriginHistory = 1\n    ";
                return _query;
            }
        };
    }

    @Override
    public long insert(final RouteHistory routeHistory) {
        // Room throws here if a suspending transaction is active, so this blocking call is not
        // mixed into one.
        __db.assertNotSuspendingTransaction();
        // The insert gets its own transaction: setTransactionSuccessful is reached only if the
        // insert returns, and endTransaction in finally then commits, or rolls back after an
        // exception.
        __db.beginTransaction();
        try {
            // Returns the row id reported by the insert statement for this entity.
            long _result = __insertionAdapterOfRouteHistory.insertAndReturnId(routeHistory);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends RouteHistory> routeHistories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts each entity in list order and returns their row ids in that same order; all
            // share one transaction, so a thrown error leaves none of them stored. An empty list
            // yields an empty id list.
            List<Long> _result = __insertionAdapterOfRouteHistory.insertAndReturnIdsList(routeHistories);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row, origin and destination history alike.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Completable deleteById(final long id) {
        // Nothing runs until subscription; each subscriber runs the delete again on the thread it
        // subscribes on, and an id that matches no row still completes normally.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // The reused statement may still carry an earlier id, so the current one is bound
                // before every run.
                _stmt.bindLong(1, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<RouteHistory>> getRecentHistories() {
        // Selects only destination history rows, newest first: lastTimeUsed values 300, 100 and
        // 200 come out as 300, 200, 100.
        final String _sql = "\n        SELECT *\n        FROM RouteHistory\n        WHERE isDestinationHistory = 1\n        ORDER BY lastTimeUsed DESC\n    ";
        // The query has no parameters, hence an argument count of 0; this one query object serves
        // every subscription and is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle defers the read to subscription time, so each subscriber gets the rows as
        // they are when it subscribes.
        return RxRoom.createSingle(new Callable<List<RouteHistory>>() {
            @Override
            public List<RouteHistory> call() throws Exception {
                // false asks for the cursor as returned rather than a copy, and null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once per query; a missing column throws
                    // instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
                    final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
                    final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
                    final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
                    final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
                    final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
                    final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeUsed");
                    final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
                    final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
                    final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
                    final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
                    final int _cursorIndexOfIsDestinationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDestinationHistory");
                    final int _cursorIndexOfIsOriginHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginHistory");
                    // Capacity comes from the row count; an empty result gives an empty list, not
                    // an error.
                    final List<RouteHistory> _result = new ArrayList<RouteHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RouteHistory _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpRouteId;
                        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                        final String _tmpCode;
                        // Nullable text columns are checked with isNull first, so SQL NULL maps to
                        // a Java null.
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpTariffApiElement;
                        if (_cursor.isNull(_cursorIndexOfTariffApiElement)) {
                            _tmpTariffApiElement = null;
                        } else {
                            _tmpTariffApiElement = _cursor.getString(_cursorIndexOfTariffApiElement);
                        }
                        final boolean _tmpIsCity;
                        final int _tmp;
                        // Any nonzero stored value reads as true, so 1 and also 2 give true and
                        // only 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCity);
                        _tmpIsCity = _tmp != 0;
                        final RouteType _tmpRouteType;
                        final Integer _tmp_1;
                        // Checking isNull first lets fromOrdinal tell a missing type from ordinal
                        // 0.
                        if (_cursor.isNull(_cursorIndexOfRouteType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRouteType);
                        }
                        _tmpRouteType = __routeTypeConverter.fromOrdinal(_tmp_1);
                        final boolean _tmpIsPickup;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPickup);
                        _tmpIsPickup = _tmp_2 != 0;
                        final boolean _tmpIsShop;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShop);
                        _tmpIsShop = _tmp_3 != 0;
                        final List<String> _tmpGmapAlias;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfGmapAlias)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfGmapAlias);
                        }
                        // fromJson4 receives null for a NULL column and otherwise the string
                        // written by toJson4.
                        _tmpGmapAlias = __routeConverter.fromJson4(_tmp_4);
                        final long _tmpLastTimeUsed;
                        _tmpLastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
                        final boolean _tmpIsIndopaket;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsIndopaket);
                        _tmpIsIndopaket = _tmp_5 != 0;
                        final boolean _tmpIsDistrict;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDistrict);
                        _tmpIsDistrict = _tmp_6 != 0;
                        final boolean _tmpIsCodOrigin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCodOrigin);
                        _tmpIsCodOrigin = _tmp_7 != 0;
                        final boolean _tmpIsCodDestination;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCodDestination);
                        _tmpIsCodDestination = _tmp_8 != 0;
                        final boolean _tmpIsDestinationHistory;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDestinationHistory);
                        _tmpIsDestinationHistory = _tmp_9 != 0;
                        final boolean _tmpIsOriginHistory;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsOriginHistory);
                        _tmpIsOriginHistory = _tmp_10 != 0;
                        // Constructor arguments follow the same order as the columns bound on
                        // insert.
                        _item = new RouteHistory(_tmpId,_tmpRouteId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpLastTimeUsed,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination,_tmpIsDestinationHistory,_tmpIsOriginHistory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a thrown lookup or conversion error does not leave the
                    // cursor open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is returned only when this callable is finalized, because
                // repeat subscriptions keep using _statement.
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        // Deletes only rows with isOriginHistory = 1, and only when subscribed; rows with
        // isOriginHistory = 0 stay.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Uses the origin delete statement; acquire and release bracket the transaction in
                // the same order as in clear.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrigin.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteOrigin.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<RouteHistory>> getAllHistories() {
        // Same mapping as getRecentHistories, but over rows with isOriginHistory = 1, newest
        // lastTimeUsed first.
        final String _sql = "\n        SELECT *\n        FROM RouteHistory\n        WHERE isOriginHistory = 1\n        ORDER BY lastTimeUsed DESC\n    ";
        // No parameters, hence 0; released in finalize, as in the destination query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<RouteHistory>>() {
            @Override
            public List<RouteHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups and row conversion repeat the steps of getRecentHistories, so
                    // a schema change must update both loops alike.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
                    final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
                    final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
                    final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
                    final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
                    final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
                    final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeUsed");
                    final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
                    final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
                    final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
                    final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
                    final int _cursorIndexOfIsDestinationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDestinationHistory");
                    final int _cursorIndexOfIsOriginHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginHistory");
                    final List<RouteHistory> _result = new ArrayList<RouteHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RouteHistory _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpRouteId;
                        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpTariffApiElement;
                        if (_cursor.isNull(_cursorIndexOfTariffApiElement)) {
                            _tmpTariffApiElement = null;
                        } else {
                            _tmpTariffApiElement = _cursor.getString(_cursorIndexOfTariffApiElement);
                        }
                        final boolean _tmpIsCity;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCity);
                        _tmpIsCity = _tmp != 0;
                        final RouteType _tmpRouteType;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfRouteType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRouteType);
                        }
                        // fromOrdinal gets null for a NULL column, the same as in the destination
                        // query.
                        _tmpRouteType = __routeTypeConverter.fromOrdinal(_tmp_1);
                        final boolean _tmpIsPickup;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPickup);
                        _tmpIsPickup = _tmp_2 != 0;
                        final boolean _tmpIsShop;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShop);
                        _tmpIsShop = _tmp_3 != 0;
                        final List<String> _tmpGmapAlias;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfGmapAlias)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfGmapAlias);
                        }
                        _tmpGmapAlias = __routeConverter.fromJson4(_tmp_4);
                        final long _tmpLastTimeUsed;
                        _tmpLastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
                        final boolean _tmpIsIndopaket;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsIndopaket);
                        _tmpIsIndopaket = _tmp_5 != 0;
                        final boolean _tmpIsDistrict;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDistrict);
                        _tmpIsDistrict = _tmp_6 != 0;
                        final boolean _tmpIsCodOrigin;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCodOrigin);
                        _tmpIsCodOrigin = _tmp_7 != 0;
                        final boolean _tmpIsCodDestination;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCodDestination);
                        _tmpIsCodDestination = _tmp_8 != 0;
                        final boolean _tmpIsDestinationHistory;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDestinationHistory);
                        _tmpIsDestinationHistory = _tmp_9 != 0;
                        final boolean _tmpIsOriginHistory;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsOriginHistory);
                        _tmpIsOriginHistory = _tmp_10 != 0;
                        _item = new RouteHistory(_tmpId,_tmpRouteId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpLastTimeUsed,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination,_tmpIsDestinationHistory,_tmpIsOriginHistory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally even when a conversion throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Gives the shared query back once the callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteAllAsync() {
        // Deletes only rows with isDestinationHistory = 1, and only when subscribed; rows with
        // isDestinationHistory = 0 are kept.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before and released after the transaction, so the statement returns for
                // reuse even if the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDestination.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteDestination.release(_stmt);
                }
            }
        });
    }

    // Lists no extra converter types; the two converters used here are created directly as fields.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
