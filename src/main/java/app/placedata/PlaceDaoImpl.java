/*
 * Stores and reads Place rows in a SQLite table through Room. The write paths, insertPlace and
 * deleteAll, run at once inside a database transaction and use statement adapters built once in
 * the constructor. The read paths bind their arguments when called but return RxJava Single or
 * Maybe sources, which run the query only when subscribed and map each cursor row back into a
 * Place. The fifteen-column order is the shared contract: the insert and update bindings and the
 * row readers must all agree on it. createdAt passes through DateConverter on both sides, and
 * confirmShipment is stored as 1 or 0.
 */
package app.placedata;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.quavivik.services.consumer.domain.place.entity.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import network.DateConverter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaceDaoImpl implements CacheDao {
  /**
   * Converts createdAt between Date and the String stored in the column; the bindings and the row
   * readers use this one instance, so writes and reads share one format.
   */
  public final DateConverter typeConverters = new DateConverter();

  /**
   * The Room database that every adapter, transaction and query in this class runs against.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused; each insertPlace call binds a fresh Place into it.
   */
  public final EntityInsertionAdapter<Place> insertAdapter;

  /**
   * Deletes the single row whose id equals the bound Place's id.
   */
  public final EntityDeletionOrUpdateAdapter<Place> deleteAdapter;

  /**
   * Rewrites all fifteen columns of the row found by the Place's id.
   */
  public final EntityDeletionOrUpdateAdapter<Place> updateAdapter;

  /**
   * Reusable table-wide delete; each acquire must be paired with a release, as deleteAll does.
   */
  public final SharedSQLiteStatement clearAdapter;

  /**
   * Builds all four statement adapters against the same database; their SQL text is fixed, and
   * only the bound values change per call.
   */
  public PlaceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Place>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when the new row conflicts with a uniqueness constraint, SQLite
        // removes the conflicting row and inserts this one instead of failing. The fifteen
        // placeholders take, in order, the fifteen columns listed, and bind must follow that
        // order.
        return "INSERT OR REPLACE INTO `Place` (`id`,`name`,`address`,`city`,`latitude`,`longitude`,`createdAt`,`confirmShipment`,`locality`,`adminArea`,`subAdminArea`,`countryCode`,`country`,`villageName`,`types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }

        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }

        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }

        // Latitude and longitude are primitive doubles, so they are always bound and need no null
        // check.
        stmt.bindDouble(5, value.getLatitude());

        stmt.bindDouble(6, value.getLongitude());

        final String _tmp;
        // The converter produces the stored text for createdAt; if it returns null, the column
        // gets NULL.
        _tmp = typeConverters.formatDate(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }

        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0, which the confirmShipment = 1
        // filter in getConfirmShipmentPlaces depends on.
        _tmp_1 = value.getConfirmShipment() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);

        if (value.getLocality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocality());
        }

        if (value.getAdminArea() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdminArea());
        }

        if (value.getSubAdminArea() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubAdminArea());
        }

        if (value.getCountryCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryCode());
        }

        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }

        if (value.getVillageName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVillageName());
        }

        if (value.getTypes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypes());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Place>(database) {
      @Override
      public String createQuery() {
        // Matches by id alone. A Place with a null id binds NULL, and because id = NULL is never
        // true in SQL, no row is deleted.
        return "DELETE FROM `Place` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Place>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts this statement and undoes its changes
        // rather than replacing other rows. Placeholders 1 to 15 set the columns, id included, and
        // placeholder 16 selects the row.
        return "UPDATE OR ABORT `Place` SET `id` = ?,`name` = ?,`address` = ?,`city` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`confirmShipment` = ?,`locality` = ?,`adminArea` = ?,`subAdminArea` = ?,`countryCode` = ?,`country` = ?,`villageName` = ?,`types` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }

        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }

        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }

        stmt.bindDouble(5, value.getLatitude());

        stmt.bindDouble(6, value.getLongitude());

        final String _tmp;
        // createdAt uses the same converter as the insert, so an updated row stores its date in
        // the same text form.
        _tmp = typeConverters.formatDate(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }

        final int _tmp_1;
        // Stored as 1 or 0, exactly as the insert does.
        _tmp_1 = value.getConfirmShipment() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);

        if (value.getLocality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocality());
        }

        if (value.getAdminArea() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdminArea());
        }

        if (value.getSubAdminArea() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubAdminArea());
        }

        if (value.getCountryCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryCode());
        }

        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }

        if (value.getVillageName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVillageName());
        }

        if (value.getTypes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypes());
        }

        // id bound again for the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every Place row.
        final String query = "DELETE FROM Place";
        return query;
      }
    };
  }

  /**
   * Inserts or replaces one Place inside its own transaction and returns the row id that
   * insertAndReturnId reports for the new row.
   */
  @Override
  public long insertPlace(Place place) {
    // Room throws here if the call is made from inside a suspending transaction on this database,
    // where a blocking transaction would not be allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertAdapter.insertAndReturnId(place);
      // Only a transaction marked successful is committed by endTransaction. If insertAndReturnId
      // throws, this line is skipped and the insert is rolled back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally, so the transaction is closed on every path, including when the insert throws.
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally only
    // after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = clearAdapter.acquire();
    database.beginTransaction();
    try {
      // The affected-row count this returns is dropped; callers learn nothing of how many rows
      // went.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAdapter.release(_stmt);
    }
  }

  /**
   * Returns up to limit places, newest createdAt first. The query is built and bound now, but it
   * runs again on each subscription to the returned Single.
   */
  @Override
  public Single<List<Place>> getRecentPlaces(int limit) {
    // createdAt holds the converter's text, so DESC sorts that text; the result is in time order
    // only if that format sorts chronologically.
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Place\n"
        + "        ORDER BY createdAt DESC\n"
        + "        LIMIT ?\n"
        + "    ";
    // Takes a pooled query object sized for one argument. It is returned to the pool by finalize
    // below, not after each run, so repeated subscriptions reuse the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, and LIMIT 0 gives an empty list; with limit 5
    // and 12 stored rows, the 5 newest come back.
    _statement.bindLong(_argIndex, limit);
    // createSingle runs the callable when subscribed and emits its list. That list is never null,
    // so an empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Opens a cursor with no copying and no cancellation signal; the finally below closes it
        // on every path, including a failed mapping.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at once instead of misreading rows later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfConfirmShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmShipment");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "adminArea");
          final int _cursorIndexOfSubAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdminArea");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          // Sized to the row count so the list does not grow while it is filled.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Date _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The stored text, or null, goes back through the same converter that bind used, so
            // the Date read back matches the one written as far as that format keeps it.
            _tmpCreatedAt = typeConverters.parseDate(_tmp);
            // The constructor takes the first seven columns; the other eight are applied through
            // the setters below, so each Place is complete before it is added.
            _item = new Place(_tmpId,_tmpName,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpCreatedAt);
            final boolean _tmpConfirmShipment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmShipment);
            // Any nonzero value reads as true; the bindings only ever write 1 or 0.
            _tmpConfirmShipment = _tmp_1 != 0;
            _item.setConfirmShipment(_tmpConfirmShipment);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            _item.setLocality(_tmpLocality);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            _item.setAdminArea(_tmpAdminArea);
            final String _tmpSubAdminArea;
            if (_cursor.isNull(_cursorIndexOfSubAdminArea)) {
              _tmpSubAdminArea = null;
            } else {
              _tmpSubAdminArea = _cursor.getString(_cursorIndexOfSubAdminArea);
            }
            _item.setSubAdminArea(_tmpSubAdminArea);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final String _tmpVillageName;
            if (_cursor.isNull(_cursorIndexOfVillageName)) {
              _tmpVillageName = null;
            } else {
              _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            }
            _item.setVillageName(_tmpVillageName);
            final String _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            }
            _item.setTypes(_tmpTypes);
            // Rows are added in cursor order, which is the ORDER BY createdAt DESC order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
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
   * Looks up one place by id. Nothing runs until the returned Maybe is subscribed.
   */
  @Override
  public Maybe<Place> getPlaceById(String id) {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Place\n"
        + "        WHERE id = ?\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL never matches in SQL, the Maybe then completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, which is how a
    // missing row is reported; a thrown exception becomes an error.
    return Maybe.fromCallable(new Callable<Place>() {
      @Override
      public Place call() throws Exception {
        // Same cursor handling and name-based column lookup as getRecentPlaces, done once per
        // subscription.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfConfirmShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmShipment");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "adminArea");
          final int _cursorIndexOfSubAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdminArea");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final Place _result;
          // Only the first row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Date _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = typeConverters.parseDate(_tmp);
            // Same split as the list readers: seven values go to the constructor, then the rest
            // through setters.
            _result = new Place(_tmpId,_tmpName,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpCreatedAt);
            final boolean _tmpConfirmShipment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmShipment);
            // Nonzero reads as true, matching the 1 that the bindings write for true.
            _tmpConfirmShipment = _tmp_1 != 0;
            _result.setConfirmShipment(_tmpConfirmShipment);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            _result.setLocality(_tmpLocality);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            _result.setAdminArea(_tmpAdminArea);
            final String _tmpSubAdminArea;
            if (_cursor.isNull(_cursorIndexOfSubAdminArea)) {
              _tmpSubAdminArea = null;
            } else {
              _tmpSubAdminArea = _cursor.getString(_cursorIndexOfSubAdminArea);
            }
            _result.setSubAdminArea(_tmpSubAdminArea);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(_tmpCountry);
            final String _tmpVillageName;
            if (_cursor.isNull(_cursorIndexOfVillageName)) {
              _tmpVillageName = null;
            } else {
              _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            }
            _result.setVillageName(_tmpVillageName);
            final String _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            }
            _result.setTypes(_tmpTypes);
          } else {
            // No row was found; returning null makes the Maybe complete empty instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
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
   * Lists every place whose confirmShipment column holds 1. The query has no ORDER BY, so the
   * order is whatever SQLite returns.
   */
  @Override
  public Single<List<Place>> getConfirmShipmentPlaces() {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM Place\n"
        + "        WHERE confirmShipment = 1\n"
        + "    ";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in getRecentPlaces, no matching rows give an empty list, not an error, and each
    // subscription runs the query again.
    return RxRoom.createSingle(new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // The cursor is closed in the finally below on every path, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are resolved by name once before the loop; a missing column throws rather than
          // yielding a wrongly filled Place.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfConfirmShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmShipment");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "adminArea");
          final int _cursorIndexOfSubAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdminArea");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Date _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Decoded with the same converter that formatted the value when the row was written.
            _tmpCreatedAt = typeConverters.parseDate(_tmp);
            // Constructor for the first seven columns, setters for the remaining eight, mirroring
            // the other readers.
            _item = new Place(_tmpId,_tmpName,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpCreatedAt);
            final boolean _tmpConfirmShipment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmShipment);
            // Always true for rows that reach here, since the WHERE clause picked only rows whose
            // flag is 1.
            _tmpConfirmShipment = _tmp_1 != 0;
            _item.setConfirmShipment(_tmpConfirmShipment);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            _item.setLocality(_tmpLocality);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            _item.setAdminArea(_tmpAdminArea);
            final String _tmpSubAdminArea;
            if (_cursor.isNull(_cursorIndexOfSubAdminArea)) {
              _tmpSubAdminArea = null;
            } else {
              _tmpSubAdminArea = _cursor.getString(_cursorIndexOfSubAdminArea);
            }
            _item.setSubAdminArea(_tmpSubAdminArea);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final String _tmpVillageName;
            if (_cursor.isNull(_cursorIndexOfVillageName)) {
              _tmpVillageName = null;
            } else {
              _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            }
            _item.setVillageName(_tmpVillageName);
            final String _tmpTypes;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmpTypes = null;
            } else {
              _tmpTypes = _cursor.getString(_cursorIndexOfTypes);
            }
            _item.setTypes(_tmpTypes);
            _result.add(_item);
          }
          // The list holds one Place per matching row, possibly none.
          return _result;
        } finally {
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
   * Returns an empty list: this DAO declares no converters beyond the DateConverter it creates
   * itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
