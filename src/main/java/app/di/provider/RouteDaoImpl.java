/*
 * Stores Route objects in a SQLite table through Room's RoomDatabase and reads them back. Writes
 * go through objects built once in the constructor: an insertion adapter that binds all thirteen
 * columns, a delete-by-id adapter, an update adapter and a shared DELETE FROM Route statement. The
 * insert and deleteAllRoutes methods wrap those writes in transactions. Each read method builds a
 * RoomSQLiteQuery, binds its arguments at once, and returns an RxJava Single whose Callable runs
 * the query on subscription and turns every cursor row into a Route with the same column-by-column
 * mapping. The two converter fields serve both writing and reading, so a routeType or gmapAlias
 * value written by bind is read back through the matching fromOrdinal or fromJson4 call.
 */
package app.di.provider;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavivik.services.consumer.domain.route.RouteType;
import com.quavivik.services.consumer.domain.route.RouteType.RouteTypeConverter;
import com.quavivik.services.consumer.domain.route.entity.Route;
import com.quavivik.services.consumer.domain.route.entity.Route.GmapAliasConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RouteDao over a single RoomDatabase. Every field is final and is set either at its
 * declaration or in the constructor, so after construction the instance keeps no state that
 * changes between calls. The one exception is whatever the shared delete statement caches between
 * acquire and release.
 */
public final class RouteDaoImpl implements RouteDao {
  /**
   * All adapters, statements and queries in this class run against this database. It is passed in
   * once and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Prepared once in the constructor, so insert only binds values and executes. Its thirteen
   * placeholders follow the column list of its INSERT text, and its bind method must fill them in
   * that same order.
   */
  public final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  /**
   * Converts RouteType to the integer kept in the routeType column and back again. Writes and
   * reads share this one instance, so toOrdinal and fromOrdinal stay consistent within a DAO. The
   * read queries that test routeType = 0 compare against whatever integer toOrdinal produced.
   */
  public final RouteTypeConverter routeTypeConverter = new RouteTypeConverter();

  /**
   * Deletes the single row whose id matches the bound Route. No other field of the Route is
   * consulted.
   */
  public final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  /**
   * Rewrites every column of the row matched by id. It binds fourteen parameters: the thirteen
   * columns, then the id a second time for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  /**
   * Turns the gmapAlias list into the one string stored in column 9 on write, and turns that
   * string back into a list with fromJson4 on read. The LIKE searches below match text inside this
   * stored string, not against individual list items.
   */
  public final GmapAliasConverter aliasListConverter = new GmapAliasConverter();

  /**
   * Wraps the table-wide DELETE so that deleteAllRoutes can acquire one compiled statement and
   * hand it back between calls, instead of compiling it every time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each write adapter around the given database ahead of time. No SQL runs here; each
   * createQuery text is compiled by Room only when an adapter or statement is first used.
   */
  public RouteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Route whose id already exists overwrites the stored row instead of
        // failing. The VALUES list has thirteen placeholders that line up one-to-one with the
        // column list. Adding a column means changing this text, both bind methods, the UPDATE
        // text and every reader below.
        return "INSERT OR REPLACE INTO `Route` (`id`,`code`,`city`,`tariffApiElement`,`isCity`,`routeType`,`isPickup`,`isShop`,`gmapAlias`,`isIndopaket`,`isDistrict`,`isCodOrigin`,`isCodDestination`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // The id is a primitive long, so index 1 never receives NULL.
        stmt.bindLong(1, value.getId());
        // bindString does not take a null value, so each nullable text field is checked first and
        // bound as SQL NULL when absent.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getTariffApiElement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTariffApiElement());
        }
        final int _tmp;
        // Flags are stored as integers: true is written as 1 and false as 0. The read side turns
        // any nonzero value back into true.
        _tmp = value.isCity() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // toOrdinal may return null. In that case column 6 holds SQL NULL, and the readers below
        // pass that NULL back into fromOrdinal as a null Integer rather than as 0.
        final Integer _tmp_1 = routeTypeConverter.toOrdinal(value.getRouteType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isPickup() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isShop() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // The shared converter flattens the whole alias list into one string. If it returns null,
        // column 9 is stored as NULL and readers hand null to fromJson4.
        final String _tmp_4 = aliasListConverter.toJson4(value.getGmapAlias());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final int _tmp_5;
        // Columns 10 to 13 are the remaining four flags, each written as 1 or 0 in the same order
        // as the INSERT column list.
        _tmp_5 = value.isIndopaket() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDistrict() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isCodOrigin() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isCodDestination() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters here. A Route whose id is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `Route` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // The only placeholder. getId returns a long, so no null path is needed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id to the value it already has, on the row whose id equals
        // parameter 14. OR ABORT makes a constraint failure end this statement with an error
        // instead of replacing or skipping the row.
        return "UPDATE OR ABORT `Route` SET `id` = ?,`code` = ?,`city` = ?,`tariffApiElement` = ?,`isCity` = ?,`routeType` = ?,`isPickup` = ?,`isShop` = ?,`gmapAlias` = ?,`isIndopaket` = ?,`isDistrict` = ?,`isCodOrigin` = ?,`isCodDestination` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Parameters 1 to 13 mirror the insertion bind exactly. Changing the encoding of a field
        // in one bind but not the other would make updated rows differ from inserted ones.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getTariffApiElement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTariffApiElement());
        }
        final int _tmp;
        _tmp = value.isCity() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Integer _tmp_1 = routeTypeConverter.toOrdinal(value.getRouteType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isPickup() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isShop() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final String _tmp_4 = aliasListConverter.toJson4(value.getGmapAlias());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isIndopaket() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDistrict() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isCodOrigin() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isCodDestination() ? 1 : 0;
        // Index 13 is the last SET column. The one remaining bind supplies the id for matching,
        // making fourteen parameters in all.
        stmt.bindLong(13, _tmp_8);
        // parameter of the WHERE `id` = ? clause
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this removes every row in Route.
        final String _query = "DELETE FROM Route";
        return _query;
      }
    };
  }

  /**
   * Writes all routes in one transaction and returns the row ids, one per input route and in input
   * order, whether each row was new or replaced. An empty list writes no rows and returns an empty
   * list.
   */
  @Override
  public List<Long> insert(final List<? extends Route> routes) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing. If binding or inserting any route throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row written so far.
    __db.beginTransaction();
    try {
      // The adapter compiles its statement once, then binds and executes it for each element. The
      // ids it collects become this method's result.
      List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(routes);
      // Marks the transaction for commit. This is reached only if every insert above succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure. It commits or rolls back depending on whether the line
      // above was reached, so the database never stays inside this transaction.
      __db.endTransaction();
    }
  }

  /**
   * Empties the Route table in a single transaction, using the shared prepared statement instead
   * of compiling the DELETE each time.
   */
  @Override
  public void deleteAllRoutes() {
    // Same blocking-call check as in insert, done before the statement is acquired so a failing
    // check holds nothing.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement is
    // not handed back while it may still be running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. An empty table just deletes zero rows and the call
      // still succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back to the shared holder so the next call can reuse it. This runs
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row without a filter, ordered by id from lowest to highest. An empty table gives
   * an empty list, not an error.
   */
  @Override
  public Single<List<Route>> getPendingRoutes() {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        ORDER BY id ASC\n"
        + "    ";
    // Zero arguments, since the SQL has no placeholders. One query object is created per call to
    // this method and is shared by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the Single is subscribed. Each subscription runs call() again, so the
    // list reflects the table at subscription time, not at the time this method was called.
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // The false flag asks DBUtil for the cursor as returned rather than a copied one, and null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column is missing, and the Single delivers that as an error instead of a list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // The list is sized from the row count so adding each Route does not make it grow. A
          // count of zero gives an empty list.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            // The id column is read as a long, the same width it was bound with, so large ids come
            // back unchanged.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            // Each nullable text column is tested with isNull first, so a SQL NULL maps to a Java
            // null explicitly.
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
            // Any nonzero stored value reads as true. A stored 1, or a stored 2, gives true, and
            // only 0 gives false, which inverts the 1/0 written by bind.
            _tmpIsCity = _tmp != 0;
            final RouteType _tmpRouteType;
            final Integer _tmp_1;
            // routeType is read as a nullable Integer so that a NULL column reaches fromOrdinal as
            // null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfRouteType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRouteType);
            }
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            // The stored alias string goes back through the same converter instance that produced
            // it. A NULL column arrives as a null argument.
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            // Arguments follow the Route constructor's order, which is also the order of the
            // columns bound on write.
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a converter
          // throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the shared query object back to Room's pool when the garbage collector finalizes
        // this Callable. Releasing it at the end of call() instead would leave later subscriptions
        // without their statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns rows that are districts but not cities, whose stored routeType integer is 0 and whose
   * isCodOrigin flag is 1. There is no ORDER BY, so row order is whatever SQLite yields.
   */
  @Override
  public Single<List<Route>> getRouteSummaries() {
    // Flags are compared with exact 1 and 0 because bind stores booleans that way. A row holding 2
    // in isDistrict would not match here, even though the reader maps 2 to true.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND isCity = 0\n"
        + "        AND routeType = 0\n"
        + "        AND isCodOrigin = 1\n"
        + "    ";
    // No placeholders, so nothing is bound and the same fixed text serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // Runs on whichever thread subscribes to the Single. Opening the cursor here, rather than
        // in the outer method, keeps the caller's thread free of database work.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // An empty match gives an empty list through onSuccess. Only a thrown exception leads to
          // onError.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // The routeType value is converted even though the WHERE clause already requires 0,
            // because each row is mapped the same way as in every other reader.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            // Alias text is turned back into a list for each row separately. A converter failure
            // on any one row aborts the whole list.
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is released here on both the normal return and any exception from the
          // mapping above.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query object when this Callable is finalized. Until then, every new
        // subscription reuses the same fixed SQL.
        _statement.release();
      }
    });
  }

  /**
   * The widest of the district filters: isDistrict 1 and isCity 0, with no routeType, pickup or
   * COD condition. Every row from getRouteSummaries, getDestinationRoutes, getDistinctRoutes and
   * getAllRoutes also appears here.
   */
  @Override
  public Single<List<Route>> getOriginRoutes() {
    // Two conditions only. A district row with routeType NULL or nonzero, or with isPickup 0, is
    // still returned.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND isCity = 0\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // Same cursor handling as the other readers: no copy and no cancellation signal, closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // Sized once from the cursor count. A table with no district rows yields an empty list.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // Rows of any routeType reach this conversion here, including those stored as NULL,
            // which fromOrdinal receives as null.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is emitted and before any exception propagates.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the query only once the Callable is finalized, so resubscribing to the Single
        // reruns the same SQL.
        _statement.release();
      }
    });
  }

  /**
   * The narrowest of these filters: all four conditions of getRouteSummaries plus isPickup = 1.
   * Every row it returns is therefore also returned by getRouteSummaries and by getDistinctRoutes.
   */
  @Override
  public Single<List<Route>> getDestinationRoutes() {
    // All five conditions are joined by AND. For example, a district that is not a city, with
    // routeType 0 and isCodOrigin 1 but isPickup 0, is dropped here yet kept by getRouteSummaries.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND isCity = 0\n"
        + "        AND isPickup = 1\n"
        + "        AND routeType = 0\n"
        + "        AND isCodOrigin = 1\n"
        + "    ";
    // Zero arguments. Every condition is a literal, so the query never depends on caller input.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // Runs when the Single is subscribed. Two subscriptions run the query twice and may see
        // different rows if the table changed in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // The list capacity comes from the filtered row count, not from the size of the whole
          // table.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // routeType is converted again for each row even though the filter fixed it at 0,
            // because the same mapping is used everywhere.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally, covering both the returned list and any exception from the
          // converters.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query object to Room's pool at finalization rather than after each run,
        // because every subscription shares it.
        _statement.release();
      }
    });
  }

  /**
   * Applies the district, non-city, pickup and routeType 0 conditions of getDestinationRoutes but
   * not isCodOrigin. A pickup district with isCodOrigin 0 therefore appears here and not there.
   */
  @Override
  public Single<List<Route>> getDistinctRoutes() {
    // The SQL has no DISTINCT keyword. Each matching row is returned once, just as in the other
    // filtered reads.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND isCity = 0\n"
        + "        AND isPickup = 1\n"
        + "        AND routeType = 0\n"
        + "    ";
    // No arguments are bound, since the text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // Capacity comes from the filtered count, and an empty filter result returns an empty
          // list.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            // Alias strings of the selected rows are converted back into lists one by one.
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping any row fails.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Finalization releases the shared query object for reuse by Room.
        _statement.release();
      }
    });
  }

  /**
   * Despite returning a filtered set, this keeps only districts that are not cities with routeType
   * 0. Compared with getActiveRoutes, it requires isCity 0 but does not require isPickup.
   */
  @Override
  public Single<List<Route>> getAllRoutes() {
    // The conditions match getOriginRoutes plus routeType = 0, so its rows are a subset of that
    // method's rows.
    final String _sql = "\n"
        + "        SELECT * \n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND routeType = 0\n"
        + "        AND isCity = 0\n"
        + "    ";
    // Zero arguments, because the SQL contains only literal comparisons.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // An empty result gives an empty list, delivered as a normal success.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // A NULL routeType cannot reach this line, because the filter requires 0. The null
            // branch above is still kept so every reader handles rows the same way.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so no cursor stays open after the Single emits.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the garbage collector finalizes the Callable, not when the Single
        // completes.
        _statement.release();
      }
    });
  }

  /**
   * Pickup districts with routeType 0. Unlike the other district queries it does not check isCity,
   * so a row flagged as both city and district is included.
   */
  @Override
  public Single<List<Route>> getActiveRoutes() {
    // The three conditions are joined by AND. A row with isPickup 0 or routeType NULL is excluded.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isPickup = 1\n"
        + "        AND isDistrict = 1\n"
        + "        AND routeType = 0\n"
        + "    ";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // Presized from the count of matching rows.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // Conversion back to RouteType reuses the shared converter.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing at finalization keeps the query usable for every subscription until then.
        _statement.release();
      }
    });
  }

  /**
   * Takes no argument. It returns rows with isCity 1 and isDistrict 0, so none of its rows can
   * appear in any query that requires isDistrict 1. There is no routeType filter.
   */
  @Override
  public Single<List<Route>> getRoutesByType() {
    // Exactly the opposite pair of flag values from the district queries that use isDistrict 1 AND
    // isCity 0. Rows where both flags are 1, or both are 0, fall into neither group.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isCity = 1\n"
        + "        AND isDistrict = 0\n"
        + "    ";
    // Zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // An empty list is returned when no row meets both flag conditions.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // Because this query does not filter on routeType, any stored integer or NULL can
            // reach fromOrdinal here.
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally, as in every reader.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query is released only at finalization.
        _statement.release();
      }
    });
  }

  /**
   * Word-prefix search over tariffApiElement and the stored gmapAlias string, limited to districts
   * that are not cities with routeType 0. A value matches when keyword begins it, follows a space,
   * or follows an opening parenthesis.
   */
  @Override
  public Single<List<Route>> searchRoutesByKeyword(final String keyword) {
    // Example with keyword bay: a tariffApiElement of North Bay (Bayside) matches through '% bay%'
    // and '%(bay%', since SQLite's LIKE ignores ASCII case by default. Gateway matches none of the
    // three forms, because way starts in the middle of a word. A % or _ inside keyword acts as a
    // wildcard, since nothing escapes it.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE routeType = 0\n"
        + "        AND isDistrict = 1\n"
        + "        AND isCity = 0\n"
        + "        AND ( tariffApiElement LIKE ? || '%' \n"
        + "                OR gmapAlias LIKE ? || '%' \n"
        + "                OR tariffApiElement LIKE '% ' || ? || '%' \n"
        + "                OR gmapAlias LIKE '% ' || ? || '%'\n"
        + "                OR tariffApiElement LIKE '%(' || ? || '%' \n"
        + "                OR gmapAlias LIKE '%(' || ? || '%' )\n"
        + "    ";
    // Six placeholders, one for each LIKE pattern. The same keyword is bound into all six.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null keyword binds NULL everywhere. Concatenating NULL gives NULL, and LIKE NULL is never
    // true, so the query then returns an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Indices follow the placeholders from top to bottom: 1 and 2 are the prefix forms, 3 and 4
    // the after-space forms, 5 and 6 the after-parenthesis forms. Odd indices apply to
    // tariffApiElement and even indices to gmapAlias.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The keyword was bound above, so every subscription searches for the same keyword.
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // No ORDER BY, so matches come back in whatever order SQLite produces.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            // The alias text that the LIKE clauses matched is turned back into a list here.
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing row does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing at finalization keeps the bound keyword available to later subscriptions.
        _statement.release();
      }
    });
  }

  /**
   * Word-prefix search over tariffApiElement only, requiring just isDistrict 1. Rows flagged as
   * cities, rows of any routeType and gmapAlias text are not used to exclude or match.
   */
  @Override
  public Single<List<Route>> searchRoutesByName(final String name) {
    // The same three pattern forms as searchRoutesByKeyword: at the start of the value, after a
    // space, or after an opening parenthesis. All three are joined by OR inside the parentheses,
    // so one match is enough.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isDistrict = 1\n"
        + "        AND ( tariffApiElement LIKE ? || '%' \n"
        + "        OR tariffApiElement LIKE '% ' || ? || '%'\n"
        + "        OR tariffApiElement LIKE '%(' || ? || '%' )\n"
        + "    ";
    // Three placeholders, one for each pattern form, all bound to name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name binds NULL in all three places. No LIKE can then be true, so the result is an
    // empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The bound name is fixed for the life of the returned Single.
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // A name that matches no district gives an empty list, not an error.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is released in finally.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Matches the argument anywhere inside the city column, among rows with isCity 1. The code
   * column is not consulted. For example, an argument of and becomes the pattern '%and%' and
   * matches a city value of Sandbank.
   */
  @Override
  public Single<List<Route>> searchRoutesByCode(final String code) {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE isCity = 1\n"
        + "        AND city LIKE '%' || ? || '%'\n"
        + "    ";
    // One placeholder, wrapped in % on both sides by the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the pattern becomes NULL, so no row matches and the list is empty. An
    // empty-string argument gives the pattern '%%' instead, which matches every row with isCity 1
    // and a non-NULL city.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether or not mapping succeeds.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Requires both parenthesised groups to hold. keyword must appear anywhere in tariffApiElement
   * or in the stored gmapAlias string. Then city must equal cityName or cityAlias, or
   * tariffApiElement must contain one of them. No district, city or routeType flag is checked.
   */
  @Override
  public Single<List<Route>> searchRoutesByAdmin(final String keyword, final String cityName,
      final String cityAlias) {
    // Example: with keyword east and cityName Rivertown, a row whose tariffApiElement contains
    // both Eastgate and Rivertown passes even when its city column differs. The first group
    // matches through LIKE, which ignores ASCII case by default, and the second through the LIKE
    // on tariffApiElement.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE ( tariffApiElement LIKE '%' || ? || '%' \n"
        + "                OR gmapAlias LIKE '%' || ? || '%' )\n"
        + "        AND ( city = ? \n"
        + "            OR city = ?\n"
        + "            OR tariffApiElement LIKE '%' || ? || '%'\n"
        + "            OR tariffApiElement LIKE '%' || ? || '%'\n"
        + "        )\n"
        + "    ";
    // Six placeholders in this order: keyword twice for the first group, then cityName, cityAlias,
    // cityName, cityAlias for the equality and LIKE checks of the second group.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null keyword makes the first group NULL for every row, so nothing is returned whatever the
    // city arguments are.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    // A null cityName or cityAlias only removes its own equality and LIKE checks. When both are
    // null the second group is never true and the list is empty.
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 4;
    if (cityAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityAlias);
    }
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 6;
    if (cityAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityAlias);
    }
    // Every subscription runs the query with the same three bound arguments.
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // An empty match gives an empty list, delivered as a normal success.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A Single that emits one Route or fails. Only the first row of the result is read, and no
   * matching row becomes an EmptyResultSetException delivered through onError.
   */
  @Override
  public Single<Route> getRouteById(final long id) {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE id = ?\n"
        + "    ";
    // One placeholder, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so there is no null branch, unlike the string-argument methods.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Route>() {
      @Override
      public Route call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          final Route _result;
          // moveToFirst reads only the first row. Any further rows with the same id would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _result = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
          } else {
            // A null result marks the no-row case for the check below.
            _result = null;
          }
          if (_result == null) {
            // Throwing inside call() makes the Single fail with this exception. The message
            // includes the SQL text, not the id that was searched for.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query at finalization, so resubscribing looks up the same id again.
        _statement.release();
      }
    });
  }

  /**
   * Exact match with = rather than LIKE, with no flag filters, so several rows can share one
   * tariffApiElement and all are returned. A null argument binds NULL, and = NULL matches nothing,
   * which gives an empty list.
   */
  @Override
  public Single<List<Route>> getRoutesByTariffElement(final String tariffApiElement) {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Route\n"
        + "        WHERE tariffApiElement = ?\n"
        + "    ";
    // One placeholder for the exact value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tariffApiElement == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tariffApiElement);
    }
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTariffApiElement = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffApiElement");
          final int _cursorIndexOfIsCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCity");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "routeType");
          final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickup");
          final int _cursorIndexOfIsShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isShop");
          final int _cursorIndexOfGmapAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapAlias");
          final int _cursorIndexOfIsIndopaket = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndopaket");
          final int _cursorIndexOfIsDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "isDistrict");
          final int _cursorIndexOfIsCodOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodOrigin");
          final int _cursorIndexOfIsCodDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodDestination");
          // The result is presized from the number of rows sharing that value.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _tmpRouteType = routeTypeConverter.fromOrdinal(_tmp_1);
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
            _tmpGmapAlias = aliasListConverter.fromJson4(_tmp_4);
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
            _item = new Route(_tmpId,_tmpCode,_tmpCity,_tmpTariffApiElement,_tmpIsCity,_tmpRouteType,_tmpIsPickup,_tmpIsShop,_tmpGmapAlias,_tmpIsIndopaket,_tmpIsDistrict,_tmpIsCodOrigin,_tmpIsCodDestination);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, as in the other readers.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released when the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: no converters need to be supplied from outside this class, because the
   * two used here are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
