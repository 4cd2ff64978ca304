/*
 * Describes a ten-table SQLite schema to Room and supplies the pieces Room uses to open, check,
 * empty and query that database. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks
 * create or drop the tables, pass lifecycle events on to registered callbacks, and compare every
 * live table with its expected column layout when the database opens. The same ten table names
 * appear in the CREATE and DROP statements, the schema check, the invalidation tracker and
 * clearAllTables, so a table change has to be made in all five places. Each DAO getter builds its
 * implementation once per database instance, using double-checked locking over a volatile field,
 * and getRequiredTypeConverters reports which converter classes each DAO needs.
 */
package com.quavivik.services.consumer.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.IxnoToDao;
import app.database.IxnoToDaoImpl;
import app.database.ItemDao;
import app.database.PackageSearchHistoryDaoImpl;
import app.database.PlaceDao;
import app.database.ReceiverSearchHistoryDaoImpl;
import app.database.ShipmentCategoryHistoryDao;
import app.database.ShipmentCategoryDaoImpl;
import app.database.ShowedSnackbarDaoImpl;
import app.database.ShowedSnackbarShipmentIdDao;
import app.master.FeedbackCategoryDao;
import app.master.FeedbackCategoryDaoImpl;
import app.placedata.CacheDao;
import app.placedata.PlaceDaoImpl;
import app.di.provider.RouteDao;
import app.di.provider.RouteDaoImpl;
import app.route.history.RouteHistoryDao;
import app.route.history.RouteHistoryDaoImpl;
import app.search.KeywordSearchHistoryDao;
import app.search.KeywordSearchHistoryStore;

/**
 * Concrete RoomDatabase for this schema; all state beyond the base class is the ten lazily built
 * DAO instances below, each created at most once and then shared by every caller.
 */
@SuppressWarnings("all")
public final class RoomDatabase_Impl extends RoomDatabase {
  /**
   * Holds the RouteDaoImpl built by getDraftDao. It is volatile so a value written inside the
   * getter's synchronized block is seen by threads that read it on the unlocked fast path; it
   * stays null until first requested.
   */
  public volatile RouteDao routeDao;

  /**
   * Filled by getNotificationDao with a KeywordSearchHistoryDao, which is stored under the
   * KeywordSearchHistoryStore type.
   */
  public volatile KeywordSearchHistoryStore keywordSearchHistoryStore;

  /**
   * Filled by getCacheDao with a PlaceDaoImpl.
   */
  public volatile CacheDao cacheDao;

  /**
   * Filled by getTokenDao with a ReceiverSearchHistoryDaoImpl.
   */
  public volatile PlaceDao placeDao;

  /**
   * Filled by getSessionDao with an IxnoToDaoImpl.
   */
  public volatile IxnoToDao ixnoToDao;

  /**
   * Filled by getFavoriteDao with a FeedbackCategoryDaoImpl.
   */
  public volatile FeedbackCategoryDao feedbackCategoryDao;

  /**
   * Filled by getHistoryDao with a RouteHistoryDaoImpl.
   */
  public volatile RouteHistoryDao routeHistoryDao;

  /**
   * Filled by getSettingDao with a PackageSearchHistoryDaoImpl.
   */
  public volatile ItemDao itemDao;

  /**
   * Filled by getCourierDao with a ShowedSnackbarDaoImpl.
   */
  public volatile ShowedSnackbarShipmentIdDao showedSnackbarShipmentIdDao;

  /**
   * Filled by getProfileDao with a ShipmentCategoryDaoImpl.
   */
  public volatile ShipmentCategoryHistoryDao shipmentCategoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 57 passed to the delegate is the schema version. The first string after the delegate is
    // the same hash that createAllTables writes into room_master_table, and on open that stored
    // value is compared with it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(57) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Place is keyed by a TEXT id, so the caller supplies the key. All fifteen columns are NOT
        // NULL, which matches the notNull true flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` TEXT NOT NULL, `confirmShipment` INTEGER NOT NULL, `locality` TEXT NOT NULL, `adminArea` TEXT NOT NULL, `subAdminArea` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `country` TEXT NOT NULL, `villageName` TEXT NOT NULL, `types` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Route has an INTEGER id that is not AUTOINCREMENT, so ids come from the inserted rows.
        // gmapAlias is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `city` TEXT NOT NULL, `tariffApiElement` TEXT NOT NULL, `isCity` INTEGER NOT NULL, `routeType` INTEGER NOT NULL, `isPickup` INTEGER NOT NULL, `isShop` INTEGER NOT NULL, `gmapAlias` TEXT, `isIndopaket` INTEGER NOT NULL, `isDistrict` INTEGER NOT NULL, `isCodOrigin` INTEGER NOT NULL, `isCodDestination` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here id is AUTOINCREMENT, so SQLite assigns increasing ids and never reuses one from a
        // deleted row. Inserting two identical keywords gives two rows, because only id is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeywordSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `keywordType` INTEGER NOT NULL)");
        // The widest table, with 55 columns; the expected column map in onValidateSchema is sized
        // 55 to match. The columns with no NOT NULL clause, such as productType, invoice and
        // subscription, are exactly the ones checked with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Package` (`id` TEXT NOT NULL, `shipmentId` TEXT NOT NULL, `originAddress` TEXT NOT NULL, `destinationAddress` TEXT NOT NULL, `senderAccount` TEXT NOT NULL, `recipientAccount` TEXT NOT NULL, `productType` TEXT, `serviceType` INTEGER, `quantity` INTEGER NOT NULL, `grossWeight` REAL NOT NULL, `volumeWeight` REAL NOT NULL, `chargeableWeight` REAL NOT NULL, `publishRate` REAL NOT NULL, `forwardRate` REAL NOT NULL, `shippingSurchargeRate` REAL NOT NULL, `commoditySurchargeRate` REAL NOT NULL, `heavyWeightSurchargeRate` REAL NOT NULL, `isCod` INTEGER NOT NULL, `isWoodPacked` INTEGER NOT NULL, `insuranceRate` REAL NOT NULL, `hasInsurance` INTEGER NOT NULL, `goodsValue` REAL NOT NULL, `codValue` REAL NOT NULL, `codFee` REAL NOT NULL, `isManual` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `commerceItems` TEXT NOT NULL, `shipmentHistories` TEXT NOT NULL, `invoice` TEXT, `isClaimAble` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `updateAt` TEXT NOT NULL, `estimatedDepartureDate` TEXT NOT NULL, `estimatedArrivalDate` TEXT NOT NULL, `keyword` TEXT NOT NULL, `shipmentType` INTEGER, `paymentStatus` INTEGER, `isRedeemAble` INTEGER NOT NULL, `redeemData` TEXT, `groupId` TEXT, `availableClaim` TEXT, `packageCodReject` TEXT, `shippingType` INTEGER, `arrivalEstimatedDateRange` TEXT, `referencePackageId` TEXT, `referencePackageIds` TEXT NOT NULL, `isAllowReorder` INTEGER NOT NULL, `ratingPickupShipment` TEXT, `isDfod` INTEGER, `shipment` TEXT, `agent` TEXT, `potentialDfodFree` INTEGER NOT NULL, `pickupBoosterStatus` TEXT NOT NULL, `pickupLateStatus` INTEGER NOT NULL, `subscription` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackCategory` (`id` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryRemarks` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `code` TEXT NOT NULL, `city` TEXT NOT NULL, `tariffApiElement` TEXT NOT NULL, `isCity` INTEGER NOT NULL, `routeType` INTEGER NOT NULL, `isPickup` INTEGER NOT NULL, `isShop` INTEGER NOT NULL, `gmapAlias` TEXT, `lastTimeUsed` INTEGER NOT NULL, `isIndopaket` INTEGER NOT NULL, `isDistrict` INTEGER NOT NULL, `isCodOrigin` INTEGER NOT NULL, `isCodDestination` INTEGER NOT NULL, `isDestinationHistory` INTEGER NOT NULL, `isOriginHistory` INTEGER NOT NULL)");
        // searchKeyword is the primary key, so each keyword has at most one row. Saving the same
        // keyword again needs a conflict strategy from the DAO, or SQLite raises a constraint
        // error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiverDataSearchHistory` (`searchKeyword` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`searchKeyword`))");
        // Same layout as ReceiverDataSearchHistory but kept in a separate table, so the two search
        // histories never share rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PackageDataSearchHistory` (`searchKeyword` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`searchKeyword`))");
        // Single-column table whose primary key is the whole row, so it works as a set of
        // ShipmentId values with no duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShowedSnackbarShipmentId` (`ShipmentId` TEXT NOT NULL, PRIMARY KEY(`ShipmentId`))");
        // id is a plain INTEGER primary key here, without AUTOINCREMENT, so each row's id is taken
        // as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShipmentCategory` (`id` INTEGER NOT NULL, `shipmentCategoryName` TEXT NOT NULL, `commodityName` TEXT NOT NULL, `otherCommodity` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is created in the same pass as the schema, so a fresh file
        // holds both the tables and the hash they were built from.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8819e79e52d90bbde81bf4c921470592')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a partly built or older file that lacks some of these tables,
        // without failing.
        _db.execSQL("DROP TABLE IF EXISTS `Place`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `KeywordSearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Package`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedbackCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiverDataSearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `PackageDataSearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ShowedSnackbarShipmentId`");
        _db.execSQL("DROP TABLE IF EXISTS `ShipmentCategory`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded. Each
        // callback learns of the destructive migration only after every table is already gone.
        if (mCallbacks != null) {
          // The size is read once and the loop indexes the list, which assumes the list does not
          // change while the callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before user callbacks run, so
        // anything they do through this database already sees the open connection.
        mDatabase = _db;
        // Prepares change tracking on this connection for the ten tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 15 is the Place column count, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, type affinity, not-null flag, position in the primary key,
        // default value, and where the column was defined. A position of 1 marks the first and
        // only key column, and 0 marks a column outside the key.
        _columnsPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("confirmShipment", new TableInfo.Column("confirmShipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("locality", new TableInfo.Column("locality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("adminArea", new TableInfo.Column("adminArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("subAdminArea", new TableInfo.Column("subAdminArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("villageName", new TableInfo.Column("villageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("types", new TableInfo.Column("types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets describe a table with no foreign keys and no indices. Adding either to a
        // table means adding it to the schema and to these sets together.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        // Reads the table as it exists in the file now. This is the value that equals compares
        // against, and it is printed under Found when they differ.
        final TableInfo _existingPlace = TableInfo.read(_db, "Place");
        // For example, if Place had been created with name as nullable, the name column would
        // carry a different not-null flag, equals would fail, and the caller would get the message
        // below instead of an open database.
        if (!_infoPlace.equals(_existingPlace)) {
          // The message names the table and an entity class and lists the expected and found
          // layouts on separate lines, so the differing column can be spotted by comparing the two
          // blocks.
          return new RoomOpenHelper.ValidationResult(false, "Place(com.quavivik.services.consumer.domain.place.entity.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Route has 13 columns, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(13);
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("tariffApiElement", new TableInfo.Column("tariffApiElement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isCity", new TableInfo.Column("isCity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("routeType", new TableInfo.Column("routeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isPickup", new TableInfo.Column("isPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isShop", new TableInfo.Column("isShop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches gmapAlias being declared without NOT NULL. Changing only one
        // of the two would make every open fail validation.
        _columnsRoute.put("gmapAlias", new TableInfo.Column("gmapAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isIndopaket", new TableInfo.Column("isIndopaket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isDistrict", new TableInfo.Column("isDistrict", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isCodOrigin", new TableInfo.Column("isCodOrigin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("isCodDestination", new TableInfo.Column("isCodDestination", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(com.quavivik.services.consumer.domain.route.entity.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Three columns; id is the primary key at position 1, matching the AUTOINCREMENT column in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsKeywordSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsKeywordSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywordSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywordSearchHistory.put("keywordType", new TableInfo.Column("keywordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywordSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywordSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeywordSearchHistory = new TableInfo("KeywordSearchHistory", _columnsKeywordSearchHistory, _foreignKeysKeywordSearchHistory, _indicesKeywordSearchHistory);
        final TableInfo _existingKeywordSearchHistory = TableInfo.read(_db, "KeywordSearchHistory");
        if (!_infoKeywordSearchHistory.equals(_existingKeywordSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "KeywordSearchHistory(com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory).\n"
                  + " Expected:\n" + _infoKeywordSearchHistory + "\n"
                  + " Found:\n" + _existingKeywordSearchHistory);
        }
        // Package is checked column by column like the others. With 55 entries, any column added
        // to or removed from the CREATE statement without a matching change here fails on the next
        // open.
        final HashMap<String, TableInfo.Column> _columnsPackage = new HashMap<String, TableInfo.Column>(55);
        _columnsPackage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shipmentId", new TableInfo.Column("shipmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("originAddress", new TableInfo.Column("originAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("destinationAddress", new TableInfo.Column("destinationAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("senderAccount", new TableInfo.Column("senderAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("recipientAccount", new TableInfo.Column("recipientAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productType is one of the nullable TEXT columns. Its false flag mirrors the missing NOT
        // NULL in the Package CREATE statement.
        _columnsPackage.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // serviceType is a nullable INTEGER, so a stored NULL is allowed and reaches the DAO as
        // null rather than 0.
        _columnsPackage.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("grossWeight", new TableInfo.Column("grossWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("volumeWeight", new TableInfo.Column("volumeWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("chargeableWeight", new TableInfo.Column("chargeableWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("publishRate", new TableInfo.Column("publishRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("forwardRate", new TableInfo.Column("forwardRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shippingSurchargeRate", new TableInfo.Column("shippingSurchargeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("commoditySurchargeRate", new TableInfo.Column("commoditySurchargeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("heavyWeightSurchargeRate", new TableInfo.Column("heavyWeightSurchargeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isCod", new TableInfo.Column("isCod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isWoodPacked", new TableInfo.Column("isWoodPacked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("insuranceRate", new TableInfo.Column("insuranceRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("hasInsurance", new TableInfo.Column("hasInsurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("goodsValue", new TableInfo.Column("goodsValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("codValue", new TableInfo.Column("codValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("codFee", new TableInfo.Column("codFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isManual", new TableInfo.Column("isManual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("commerceItems", new TableInfo.Column("commerceItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shipmentHistories", new TableInfo.Column("shipmentHistories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("invoice", new TableInfo.Column("invoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isClaimAble", new TableInfo.Column("isClaimAble", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("estimatedDepartureDate", new TableInfo.Column("estimatedDepartureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("estimatedArrivalDate", new TableInfo.Column("estimatedArrivalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shipmentType", new TableInfo.Column("shipmentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isRedeemAble", new TableInfo.Column("isRedeemAble", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("redeemData", new TableInfo.Column("redeemData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("availableClaim", new TableInfo.Column("availableClaim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("packageCodReject", new TableInfo.Column("packageCodReject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shippingType", new TableInfo.Column("shippingType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("arrivalEstimatedDateRange", new TableInfo.Column("arrivalEstimatedDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("referencePackageId", new TableInfo.Column("referencePackageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // referencePackageIds is NOT NULL while the singular referencePackageId above is nullable,
        // matching the two declarations in the CREATE statement.
        _columnsPackage.put("referencePackageIds", new TableInfo.Column("referencePackageIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isAllowReorder", new TableInfo.Column("isAllowReorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("ratingPickupShipment", new TableInfo.Column("ratingPickupShipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isDfod", new TableInfo.Column("isDfod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shipment", new TableInfo.Column("shipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("potentialDfodFree", new TableInfo.Column("potentialDfodFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("pickupBoosterStatus", new TableInfo.Column("pickupBoosterStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("pickupLateStatus", new TableInfo.Column("pickupLateStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackage = new TableInfo("Package", _columnsPackage, _foreignKeysPackage, _indicesPackage);
        final TableInfo _existingPackage = TableInfo.read(_db, "Package");
        if (!_infoPackage.equals(_existingPackage)) {
          // The label in this message is text only and plays no part in the comparison itself.
          return new RoomOpenHelper.ValidationResult(false, "Package(com.quavivik.services.consumer.domain.shipment.entity.IxnoTo).\n"
                  + " Expected:\n" + _infoPackage + "\n"
                  + " Found:\n" + _existingPackage);
        }
        // Three TEXT columns, with the caller-supplied id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFeedbackCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackCategory.put("categoryRemarks", new TableInfo.Column("categoryRemarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackCategory = new TableInfo("FeedbackCategory", _columnsFeedbackCategory, _foreignKeysFeedbackCategory, _indicesFeedbackCategory);
        final TableInfo _existingFeedbackCategory = TableInfo.read(_db, "FeedbackCategory");
        if (!_infoFeedbackCategory.equals(_existingFeedbackCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackCategory(com.quavivik.services.consumer.domain.master.entity.FeedbackCategory).\n"
                  + " Expected:\n" + _infoFeedbackCategory + "\n"
                  + " Found:\n" + _existingFeedbackCategory);
        }
        // RouteHistory has 17 columns: Route's 13, except that its own id becomes routeId under a
        // new AUTOINCREMENT id, plus lastTimeUsed and the two history flags.
        final HashMap<String, TableInfo.Column> _columnsRouteHistory = new HashMap<String, TableInfo.Column>(17);
        // This id is the history row's own key, so one route can appear in several history rows,
        // each with its own id and routeId.
        _columnsRouteHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("tariffApiElement", new TableInfo.Column("tariffApiElement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isCity", new TableInfo.Column("isCity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("routeType", new TableInfo.Column("routeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isPickup", new TableInfo.Column("isPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isShop", new TableInfo.Column("isShop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("gmapAlias", new TableInfo.Column("gmapAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("lastTimeUsed", new TableInfo.Column("lastTimeUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isIndopaket", new TableInfo.Column("isIndopaket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isDistrict", new TableInfo.Column("isDistrict", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isCodOrigin", new TableInfo.Column("isCodOrigin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isCodDestination", new TableInfo.Column("isCodDestination", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isDestinationHistory", new TableInfo.Column("isDestinationHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteHistory.put("isOriginHistory", new TableInfo.Column("isOriginHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteHistory = new TableInfo("RouteHistory", _columnsRouteHistory, _foreignKeysRouteHistory, _indicesRouteHistory);
        final TableInfo _existingRouteHistory = TableInfo.read(_db, "RouteHistory");
        if (!_infoRouteHistory.equals(_existingRouteHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteHistory(com.quavivik.services.consumer.domain.route.entity.RouteHistory).\n"
                  + " Expected:\n" + _infoRouteHistory + "\n"
                  + " Found:\n" + _existingRouteHistory);
        }
        // Two columns, with searchKeyword as key column 1, so validation also confirms that the
        // keyword, not time, is the primary key.
        final HashMap<String, TableInfo.Column> _columnsReceiverDataSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsReceiverDataSearchHistory.put("searchKeyword", new TableInfo.Column("searchKeyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiverDataSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiverDataSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiverDataSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiverDataSearchHistory = new TableInfo("ReceiverDataSearchHistory", _columnsReceiverDataSearchHistory, _foreignKeysReceiverDataSearchHistory, _indicesReceiverDataSearchHistory);
        final TableInfo _existingReceiverDataSearchHistory = TableInfo.read(_db, "ReceiverDataSearchHistory");
        if (!_infoReceiverDataSearchHistory.equals(_existingReceiverDataSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ReceiverDataSearchHistory(com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory).\n"
                  + " Expected:\n" + _infoReceiverDataSearchHistory + "\n"
                  + " Found:\n" + _existingReceiverDataSearchHistory);
        }
        // Checked with the same layout as ReceiverDataSearchHistory; each table is read and
        // compared on its own.
        final HashMap<String, TableInfo.Column> _columnsPackageDataSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsPackageDataSearchHistory.put("searchKeyword", new TableInfo.Column("searchKeyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageDataSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageDataSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageDataSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageDataSearchHistory = new TableInfo("PackageDataSearchHistory", _columnsPackageDataSearchHistory, _foreignKeysPackageDataSearchHistory, _indicesPackageDataSearchHistory);
        final TableInfo _existingPackageDataSearchHistory = TableInfo.read(_db, "PackageDataSearchHistory");
        if (!_infoPackageDataSearchHistory.equals(_existingPackageDataSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "PackageDataSearchHistory(com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory).\n"
                  + " Expected:\n" + _infoPackageDataSearchHistory + "\n"
                  + " Found:\n" + _existingPackageDataSearchHistory);
        }
        // The map holds a single entry because the table has only its key column.
        final HashMap<String, TableInfo.Column> _columnsShowedSnackbarShipmentId = new HashMap<String, TableInfo.Column>(1);
        // The column name ShipmentId is capitalized as in the CREATE statement. TableInfo compares
        // these names, so the spelling has to match on both sides.
        _columnsShowedSnackbarShipmentId.put("ShipmentId", new TableInfo.Column("ShipmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowedSnackbarShipmentId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowedSnackbarShipmentId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowedSnackbarShipmentId = new TableInfo("ShowedSnackbarShipmentId", _columnsShowedSnackbarShipmentId, _foreignKeysShowedSnackbarShipmentId, _indicesShowedSnackbarShipmentId);
        final TableInfo _existingShowedSnackbarShipmentId = TableInfo.read(_db, "ShowedSnackbarShipmentId");
        if (!_infoShowedSnackbarShipmentId.equals(_existingShowedSnackbarShipmentId)) {
          return new RoomOpenHelper.ValidationResult(false, "ShowedSnackbarShipmentId(com.quavivik.services.consumer.domain.shipment.entity.ShowedSnackbarShipmentId).\n"
                  + " Expected:\n" + _infoShowedSnackbarShipmentId + "\n"
                  + " Found:\n" + _existingShowedSnackbarShipmentId);
        }
        // Five columns, with id as key column 1 and no autoincrement.
        final HashMap<String, TableInfo.Column> _columnsShipmentCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsShipmentCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipmentCategory.put("shipmentCategoryName", new TableInfo.Column("shipmentCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipmentCategory.put("commodityName", new TableInfo.Column("commodityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipmentCategory.put("otherCommodity", new TableInfo.Column("otherCommodity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipmentCategory.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShipmentCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShipmentCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShipmentCategory = new TableInfo("ShipmentCategory", _columnsShipmentCategory, _foreignKeysShipmentCategory, _indicesShipmentCategory);
        final TableInfo _existingShipmentCategory = TableInfo.read(_db, "ShipmentCategory");
        if (!_infoShipmentCategory.equals(_existingShipmentCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ShipmentCategory(com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem).\n"
                  + " Expected:\n" + _infoShipmentCategory + "\n"
                  + " Found:\n" + _existingShipmentCategory);
        }
        // Reached only after all ten tables compared equal; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8819e79e52d90bbde81bf4c921470592", "c0b8e20aaa770e5e7bb3c45967c1da07");
    // Builds the helper configuration from the caller's context and database name and attaches the
    // RoomOpenHelper above as its callback, so every create, upgrade and open event reaches the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory chooses the concrete helper implementation. This method does not open
    // the file; it only returns the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are declared, so this map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view maps onto underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly; a table left out of this list would
    // not trigger change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Place","Route","KeywordSearchHistory","Package","FeedbackCategory","RouteHistory","ReceiverDataSearchHistory","PackageDataSearchHistory","ShowedSnackbarShipmentId","ShipmentCategory");
  }

  @Override
  public void clearAllTables() {
    // Stops the call from running on the main thread, since it does blocking disk work.
    super.assertNotMainThread();
    // Uses the writable connection, because the deletes and the VACUUM below both modify the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the ten deletes apply together: if any one throws, none of the
      // tables is emptied.
      super.beginTransaction();
      // DELETE without a WHERE clause removes all rows but leaves the table, so the schema and the
      // stored identity hash stay valid.
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `KeywordSearchHistory`");
      _db.execSQL("DELETE FROM `Package`");
      _db.execSQL("DELETE FROM `FeedbackCategory`");
      _db.execSQL("DELETE FROM `RouteHistory`");
      _db.execSQL("DELETE FROM `ReceiverDataSearchHistory`");
      _db.execSQL("DELETE FROM `PackageDataSearchHistory`");
      _db.execSQL("DELETE FROM `ShowedSnackbarShipmentId`");
      _db.execSQL("DELETE FROM `ShipmentCategory`");
      // Without this mark, endTransaction in the finally block would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, whether the deletes succeed or
      // throw.
      super.endTransaction();
      // A full checkpoint writes the log contents back into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when this method was not called from within another transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are returned and the file can
        // shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IxnoToDao getSessionDao() {
    // Unlocked fast path; the volatile field means a non-null value is a fully built instance.
    if (ixnoToDao != null) {
      return ixnoToDao;
    } else {
      // Locks on the database object, the same lock used by every other DAO getter, so the first
      // creation of any two DAOs never runs at the same time.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance while
        // this one was waiting.
        if(ixnoToDao == null) {
          // The implementation is given this database, which it queries through.
          ixnoToDao = new IxnoToDaoImpl(this);
        }
        return ixnoToDao;
      }
    }
  }

  @Override
  public FeedbackCategoryDao getFavoriteDao() {
    if (feedbackCategoryDao != null) {
      return feedbackCategoryDao;
    } else {
      synchronized(this) {
        if(feedbackCategoryDao == null) {
          feedbackCategoryDao = new FeedbackCategoryDaoImpl(this);
        }
        return feedbackCategoryDao;
      }
    }
  }

  @Override
  public KeywordSearchHistoryStore getNotificationDao() {
    if (keywordSearchHistoryStore != null) {
      return keywordSearchHistoryStore;
    } else {
      synchronized(this) {
        if(keywordSearchHistoryStore == null) {
          keywordSearchHistoryStore = new KeywordSearchHistoryDao(this);
        }
        return keywordSearchHistoryStore;
      }
    }
  }

  @Override
  public ItemDao getSettingDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new PackageSearchHistoryDaoImpl(this);
        }
        return itemDao;
      }
    }
  }

  @Override
  public CacheDao getCacheDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new PlaceDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  @Override
  public PlaceDao getTokenDao() {
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        if(placeDao == null) {
          placeDao = new ReceiverSearchHistoryDaoImpl(this);
        }
        return placeDao;
      }
    }
  }

  @Override
  public RouteDao getDraftDao() {
    if (routeDao != null) {
      return routeDao;
    } else {
      synchronized(this) {
        if(routeDao == null) {
          routeDao = new RouteDaoImpl(this);
        }
        return routeDao;
      }
    }
  }

  @Override
  public RouteHistoryDao getHistoryDao() {
    if (routeHistoryDao != null) {
      return routeHistoryDao;
    } else {
      synchronized(this) {
        if(routeHistoryDao == null) {
          routeHistoryDao = new RouteHistoryDaoImpl(this);
        }
        return routeHistoryDao;
      }
    }
  }

  @Override
  public ShipmentCategoryHistoryDao getProfileDao() {
    if (shipmentCategoryDao != null) {
      return shipmentCategoryDao;
    } else {
      synchronized(this) {
        if(shipmentCategoryDao == null) {
          shipmentCategoryDao = new ShipmentCategoryDaoImpl(this);
        }
        return shipmentCategoryDao;
      }
    }
  }

  @Override
  public ShowedSnackbarShipmentIdDao getCourierDao() {
    if (showedSnackbarShipmentIdDao != null) {
      return showedSnackbarShipmentIdDao;
    } else {
      synchronized(this) {
        if(showedSnackbarShipmentIdDao == null) {
          showedSnackbarShipmentIdDao = new ShowedSnackbarDaoImpl(this);
        }
        return showedSnackbarShipmentIdDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface type, while the list comes from a static method on the implementation
    // class returned by the matching getter.
    _typeConvertersMap.put(IxnoToDao.class, IxnoToDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CacheDao.class, PlaceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDaoImpl.getRequiredConverters());
    // This entry takes its list from getConverterClasses on KeywordSearchHistoryDao, the class
    // getNotificationDao creates.
    _typeConvertersMap.put(KeywordSearchHistoryStore.class, KeywordSearchHistoryDao.getConverterClasses());
    _typeConvertersMap.put(FeedbackCategoryDao.class, FeedbackCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RouteHistoryDao.class, RouteHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDao.class, ReceiverSearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, PackageSearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShowedSnackbarShipmentIdDao.class, ShowedSnackbarDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShipmentCategoryHistoryDao.class, ShipmentCategoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
