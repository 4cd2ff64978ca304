/*
 * Stores IxnoTo records in the SQLite table Package through Room and turns each stored row back
 * into an IxnoTo. The constructor builds insert, delete and update adapters plus two shared
 * statements, all over one RoomDatabase. insert, update and deleteAll run their SQL at once on the
 * caller's thread, each inside its own transaction. getAllPackages and deleteById return RxJava
 * types that do their work only when subscribed. Nested objects, lists, dates and enums go through
 * the converter fields in both directions, so each SQL column list, each bind index and the IxnoTo
 * constructor call on the read path must all keep the same column order.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavivik.services.consumer.domain.account.entity.Account;
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe;
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus;
import com.quavivik.services.consumer.domain.route.entity.Route;
import com.quavivik.services.consumer.domain.shipment.entity.Agent;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoToInvoice;
import com.quavivik.services.consumer.domain.shipment.entity.AvailableClaim;
import com.quavivik.services.consumer.domain.shipment.entity.RatingPickupShipment;
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix;
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType;
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem;
import com.quavivik.services.consumer.domain.tariff.TariffProductType;
import com.quavivik.services.consumer.domain.tariff.TariffServiceType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import network.DateConverter;

/**
 * Stores IxnoTo objects in the Package table with one column per field. Object and enum fields
 * pass through the converter fields below, and every write runs in its own transaction.
 */
public final class IxnoToDaoImpl implements IxnoToDao {
  /**
   * Every adapter and shared statement below is bound to this database. It also opens the
   * transactions around each write and runs the query in getAllPackages.
   */
  private final RoomDatabase __db;

  /**
   * createQuery supplies the INSERT SQL, and bind fills it from one IxnoTo each time insert is
   * called.
   */
  private final EntityInsertionAdapter<IxnoTo> __insertionAdapterOfIxnoTo;

  /**
   * Binds only the id, for a DELETE that matches on that one column.
   */
  private final EntityDeletionOrUpdateAdapter<IxnoTo> __deletionAdapterOfIxnoTo;

  /**
   * Binds the same 55 values as the insertion adapter, then binds the id again as a 56th parameter
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<IxnoTo> __updateAdapterOfIxnoTo;

  /**
   * A SharedSQLiteStatement keeps one compiled statement. acquire hands it out and release gives
   * it back, so repeated deleteById calls reuse it instead of compiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reused the same way for the delete with no condition. It has no parameters, so it is run
   * without any binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One instance serves both the sender and the recipient account columns: toJson on write and
   * fromJson on read.
   */
  private final Account.JsonHelper accountConverter = new Account.JsonHelper();

  /**
   * Maps the service type to an Integer on write and back on read. Stored rows hold whatever
   * integer this converter picks, so changing its mapping changes how existing rows read back.
   */
  private final TariffServiceType.TariffServiceTypeConverter tariffServiceTypeConverter = new TariffServiceType.TariffServiceTypeConverter();

  /**
   * Formats createdAt and updateAt as text on write and parses them back on read. getAllPackages
   * sorts on that text, so the format this converter writes decides the order of its results.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * Its toJson11 and fromJson11 methods must stay paired: the first writes the commerceItems
   * column and the second rebuilds the list from it.
   */
  private final ShopItem.ShopItemJsonConverter shopItemConverter = new ShopItem.ShopItemJsonConverter();

  /**
   * Turns the shipment history list into the single shipmentHistories text column and back.
   */
  private final TalvoTix.TalvoTixJsonConverter talvoTixConverter = new TalvoTix.TalvoTixJsonConverter();

  /**
   * Handles the one invoice object stored in the invoice column.
   */
  private final IxnoToInvoice.IxnoToInvoiceJsonConverter invoiceConverter = new IxnoToInvoice.IxnoToInvoiceJsonConverter();

  /**
   * Turns the shipment type into the integer held in the shipmentType column and back. As with the
   * other integer converters, rows depend on the mapping it uses.
   */
  private final ShipmentType.ShipmentTypeOrdinalConverter shipmentTypeConverter = new ShipmentType.ShipmentTypeOrdinalConverter();

  /**
   * Turns the payment status into the integer held in the paymentStatus column and back.
   */
  private final PaymentStatus.PaymentStatusMapper paymentStatusConverter = new PaymentStatus.PaymentStatusMapper();

  /**
   * Handles only redeemData. The isRedeemAble flag beside it is a separate 1/0 column that uses no
   * converter.
   */
  private final RedeemPoint.RedeemPointJsonConverter redeemPointConverter = new RedeemPoint.RedeemPointJsonConverter();

  /**
   * Handles the list from getAvailableClaims, which is stored in the column named availableClaim,
   * in the singular.
   */
  private final AvailableClaim.AvailableClaimJsonConverter availableClaimConverter = new AvailableClaim.AvailableClaimJsonConverter();

  /**
   * Converts getShippingType for the shippingType column. It does not touch productType, which is
   * stored as plain text.
   */
  private final TariffProductType.TariffProductTypeConverter tariffProductTypeConverter = new TariffProductType.TariffProductTypeConverter();

  /**
   * Its toJson4 and fromJson4 methods store the referencePackageIds list of strings as one text
   * value. The referencePackageId column beside it is a plain string and does not pass through
   * here.
   */
  private final Route.GmapAliasConverter routeConverter = new Route.GmapAliasConverter();

  /**
   * Handles the ratingPickupShipment object column.
   */
  private final RatingPickupShipment.JsonSerializer ratingPickupShipmentConverter = new RatingPickupShipment.JsonSerializer();

  /**
   * Handles the nested Shipment stored in the shipment column. This is separate from the
   * shipmentId column, which holds plain text.
   */
  private final Shipment.JsonHelper shipmentConverter = new Shipment.JsonHelper();

  /**
   * Its toJson5 and fromJson5 methods handle the agent column.
   */
  private final Agent.AgentJsonConverter agentConverter = new Agent.AgentJsonConverter();

  /**
   * Its toJson3 and fromJson3 methods map getSubscriptionMe to and from the column named
   * subscription.
   */
  private final SubscriptionMe.JsonConverter subscriptionConverter = new SubscriptionMe.JsonConverter();

  /**
   * The constructor only builds objects and runs no SQL. Each adapter and shared statement calls
   * createQuery when it first needs a compiled statement.
   */
  public IxnoToDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIxnoTo = new EntityInsertionAdapter<IxnoTo>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, SQLite skips a row that would break a UNIQUE, PRIMARY KEY or NOT
        // NULL constraint, and raises no error. Inserting an object whose unique key is already
        // stored therefore leaves the old row as it was.
        return "INSERT OR IGNORE INTO `Package` (`id`,`shipmentId`,`originAddress`,`destinationAddress`,`senderAccount`,`recipientAccount`,`productType`,`serviceType`,`quantity`,`grossWeight`,`volumeWeight`,`chargeableWeight`,`publishRate`,`forwardRate`,`shippingSurchargeRate`,`commoditySurchargeRate`,`heavyWeightSurchargeRate`,`isCod`,`isWoodPacked`,`insuranceRate`,`hasInsurance`,`goodsValue`,`codValue`,`codFee`,`isManual`,`createdAt`,`commerceItems`,`shipmentHistories`,`invoice`,`isClaimAble`,`customerId`,`updateAt`,`estimatedDepartureDate`,`estimatedArrivalDate`,`keyword`,`shipmentType`,`paymentStatus`,`isRedeemAble`,`redeemData`,`groupId`,`availableClaim`,`packageCodReject`,`shippingType`,`arrivalEstimatedDateRange`,`referencePackageId`,`referencePackageIds`,`isAllowReorder`,`ratingPickupShipment`,`isDfod`,`shipment`,`agent`,`potentialDfodFree`,`pickupBoosterStatus`,`pickupLateStatus`,`subscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxnoTo value) {
        // Bind indices are 1-based and follow the column list in createQuery: id is 1, shipmentId
        // is 2, and so on up to subscription at 55. Adding or moving a column means shifting every
        // later index, both here and in the update adapter, which repeats the same sequence.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShipmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShipmentId());
        }
        if (value.getOriginAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginAddress());
        }
        if (value.getDestinationAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAddress());
        }
        final String _tmp;
        // The converter's result is null-checked, not the getter's. Whatever toJson returns for a
        // missing account therefore decides between storing NULL and storing text.
        _tmp = accountConverter.toJson(value.getSenderAccount());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = accountConverter.toJson(value.getRecipientAccount());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
        final Integer _tmp_2;
        // If the converter returns a null Integer, NULL is stored. Otherwise the Integer is
        // unboxed and bound with bindLong.
        _tmp_2 = tariffServiceTypeConverter.toOrdinal(value.getServiceType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Primitive numeric fields are bound directly, with no null branch. The nine values from
        // quantity to heavyWeightSurchargeRate fill indices 9 to 17, so these columns never
        // receive NULL from this adapter.
        stmt.bindLong(9, value.getQuantity());
        stmt.bindDouble(10, value.getGrossWeight());
        stmt.bindDouble(11, value.getVolumeWeight());
        stmt.bindDouble(12, value.getChargeableWeight());
        stmt.bindDouble(13, value.getPublishRate());
        stmt.bindDouble(14, value.getForwardRate());
        stmt.bindDouble(15, value.getShippingSurchargeRate());
        stmt.bindDouble(16, value.getCommoditySurchargeRate());
        stmt.bindDouble(17, value.getHeavyWeightSurchargeRate());
        final int _tmp_3;
        // SQLite has no boolean type, so each primitive flag is stored as 1 or 0. The read path
        // turns any nonzero integer back into true; for example, true is written as 1 and read
        // back as true.
        _tmp_3 = value.isCod() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isWoodPacked() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        stmt.bindDouble(20, value.getInsuranceRate());
        final int _tmp_5;
        _tmp_5 = value.getHasInsurance() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        stmt.bindDouble(22, value.getGoodsValue());
        stmt.bindDouble(23, value.getCodValue());
        stmt.bindDouble(24, value.getCodFee());
        final int _tmp_6;
        _tmp_6 = value.isManual() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        final String _tmp_7;
        // createdAt is stored as the string from dateConverter.formatDate, and a null result becomes
        // NULL.
        _tmp_7 = dateConverter.formatDate(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = shopItemConverter.toJson11(value.getCommerceItems());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = talvoTixConverter.toJson(value.getShipmentHistories());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = invoiceConverter.toJson(value.getInvoice());
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isClaimAble() ? 1 : 0;
        stmt.bindLong(30, _tmp_11);
        // customerId is a primitive long bound as it is. Rows written here therefore always carry
        // a number in this column.
        stmt.bindLong(31, value.getCustomerId());
        final String _tmp_12;
        // updateAt uses the same formatter as createdAt. The text bound here is the sort key that
        // getAllPackages orders by.
        _tmp_12 = dateConverter.formatDate(value.getUpdateAt());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        // The two estimated dates are plain strings bound unchanged. Unlike createdAt and
        // updateAt, they never pass through dateConverter.
        if (value.getEstimatedDepartureDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEstimatedDepartureDate());
        }
        if (value.getEstimatedArrivalDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEstimatedArrivalDate());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getKeyword());
        }
        final Integer _tmp_13;
        _tmp_13 = shipmentTypeConverter.toOrdinal(value.getShipmentType());
        if (_tmp_13 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        _tmp_14 = paymentStatusConverter.toOrdinal(value.getPaymentStatus());
        if (_tmp_14 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_14);
        }
        final int _tmp_15;
        // The isRedeemAble column is filled from isRedeemPoint(). getAllPackages reads it back and
        // passes it as the constructor argument in that position.
        _tmp_15 = value.isRedeemPoint() ? 1 : 0;
        stmt.bindLong(38, _tmp_15);
        final String _tmp_16;
        _tmp_16 = redeemPointConverter.toJson(value.getRedeemData());
        if (_tmp_16 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_16);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getGroupId());
        }
        final String _tmp_17;
        _tmp_17 = availableClaimConverter.toJson(value.getAvailableClaims());
        if (_tmp_17 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_17);
        }
        if (value.getPackageCodReject() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPackageCodReject());
        }
        final Integer _tmp_18;
        // getShippingType passes through the TariffProductType converter into index 43. The
        // productType string at index 7 is a different field.
        _tmp_18 = tariffProductTypeConverter.toOrdinal(value.getShippingType());
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_18);
        }
        if (value.getArrivalEstimatedDateRange() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getArrivalEstimatedDateRange());
        }
        if (value.getReferencePackageId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReferencePackageId());
        }
        final String _tmp_19;
        _tmp_19 = routeConverter.toJson4(value.getReferencePackageIds());
        if (_tmp_19 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_19);
        }
        final int _tmp_20;
        _tmp_20 = value.isAllowReorder() ? 1 : 0;
        stmt.bindLong(47, _tmp_20);
        final String _tmp_21;
        _tmp_21 = ratingPickupShipmentConverter.toJson(value.getRatingPickupShipment());
        if (_tmp_21 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_21);
        }
        // Nullable flag is stored as 1/0, or NULL when unknown
        final Integer _tmp_22;
        final Boolean _tmp_23;
        // The Boolean is unboxed only when it is non-null. Calling the ternary directly on a null
        // Boolean would throw, so the Integer step keeps null apart from false.
        _tmp_23 = value.isDfod();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_22);
        }
        final String _tmp_24;
        _tmp_24 = shipmentConverter.toJson(value.getShipment());
        if (_tmp_24 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_24);
        }
        final String _tmp_25;
        _tmp_25 = agentConverter.toJson5(value.getAgent());
        if (_tmp_25 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_25);
        }
        final int _tmp_26;
        // potentialDfodFree and pickupLateStatus come from primitive getters. Unlike isDfod, they
        // are always written as 1 or 0 and never as NULL.
        _tmp_26 = value.getPotentialDfodFree() ? 1 : 0;
        stmt.bindLong(52, _tmp_26);
        if (value.getPickupBoosterStatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getPickupBoosterStatus());
        }
        final int _tmp_27;
        _tmp_27 = value.getPickupLateStatus() ? 1 : 0;
        stmt.bindLong(54, _tmp_27);
        final String _tmp_28;
        // The entity getter is getSubscriptionMe, while the column and the read-path local both
        // use the name subscription.
        _tmp_28 = subscriptionConverter.toJson3(value.getSubscriptionMe());
        if (_tmp_28 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_28);
        }
      }
    };
    this.__deletionAdapterOfIxnoTo = new EntityDeletionOrUpdateAdapter<IxnoTo>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL. In SQL, id = NULL is never true, so such an object deletes nothing
        // and raises no error.
        return "DELETE FROM `Package` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxnoTo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfIxnoTo = new EntityDeletionOrUpdateAdapter<IxnoTo>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation makes the statement throw. update's
        // transaction is then ended without being marked successful, so none of its changes are
        // kept. SET also writes id, with the same value the WHERE clause matches, so the key
        // itself stays the same.
        return "UPDATE OR ABORT `Package` SET `id` = ?,`shipmentId` = ?,`originAddress` = ?,`destinationAddress` = ?,`senderAccount` = ?,`recipientAccount` = ?,`productType` = ?,`serviceType` = ?,`quantity` = ?,`grossWeight` = ?,`volumeWeight` = ?,`chargeableWeight` = ?,`publishRate` = ?,`forwardRate` = ?,`shippingSurchargeRate` = ?,`commoditySurchargeRate` = ?,`heavyWeightSurchargeRate` = ?,`isCod` = ?,`isWoodPacked` = ?,`insuranceRate` = ?,`hasInsurance` = ?,`goodsValue` = ?,`codValue` = ?,`codFee` = ?,`isManual` = ?,`createdAt` = ?,`commerceItems` = ?,`shipmentHistories` = ?,`invoice` = ?,`isClaimAble` = ?,`customerId` = ?,`updateAt` = ?,`estimatedDepartureDate` = ?,`estimatedArrivalDate` = ?,`keyword` = ?,`shipmentType` = ?,`paymentStatus` = ?,`isRedeemAble` = ?,`redeemData` = ?,`groupId` = ?,`availableClaim` = ?,`packageCodReject` = ?,`shippingType` = ?,`arrivalEstimatedDateRange` = ?,`referencePackageId` = ?,`referencePackageIds` = ?,`isAllowReorder` = ?,`ratingPickupShipment` = ?,`isDfod` = ?,`shipment` = ?,`agent` = ?,`potentialDfodFree` = ?,`pickupBoosterStatus` = ?,`pickupLateStatus` = ?,`subscription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxnoTo value) {
        // Indices 1 to 55 repeat the insertion adapter's order exactly; only index 56 is added. A
        // column change has to be made in both bind methods and in both SQL strings.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShipmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShipmentId());
        }
        if (value.getOriginAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginAddress());
        }
        if (value.getDestinationAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAddress());
        }
        final String _tmp;
        _tmp = accountConverter.toJson(value.getSenderAccount());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = accountConverter.toJson(value.getRecipientAccount());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
        final Integer _tmp_2;
        _tmp_2 = tariffServiceTypeConverter.toOrdinal(value.getServiceType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        stmt.bindLong(9, value.getQuantity());
        stmt.bindDouble(10, value.getGrossWeight());
        stmt.bindDouble(11, value.getVolumeWeight());
        stmt.bindDouble(12, value.getChargeableWeight());
        stmt.bindDouble(13, value.getPublishRate());
        stmt.bindDouble(14, value.getForwardRate());
        stmt.bindDouble(15, value.getShippingSurchargeRate());
        stmt.bindDouble(16, value.getCommoditySurchargeRate());
        stmt.bindDouble(17, value.getHeavyWeightSurchargeRate());
        final int _tmp_3;
        _tmp_3 = value.isCod() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isWoodPacked() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        stmt.bindDouble(20, value.getInsuranceRate());
        final int _tmp_5;
        _tmp_5 = value.getHasInsurance() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        stmt.bindDouble(22, value.getGoodsValue());
        stmt.bindDouble(23, value.getCodValue());
        stmt.bindDouble(24, value.getCodFee());
        final int _tmp_6;
        _tmp_6 = value.isManual() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        final String _tmp_7;
        _tmp_7 = dateConverter.formatDate(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = shopItemConverter.toJson11(value.getCommerceItems());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = talvoTixConverter.toJson(value.getShipmentHistories());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = invoiceConverter.toJson(value.getInvoice());
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isClaimAble() ? 1 : 0;
        stmt.bindLong(30, _tmp_11);
        stmt.bindLong(31, value.getCustomerId());
        final String _tmp_12;
        _tmp_12 = dateConverter.formatDate(value.getUpdateAt());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        if (value.getEstimatedDepartureDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEstimatedDepartureDate());
        }
        if (value.getEstimatedArrivalDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEstimatedArrivalDate());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getKeyword());
        }
        final Integer _tmp_13;
        _tmp_13 = shipmentTypeConverter.toOrdinal(value.getShipmentType());
        if (_tmp_13 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        _tmp_14 = paymentStatusConverter.toOrdinal(value.getPaymentStatus());
        if (_tmp_14 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.isRedeemPoint() ? 1 : 0;
        stmt.bindLong(38, _tmp_15);
        final String _tmp_16;
        _tmp_16 = redeemPointConverter.toJson(value.getRedeemData());
        if (_tmp_16 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_16);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getGroupId());
        }
        final String _tmp_17;
        _tmp_17 = availableClaimConverter.toJson(value.getAvailableClaims());
        if (_tmp_17 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_17);
        }
        if (value.getPackageCodReject() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPackageCodReject());
        }
        final Integer _tmp_18;
        _tmp_18 = tariffProductTypeConverter.toOrdinal(value.getShippingType());
        if (_tmp_18 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_18);
        }
        if (value.getArrivalEstimatedDateRange() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getArrivalEstimatedDateRange());
        }
        if (value.getReferencePackageId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReferencePackageId());
        }
        final String _tmp_19;
        _tmp_19 = routeConverter.toJson4(value.getReferencePackageIds());
        if (_tmp_19 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_19);
        }
        final int _tmp_20;
        _tmp_20 = value.isAllowReorder() ? 1 : 0;
        stmt.bindLong(47, _tmp_20);
        final String _tmp_21;
        _tmp_21 = ratingPickupShipmentConverter.toJson(value.getRatingPickupShipment());
        if (_tmp_21 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_21);
        }
        final Integer _tmp_22;
        final Boolean _tmp_23;
        _tmp_23 = value.isDfod();
        if (_tmp_23 == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _tmp_23 ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_22);
        }
        final String _tmp_24;
        _tmp_24 = shipmentConverter.toJson(value.getShipment());
        if (_tmp_24 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_24);
        }
        final String _tmp_25;
        _tmp_25 = agentConverter.toJson5(value.getAgent());
        if (_tmp_25 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_25);
        }
        final int _tmp_26;
        _tmp_26 = value.getPotentialDfodFree() ? 1 : 0;
        stmt.bindLong(52, _tmp_26);
        if (value.getPickupBoosterStatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getPickupBoosterStatus());
        }
        final int _tmp_27;
        _tmp_27 = value.getPickupLateStatus() ? 1 : 0;
        stmt.bindLong(54, _tmp_27);
        final String _tmp_28;
        _tmp_28 = subscriptionConverter.toJson3(value.getSubscriptionMe());
        if (_tmp_28 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_28);
        }
        // Key for the WHERE clause
        if (value.getId() == null) {
          // With a null id, the WHERE clause compares against NULL and matches no row. The update
          // then completes without changing anything and without throwing.
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteById binds the single placeholder anew for each call before running this
        // statement.
        final String _query = "DELETE FROM Package WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in Package is removed; on an empty table it does
        // nothing.
        final String _query = "DELETE FROM Package";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside: each converter
   * used here is created by its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final IxnoTo ixnoTo) {
    // Room throws here if the call comes from inside a suspending transaction, because this method
    // blocks on its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the object and runs the INSERT OR IGNORE.
      // A row that is ignored does not throw, so the transaction still commits.
      __insertionAdapterOfIxnoTo.insert(ixnoTo);
      // This is reached only if the insert did not throw. endTransaction in finally then commits.
      // If an exception skips this flag, endTransaction rolls the work back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IxnoTo ixnoTo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE. If no row has that id, zero rows change and
      // no error is raised.
      __updateAdapterOfIxnoTo.handle(ixnoTo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends. It therefore goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<IxnoTo>> getAllPackages() {
    // Returns at most the 10 most recently updated rows. updateAt holds the text from
    // dateConverter.formatDate, so this is a string comparison and is chronological only if that
    // text sorts that way. Rows with a NULL updateAt come last in a descending order.
    final String _sql = "SELECT * FROM Package ORDER BY updateAt DESC LIMIT 10";
    // The second argument is the number of bind arguments. It is zero because this SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle waits until the Single is subscribed, then runs call and emits the list as the
    // Single's value. Each new subscription runs call again with the same acquired query.
    return RxRoom.createSingle(new Callable<List<IxnoTo>>() {
      @Override
      public List<IxnoTo> call() throws Exception {
        // The read runs without an explicit transaction. The false and null arguments ask DBUtil
        // for a plain cursor, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the SELECT * result, so a table without any one of
          // these 55 columns fails here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentId");
          final int _cursorIndexOfOriginAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "originAddress");
          final int _cursorIndexOfDestinationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAddress");
          final int _cursorIndexOfSenderAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAccount");
          final int _cursorIndexOfRecipientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientAccount");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "grossWeight");
          final int _cursorIndexOfVolumeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeWeight");
          final int _cursorIndexOfChargeableWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeableWeight");
          final int _cursorIndexOfPublishRate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishRate");
          final int _cursorIndexOfForwardRate = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardRate");
          final int _cursorIndexOfShippingSurchargeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingSurchargeRate");
          final int _cursorIndexOfCommoditySurchargeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "commoditySurchargeRate");
          final int _cursorIndexOfHeavyWeightSurchargeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heavyWeightSurchargeRate");
          final int _cursorIndexOfIsCod = CursorUtil.getColumnIndexOrThrow(_cursor, "isCod");
          final int _cursorIndexOfIsWoodPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "isWoodPacked");
          final int _cursorIndexOfInsuranceRate = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceRate");
          final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInsurance");
          final int _cursorIndexOfGoodsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsValue");
          final int _cursorIndexOfCodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "codValue");
          final int _cursorIndexOfCodFee = CursorUtil.getColumnIndexOrThrow(_cursor, "codFee");
          final int _cursorIndexOfIsManual = CursorUtil.getColumnIndexOrThrow(_cursor, "isManual");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCommerceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "commerceItems");
          final int _cursorIndexOfShipmentHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentHistories");
          final int _cursorIndexOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice");
          final int _cursorIndexOfIsClaimAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isClaimAble");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfEstimatedDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDepartureDate");
          final int _cursorIndexOfEstimatedArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedArrivalDate");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfShipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentType");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfIsRedeemAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isRedeemAble");
          final int _cursorIndexOfRedeemData = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemData");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAvailableClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "availableClaim");
          final int _cursorIndexOfPackageCodReject = CursorUtil.getColumnIndexOrThrow(_cursor, "packageCodReject");
          final int _cursorIndexOfShippingType = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingType");
          final int _cursorIndexOfArrivalEstimatedDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalEstimatedDateRange");
          final int _cursorIndexOfReferencePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "referencePackageId");
          final int _cursorIndexOfReferencePackageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "referencePackageIds");
          final int _cursorIndexOfIsAllowReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowReorder");
          final int _cursorIndexOfRatingPickupShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingPickupShipment");
          final int _cursorIndexOfIsDfod = CursorUtil.getColumnIndexOrThrow(_cursor, "isDfod");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
          final int _cursorIndexOfPotentialDfodFree = CursorUtil.getColumnIndexOrThrow(_cursor, "potentialDfodFree");
          final int _cursorIndexOfPickupBoosterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupBoosterStatus");
          final int _cursorIndexOfPickupLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLateStatus");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          // Sized to the row count, which LIMIT caps at 10. For example, 25 stored rows give a
          // list of 10, and an empty table gives an empty list, not an error.
          final List<IxnoTo> _result = new ArrayList<IxnoTo>(_cursor.getCount());
          // Each row is read column by column in the same order used for binding. Nullable columns
          // are checked with isNull first, so a NULL becomes null instead of an empty string or a
          // zero.
          while (_cursor.moveToNext()) {
            final IxnoTo _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getString(_cursorIndexOfShipmentId);
            }
            final String _tmpOriginAddress;
            if (_cursor.isNull(_cursorIndexOfOriginAddress)) {
              _tmpOriginAddress = null;
            } else {
              _tmpOriginAddress = _cursor.getString(_cursorIndexOfOriginAddress);
            }
            final String _tmpDestinationAddress;
            if (_cursor.isNull(_cursorIndexOfDestinationAddress)) {
              _tmpDestinationAddress = null;
            } else {
              _tmpDestinationAddress = _cursor.getString(_cursorIndexOfDestinationAddress);
            }
            final Account _tmpSenderAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSenderAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSenderAccount);
            }
            // The converter is called even when the column is NULL and then receives null.
            // fromJson decides what account, if any, that becomes.
            _tmpSenderAccount = accountConverter.fromJson(_tmp);
            final Account _tmpRecipientAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecipientAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecipientAccount);
            }
            _tmpRecipientAccount = accountConverter.fromJson(_tmp_1);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final TariffServiceType _tmpServiceType;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmp_2 = null;
            } else {
              // getInt reads the stored integer, which is boxed into an Integer. This keeps a NULL
              // column distinct from 0 before fromOrdinal maps it.
              _tmp_2 = _cursor.getInt(_cursorIndexOfServiceType);
            }
            _tmpServiceType = tariffServiceTypeConverter.fromOrdinal(_tmp_2);
            final int _tmpQuantity;
            // Primitive columns skip the isNull check and are read straight into int, double and
            // long locals.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final double _tmpGrossWeight;
            _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
            final double _tmpVolumeWeight;
            _tmpVolumeWeight = _cursor.getDouble(_cursorIndexOfVolumeWeight);
            final double _tmpChargeableWeight;
            _tmpChargeableWeight = _cursor.getDouble(_cursorIndexOfChargeableWeight);
            final double _tmpPublishRate;
            _tmpPublishRate = _cursor.getDouble(_cursorIndexOfPublishRate);
            final double _tmpForwardRate;
            _tmpForwardRate = _cursor.getDouble(_cursorIndexOfForwardRate);
            final double _tmpShippingSurchargeRate;
            _tmpShippingSurchargeRate = _cursor.getDouble(_cursorIndexOfShippingSurchargeRate);
            final double _tmpCommoditySurchargeRate;
            _tmpCommoditySurchargeRate = _cursor.getDouble(_cursorIndexOfCommoditySurchargeRate);
            final double _tmpHeavyWeightSurchargeRate;
            _tmpHeavyWeightSurchargeRate = _cursor.getDouble(_cursorIndexOfHeavyWeightSurchargeRate);
            final boolean _tmpIsCod;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCod);
            // Any nonzero value counts as true, so the 1 written by bind comes back as true and
            // the 0 comes back as false.
            _tmpIsCod = _tmp_3 != 0;
            final boolean _tmpIsWoodPacked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWoodPacked);
            _tmpIsWoodPacked = _tmp_4 != 0;
            final double _tmpInsuranceRate;
            _tmpInsuranceRate = _cursor.getDouble(_cursorIndexOfInsuranceRate);
            final boolean _tmpHasInsurance;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
            _tmpHasInsurance = _tmp_5 != 0;
            final double _tmpGoodsValue;
            _tmpGoodsValue = _cursor.getDouble(_cursorIndexOfGoodsValue);
            final double _tmpCodValue;
            _tmpCodValue = _cursor.getDouble(_cursorIndexOfCodValue);
            final double _tmpCodFee;
            _tmpCodFee = _cursor.getDouble(_cursorIndexOfCodFee);
            final boolean _tmpIsManual;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp_6 != 0;
            final Date _tmpCreatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // parseDate receives the text that formatDate wrote, or null when the column is NULL.
            _tmpCreatedAt = dateConverter.parseDate(_tmp_7);
            final List<ShopItem> _tmpCommerceItems;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCommerceItems)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCommerceItems);
            }
            _tmpCommerceItems = shopItemConverter.fromJson11(_tmp_8);
            final List<TalvoTix> _tmpShipmentHistories;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfShipmentHistories)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfShipmentHistories);
            }
            _tmpShipmentHistories = talvoTixConverter.fromJson(_tmp_9);
            final IxnoToInvoice _tmpInvoice;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInvoice)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInvoice);
            }
            _tmpInvoice = invoiceConverter.fromJson(_tmp_10);
            final boolean _tmpIsClaimAble;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsClaimAble);
            _tmpIsClaimAble = _tmp_11 != 0;
            final long _tmpCustomerId;
            // Read with getLong so that the full long range written by bindLong comes back intact.
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final Date _tmpUpdateAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            _tmpUpdateAt = dateConverter.parseDate(_tmp_12);
            final String _tmpEstimatedDepartureDate;
            if (_cursor.isNull(_cursorIndexOfEstimatedDepartureDate)) {
              _tmpEstimatedDepartureDate = null;
            } else {
              _tmpEstimatedDepartureDate = _cursor.getString(_cursorIndexOfEstimatedDepartureDate);
            }
            final String _tmpEstimatedArrivalDate;
            if (_cursor.isNull(_cursorIndexOfEstimatedArrivalDate)) {
              _tmpEstimatedArrivalDate = null;
            } else {
              _tmpEstimatedArrivalDate = _cursor.getString(_cursorIndexOfEstimatedArrivalDate);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final ShipmentType _tmpShipmentType;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfShipmentType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfShipmentType);
            }
            // The integer is turned back into a ShipmentType by the same converter that wrote it.
            // Rows stay readable only while its mapping is unchanged.
            _tmpShipmentType = shipmentTypeConverter.fromOrdinal(_tmp_13);
            final PaymentStatus _tmpPaymentStatus;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfPaymentStatus);
            }
            _tmpPaymentStatus = paymentStatusConverter.fromOrdinal(_tmp_14);
            final boolean _tmpIsRedeemAble;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsRedeemAble);
            _tmpIsRedeemAble = _tmp_15 != 0;
            final RedeemPoint _tmpRedeemData;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfRedeemData)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfRedeemData);
            }
            _tmpRedeemData = redeemPointConverter.fromJson(_tmp_16);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final List<AvailableClaim> _tmpAvailableClaim;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAvailableClaim)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAvailableClaim);
            }
            _tmpAvailableClaim = availableClaimConverter.fromJson(_tmp_17);
            final String _tmpPackageCodReject;
            if (_cursor.isNull(_cursorIndexOfPackageCodReject)) {
              _tmpPackageCodReject = null;
            } else {
              _tmpPackageCodReject = _cursor.getString(_cursorIndexOfPackageCodReject);
            }
            final TariffProductType _tmpShippingType;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfShippingType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfShippingType);
            }
            _tmpShippingType = tariffProductTypeConverter.fromOrdinal(_tmp_18);
            final String _tmpArrivalEstimatedDateRange;
            if (_cursor.isNull(_cursorIndexOfArrivalEstimatedDateRange)) {
              _tmpArrivalEstimatedDateRange = null;
            } else {
              _tmpArrivalEstimatedDateRange = _cursor.getString(_cursorIndexOfArrivalEstimatedDateRange);
            }
            final String _tmpReferencePackageId;
            if (_cursor.isNull(_cursorIndexOfReferencePackageId)) {
              _tmpReferencePackageId = null;
            } else {
              _tmpReferencePackageId = _cursor.getString(_cursorIndexOfReferencePackageId);
            }
            final List<String> _tmpReferencePackageIds;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfReferencePackageIds)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfReferencePackageIds);
            }
            _tmpReferencePackageIds = routeConverter.fromJson4(_tmp_19);
            final boolean _tmpIsAllowReorder;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsAllowReorder);
            _tmpIsAllowReorder = _tmp_20 != 0;
            final RatingPickupShipment _tmpRatingPickupShipment;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfRatingPickupShipment)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfRatingPickupShipment);
            }
            _tmpRatingPickupShipment = ratingPickupShipmentConverter.fromJson(_tmp_21);
            // There are three outcomes: NULL gives null, 0 gives false, and any other integer
            // gives true. A value written as NULL therefore reads back as null, not false.
            final Boolean _tmpIsDfod;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsDfod)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsDfod);
            }
            if (_tmp_22 == null) {
              _tmpIsDfod = null;
            } else {
              _tmpIsDfod = _tmp_22 != 0;
            }
            final Shipment _tmpShipment;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfShipment);
            }
            _tmpShipment = shipmentConverter.fromJson(_tmp_23);
            final Agent _tmpAgent;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfAgent);
            }
            _tmpAgent = agentConverter.fromJson5(_tmp_24);
            final boolean _tmpPotentialDfodFree;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPotentialDfodFree);
            _tmpPotentialDfodFree = _tmp_25 != 0;
            final String _tmpPickupBoosterStatus;
            if (_cursor.isNull(_cursorIndexOfPickupBoosterStatus)) {
              _tmpPickupBoosterStatus = null;
            } else {
              _tmpPickupBoosterStatus = _cursor.getString(_cursorIndexOfPickupBoosterStatus);
            }
            final boolean _tmpPickupLateStatus;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPickupLateStatus);
            _tmpPickupLateStatus = _tmp_26 != 0;
            final SubscriptionMe _tmpSubscription;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfSubscription);
            }
            // The subscription column is rebuilt by fromJson3, the counterpart of the toJson3 call
            // used when binding.
            _tmpSubscription = subscriptionConverter.fromJson3(_tmp_27);
            // Arguments are passed by position and must match the IxnoTo constructor order
            // exactly. Swapping two arguments of the same type would still compile and would put
            // data into the wrong fields.
            _item = new IxnoTo(_tmpId,_tmpShipmentId,_tmpOriginAddress,_tmpDestinationAddress,_tmpSenderAccount,_tmpRecipientAccount,_tmpProductType,_tmpServiceType,_tmpQuantity,_tmpGrossWeight,_tmpVolumeWeight,_tmpChargeableWeight,_tmpPublishRate,_tmpForwardRate,_tmpShippingSurchargeRate,_tmpCommoditySurchargeRate,_tmpHeavyWeightSurchargeRate,_tmpIsCod,_tmpIsWoodPacked,_tmpInsuranceRate,_tmpHasInsurance,_tmpGoodsValue,_tmpCodValue,_tmpCodFee,_tmpIsManual,_tmpCreatedAt,_tmpCommerceItems,_tmpShipmentHistories,_tmpInvoice,_tmpIsClaimAble,_tmpCustomerId,_tmpUpdateAt,_tmpEstimatedDepartureDate,_tmpEstimatedArrivalDate,_tmpKeyword,_tmpShipmentType,_tmpPaymentStatus,_tmpIsRedeemAble,_tmpRedeemData,_tmpGroupId,_tmpAvailableClaim,_tmpPackageCodReject,_tmpShippingType,_tmpArrivalEstimatedDateRange,_tmpReferencePackageId,_tmpReferencePackageIds,_tmpIsAllowReorder,_tmpRatingPickupShipment,_tmpIsDfod,_tmpShipment,_tmpAgent,_tmpPotentialDfodFree,_tmpPickupBoosterStatus,_tmpPickupLateStatus,_tmpSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if a converter throws partway
          // through a row. That exception then reaches the subscriber as the Single's error.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is finalized, not at the end of
        // each call. This lets repeated subscriptions run the same query object.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteById(final String id) {
    // Nothing runs until the Completable is subscribed. Each subscription acquires the shared
    // statement, deletes, and completes, or signals an error if the delete throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, which id = ? never matches. The Completable then completes having
        // deleted nothing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the Void result; only a normal return versus a thrown
          // exception matters.
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is free for the next deleteById call
          // even when this delete failed.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }
}
