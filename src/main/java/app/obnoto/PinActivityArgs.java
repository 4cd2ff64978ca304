/*
 * Carries the arguments of a PIN screen in one raw map keyed by argument name, and converts them
 * to and from an Android Bundle. fromBundle reads each key and requires a non-null pinRequestType.
 * It fills every other absent key with null, or 0L for withdrawalAmount, so its result holds all
 * ten keys. toBundle writes the keys back out. The builder takes pinRequestType up front and has
 * setters for seven of the nine other keys, none for otpNumber or otpId. The typed getters cast
 * map entries, and equals, hashCode and toString are built on those getters.
 */
package app.obnoto;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest;
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest;
import com.quavivik.services.consumer.domain.authentication.PinRequestType;
import com.quavivik.services.consumer.domain.balance.entity.BankAccount;
import com.quavivik.services.consumer.domain.payment.entity.Payment;
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint;
import com.quavivik.services.consumer.view.pin.PinStatusType;

import java.io.Serializable;
import java.util.HashMap;

public class PinActivityArgs {

  /**
   * Holds one entry per argument name, and a key can be absent or present with a null value;
   * equals treats those two cases as different. The map is raw-typed, so each getter casts its
   * entry, and a value of the wrong type stored here fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, so pinRequestType stays absent until a caller puts it into the
   * public arguments map; fromBundle starts from this and then fills every key.
   */
  public PinActivityArgs() {
  }

  /**
   * Copies the given entries without checking their names, their types or whether pinRequestType
   * is present. The builder uses this, and later puts into the source map do not reach this
   * instance.
   */
  public PinActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when pinRequestType is missing or null; every other key is
   * optional. Example: a bundle holding only pinRequestType yields a map with that value,
   * withdrawalAmount set to 0L and the eight remaining keys mapped to null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PinActivityArgs fromBundle(@NonNull Bundle bundle) {
    PinActivityArgs pinActivityArgs = new PinActivityArgs();
    // Parcelable values are rebuilt with this class loader, which can load the app's own classes;
    // without it, unmarshalling a Parcelable of an app class can fail.
    bundle.setClassLoader(PinActivityArgs.class.getClassLoader());
    if (bundle.containsKey("pinRequestType")) {
      PinRequestType pinRequestType;
      // The test depends only on the declared type, so it gives the same answer on every call. Any
      // Java enum passes because every enum is Serializable. A type meeting neither condition
      // makes every call with this key present throw.
      if (Parcelable.class.isAssignableFrom(PinRequestType.class)
              || Serializable.class.isAssignableFrom(PinRequestType.class)) {
        // bundle.get returns whatever object is stored under the key, so a value of another type
        // fails this cast with a ClassCastException.
        pinRequestType = (PinRequestType) bundle.get("pinRequestType")
      ;
      } else {
        throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Presence alone is not enough, because a key put with a null value is rejected as well.
      if (pinRequestType == null) {
        throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
      }
      pinActivityArgs.arguments.put("pinRequestType",
              pinRequestType);
    } else {
      throw new IllegalArgumentException("Required argument \"pinRequestType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pinStatus")) {
      PinStatusType pinStatusType;
      if (Parcelable.class.isAssignableFrom(PinStatusType.class)
              || Serializable.class.isAssignableFrom(PinStatusType.class)) {
        pinStatusType = (PinStatusType) bundle.get("pinStatus")
      ;
      } else {
        throw new UnsupportedOperationException(PinStatusType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike pinRequestType, a null value here is accepted and stored.
      pinActivityArgs.arguments.put("pinStatus", pinStatusType);
    } else {
      // An absent optional key is still stored, mapped to null, so after fromBundle the key is
      // present and equals counts it as set.
      pinActivityArgs.arguments.put("pinStatus", null);
    }
    if (bundle.containsKey("payment")) {
      Payment payment;
      if (Parcelable.class.isAssignableFrom(Payment.class)
              || Serializable.class.isAssignableFrom(Payment.class)) {
        payment = (Payment) bundle.get("payment")
      ;
      } else {
        throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      pinActivityArgs.arguments.put("payment", payment);
    } else {
      pinActivityArgs.arguments.put("payment", null);
    }
    if (bundle.containsKey("availableBalance")) {
      AvailableBalanceAndPoint availableBalance;
      if (Parcelable.class.isAssignableFrom(AvailableBalanceAndPoint.class)
              || Serializable.class.isAssignableFrom(AvailableBalanceAndPoint.class)) {
        availableBalance = (AvailableBalanceAndPoint) bundle.get("availableBalance")
      ;
      } else {
        throw new UnsupportedOperationException(AvailableBalanceAndPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      pinActivityArgs.arguments.put("availableBalance",
              availableBalance);
    } else {
      pinActivityArgs.arguments.put("availableBalance", null);
    }
    if (bundle.containsKey("paymentMethodRequest")) {
      PaymentChargeRequest.PaymentMethodRequest paymentMethodRequest;
      if (Parcelable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class)
              || Serializable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class)) {
        paymentMethodRequest = (PaymentChargeRequest.PaymentMethodRequest) bundle.get("paymentMethodRequest")
      ;
      } else {
        throw new UnsupportedOperationException(PaymentChargeRequest.PaymentMethodRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      pinActivityArgs.arguments.put("paymentMethodRequest",
              paymentMethodRequest);
    } else {
      pinActivityArgs.arguments.put("paymentMethodRequest", null);
    }
    if (bundle.containsKey("bankAccount")) {
      BankAccount bankAccount;
      if (Parcelable.class.isAssignableFrom(BankAccount.class)
              || Serializable.class.isAssignableFrom(BankAccount.class)) {
        bankAccount = (BankAccount) bundle.get("bankAccount")
      ;
      } else {
        throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      pinActivityArgs.arguments.put("bankAccount", bankAccount);
    } else {
      pinActivityArgs.arguments.put("bankAccount", null);
    }
    if (bundle.containsKey("withdrawalAmount")) {
      long withdrawalAmount;
      // getLong gives 0L when the key maps to null or to a value that is not a long, so this
      // branch can also store 0L.
      withdrawalAmount = bundle.getLong("withdrawalAmount");
      pinActivityArgs.arguments.put("withdrawalAmount", withdrawalAmount);
    } else {
      // Matches the 0L that getWithdrawalAmount and toBundle use for an absent amount.
      pinActivityArgs.arguments.put("withdrawalAmount", 0L);
    }
    if (bundle.containsKey("otpNumber")) {
      String otpNumber;
      // getString returns null for a null or non-String value, and the key is stored either way.
      otpNumber = bundle.getString("otpNumber");
      pinActivityArgs.arguments.put("otpNumber", otpNumber);
    } else {
      pinActivityArgs.arguments.put("otpNumber", null);
    }
    if (bundle.containsKey("otpId")) {
      String otpId;
      otpId = bundle.getString("otpId");
      pinActivityArgs.arguments.put("otpId", otpId);
    } else {
      pinActivityArgs.arguments.put("otpId", null);
    }
    if (bundle.containsKey("redeemExternalVoucherRequest")) {
      RedeemExternalVoucherRequest redeemExternalVoucherRequest;
      if (Parcelable.class.isAssignableFrom(RedeemExternalVoucherRequest.class)
              || Serializable.class.isAssignableFrom(RedeemExternalVoucherRequest.class)) {
        redeemExternalVoucherRequest = (RedeemExternalVoucherRequest) bundle.get("redeemExternalVoucherRequest")
      ;
      } else {
        throw new UnsupportedOperationException(RedeemExternalVoucherRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      pinActivityArgs.arguments.put("redeemExternalVoucherRequest",
              redeemExternalVoucherRequest);
    } else {
      pinActivityArgs.arguments.put("redeemExternalVoucherRequest", null);
    }
    return pinActivityArgs;
  }

  /**
   * Returns null both when the key is absent and when it maps to null. A value of another type,
   * put through the public map or a map constructor, fails the cast.
   */
  @SuppressWarnings("unchecked")
  public AvailableBalanceAndPoint getAvailableBalance() {
    return (AvailableBalanceAndPoint) arguments.get("availableBalance");
  }

  @SuppressWarnings("unchecked")
  public BankAccount getBankAccount() {
    return (BankAccount) arguments.get("bankAccount");
  }

  @SuppressWarnings("unchecked")
  public String getOtpId() {
    // No builder setter writes this key, so it holds a string only after fromBundle reads one or a
    // caller puts one into a map directly.
    return (String) arguments.get("otpId");
  }

  @SuppressWarnings("unchecked")
  public String getOtpNumber() {
    return (String) arguments.get("otpNumber");
  }

  @SuppressWarnings("unchecked")
  public Payment getPayment() {
    return (Payment) arguments.get("payment");
  }

  @SuppressWarnings("unchecked")
  public PaymentChargeRequest.PaymentMethodRequest getPaymentMethodRequest() {
    return (PaymentChargeRequest.PaymentMethodRequest) arguments.get("paymentMethodRequest");
  }

  /**
   * A value is guaranteed only for instances from fromBundle or the builder, which both reject
   * null; the map constructors add no check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public PinRequestType getPinRequestType() {
    return (PinRequestType) arguments.get("pinRequestType");
  }

  @SuppressWarnings("unchecked")
  public PinStatusType getPinStatus() {
    return (PinStatusType) arguments.get("pinStatus");
  }

  @SuppressWarnings("unchecked")
  public RedeemExternalVoucherRequest getRedeemExternalVoucherRequest() {
    return (RedeemExternalVoucherRequest) arguments.get("redeemExternalVoucherRequest");
  }

  /**
   * Unboxes the stored Long, giving 0L when the entry is absent or null. fromBundle always stores
   * one, using 0L by default.
   */
  @SuppressWarnings("unchecked")
  public long getWithdrawalAmount() {
    Object withdrawalAmount = arguments.get("withdrawalAmount");
    return withdrawalAmount != null ? (long) (Long) withdrawalAmount : 0L;
  }

  /**
   * Only pinRequestType is skipped when it is absent from the map. Every other absent key is
   * written as null, or as 0L for withdrawalAmount. Example: an instance built with only
   * pinRequestType gives a bundle with all ten keys, eight of them null, and fromBundle reads that
   * bundle back into a map with all ten keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no else branch, an instance lacking this key gives a bundle that fromBundle rejects as
    // missing the required argument.
    if (arguments.containsKey("pinRequestType")) {
      PinRequestType pinRequestType = (PinRequestType) arguments.get("pinRequestType");
      // A null value takes the putParcelable branch whatever the type, which stores null under the
      // key. Only a non-null value of a type that is Serializable but not Parcelable goes to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(PinRequestType.class)
              || pinRequestType == null) {
        // Class.cast returns null for null and throws ClassCastException for a non-null object of
        // the wrong type, so the type test above must come first.
        __result.putParcelable("pinRequestType", (Parcelable) Parcelable.class.cast(pinRequestType));
      } else if (Serializable.class.isAssignableFrom(PinRequestType.class)) {
        __result.putSerializable("pinRequestType", (Serializable) Serializable.class.cast(pinRequestType));
      } else {
        throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } 
    if (arguments.containsKey("pinStatus")) {
      PinStatusType pinStatus = (PinStatusType) arguments.get("pinStatus");
      if (Parcelable.class.isAssignableFrom(PinStatusType.class)
              || pinStatus == null) {
        __result.putParcelable("pinStatus", (Parcelable) Parcelable.class.cast(pinStatus));
      } else if (Serializable.class.isAssignableFrom(PinStatusType.class)) {
        __result.putSerializable("pinStatus", (Serializable) Serializable.class.cast(pinStatus));
      } else {
        throw new UnsupportedOperationException(PinStatusType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key with a null value so the bundle still contains it; fromBundle then stores
      // null, the same as it does for a missing key.
      __result.putSerializable("pinStatus", null);
    }
    if (arguments.containsKey("payment")) {
      Payment payment = (Payment) arguments.get("payment");
      if (Parcelable.class.isAssignableFrom(Payment.class)
              || payment == null) {
        __result.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
      } else if (Serializable.class.isAssignableFrom(Payment.class)) {
        __result.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
      } else {
        throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("payment", null);
    }
    if (arguments.containsKey("availableBalance")) {
      AvailableBalanceAndPoint availableBalance = (AvailableBalanceAndPoint) arguments.get("availableBalance");
      if (Parcelable.class.isAssignableFrom(AvailableBalanceAndPoint.class)
              || availableBalance == null) {
        __result.putParcelable("availableBalance", (Parcelable) Parcelable.class.cast(availableBalance));
      } else if (Serializable.class.isAssignableFrom(AvailableBalanceAndPoint.class)) {
        __result.putSerializable("availableBalance", (Serializable) Serializable.class.cast(availableBalance));
      } else {
        throw new UnsupportedOperationException(AvailableBalanceAndPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("availableBalance", null);
    }
    if (arguments.containsKey("paymentMethodRequest")) {
      PaymentChargeRequest.PaymentMethodRequest paymentMethodRequest = (PaymentChargeRequest.PaymentMethodRequest) arguments.get("paymentMethodRequest");
      if (Parcelable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class)
              || paymentMethodRequest == null) {
        __result.putParcelable("paymentMethodRequest", (Parcelable) Parcelable.class.cast(paymentMethodRequest));
      } else if (Serializable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class)) {
        __result.putSerializable("paymentMethodRequest", (Serializable) Serializable.class.cast(paymentMethodRequest));
      } else {
        throw new UnsupportedOperationException(PaymentChargeRequest.PaymentMethodRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("paymentMethodRequest", null);
    }
    if (arguments.containsKey("bankAccount")) {
      BankAccount bankAccount = (BankAccount) arguments.get("bankAccount");
      if (Parcelable.class.isAssignableFrom(BankAccount.class)
              || bankAccount == null) {
        __result.putParcelable("bankAccount", (Parcelable) Parcelable.class.cast(bankAccount));
      } else if (Serializable.class.isAssignableFrom(BankAccount.class)) {
        __result.putSerializable("bankAccount", (Serializable) Serializable.class.cast(bankAccount));
      } else {
        throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("bankAccount", null);
    }
    if (arguments.containsKey("withdrawalAmount")) {
      // The stored value must be a non-null Long, because the cast unboxes it. Entries put by
      // fromBundle and setWithdrawalAmount are always Longs.
      long withdrawalAmount = (long) arguments.get("withdrawalAmount");
      __result.putLong("withdrawalAmount", withdrawalAmount);
    } else {
      __result.putLong("withdrawalAmount", 0L);
    }
    if (arguments.containsKey("otpNumber")) {
      String otpNumber = (String) arguments.get("otpNumber");
      __result.putString("otpNumber", otpNumber);
    } else {
      __result.putString("otpNumber", null);
    }
    if (arguments.containsKey("otpId")) {
      String otpId = (String) arguments.get("otpId");
      __result.putString("otpId", otpId);
    } else {
      __result.putString("otpId", null);
    }
    if (arguments.containsKey("redeemExternalVoucherRequest")) {
      RedeemExternalVoucherRequest redeemExternalVoucherRequest = (RedeemExternalVoucherRequest) arguments.get("redeemExternalVoucherRequest");
      if (Parcelable.class.isAssignableFrom(RedeemExternalVoucherRequest.class)
              || redeemExternalVoucherRequest == null) {
        __result.putParcelable("redeemExternalVoucherRequest", (Parcelable) Parcelable.class.cast(redeemExternalVoucherRequest));
      } else if (Serializable.class.isAssignableFrom(RedeemExternalVoucherRequest.class)) {
        __result.putSerializable("redeemExternalVoucherRequest", (Serializable) Serializable.class.cast(redeemExternalVoucherRequest));
      } else {
        throw new UnsupportedOperationException(RedeemExternalVoucherRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("redeemExternalVoucherRequest", null);
    }
    return __result;
  }

  /**
   * Two instances match only when each of the ten keys is present in both or absent in both, and
   * the values are equal. An absent key and a null-valued key give the same getter result, so only
   * the presence checks tell them apart.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // PinActivityArgs.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PinActivityArgs that = (PinActivityArgs) object;
    if (arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
      return false;
    }
    // A null-tolerant value test: both null counts as a match, exactly one null does not, and
    // otherwise the value's own equals decides.
    if (getPinRequestType() != null ? !getPinRequestType().equals(that.getPinRequestType()) : that.getPinRequestType() != null) {
      return false;
    }
    if (arguments.containsKey("pinStatus") != that.arguments.containsKey("pinStatus")) {
      return false;
    }
    if (getPinStatus() != null ? !getPinStatus().equals(that.getPinStatus()) : that.getPinStatus() != null) {
      return false;
    }
    if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
      return false;
    }
    if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
      return false;
    }
    if (arguments.containsKey("availableBalance") != that.arguments.containsKey("availableBalance")) {
      return false;
    }
    if (getAvailableBalance() != null ? !getAvailableBalance().equals(that.getAvailableBalance()) : that.getAvailableBalance() != null) {
      return false;
    }
    if (arguments.containsKey("paymentMethodRequest") != that.arguments.containsKey("paymentMethodRequest")) {
      return false;
    }
    if (getPaymentMethodRequest() != null ? !getPaymentMethodRequest().equals(that.getPaymentMethodRequest()) : that.getPaymentMethodRequest() != null) {
      return false;
    }
    if (arguments.containsKey("bankAccount") != that.arguments.containsKey("bankAccount")) {
      return false;
    }
    if (getBankAccount() != null ? !getBankAccount().equals(that.getBankAccount()) : that.getBankAccount() != null) {
      return false;
    }
    if (arguments.containsKey("withdrawalAmount") != that.arguments.containsKey("withdrawalAmount")) {
      return false;
    }
    // Compares primitive longs, so no null handling is needed here. getWithdrawalAmount reads an
    // absent entry as 0L.
    if (getWithdrawalAmount() != that.getWithdrawalAmount()) {
      return false;
    }
    if (arguments.containsKey("otpNumber") != that.arguments.containsKey("otpNumber")) {
      return false;
    }
    if (getOtpNumber() != null ? !getOtpNumber().equals(that.getOtpNumber()) : that.getOtpNumber() != null) {
      return false;
    }
    if (arguments.containsKey("otpId") != that.arguments.containsKey("otpId")) {
      return false;
    }
    if (getOtpId() != null ? !getOtpId().equals(that.getOtpId()) : that.getOtpId() != null) {
      return false;
    }
    if (arguments.containsKey("redeemExternalVoucherRequest") != that.arguments.containsKey("redeemExternalVoucherRequest")) {
      return false;
    }
    if (getRedeemExternalVoucherRequest() != null ? !getRedeemExternalVoucherRequest().equals(that.getRedeemExternalVoucherRequest()) : that.getRedeemExternalVoucherRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the ten getter values in a fixed order, multiplying the running total by 31 before
    // adding each term, with int overflow wrapping. Key presence is left out, so instances that
    // differ only in presence are unequal but hash alike. Equal instances still always get equal
    // hashes.
    int result = 1;
    result = 31 * result + (getPinRequestType() != null ? getPinRequestType().hashCode() : 0);
    result = 31 * result + (getPinStatus() != null ? getPinStatus().hashCode() : 0);
    result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
    result = 31 * result + (getAvailableBalance() != null ? getAvailableBalance().hashCode() : 0);
    result = 31 * result + (getPaymentMethodRequest() != null ? getPaymentMethodRequest().hashCode() : 0);
    result = 31 * result + (getBankAccount() != null ? getBankAccount().hashCode() : 0);
    // Folds the 64-bit amount into 32 bits by XOR-ing its high half into its low half, as
    // Long.hashCode does. Example: 5 gives 5, while 4294967296 (1L << 32) gives 1 after the int
    // cast.
    result = 31 * result + (int) (getWithdrawalAmount() ^ (getWithdrawalAmount() >>> 32));
    result = 31 * result + (getOtpNumber() != null ? getOtpNumber().hashCode() : 0);
    result = 31 * result + (getOtpId() != null ? getOtpId().hashCode() : 0);
    result = 31 * result + (getRedeemExternalVoucherRequest() != null ? getRedeemExternalVoucherRequest().hashCode() : 0);
    return result;
  }

  /**
   * Absent and null entries both print as null. An absent or null withdrawalAmount prints as 0,
   * as the getter returns.
   */
  @Override
  public String toString() {
    return "PinActivityArgs{"
        + "pinRequestType=" + getPinRequestType()
        + ", pinStatus=" + getPinStatus()
        + ", payment=" + getPayment()
        + ", availableBalance=" + getAvailableBalance()
        + ", paymentMethodRequest=" + getPaymentMethodRequest()
        + ", bankAccount=" + getBankAccount()
        + ", withdrawalAmount=" + getWithdrawalAmount()
        + ", otpNumber=" + getOtpNumber()
        + ", otpId=" + getOtpId()
        + ", redeemExternalVoucherRequest=" + getRedeemExternalVoucherRequest()
        + "}";
  }

  /**
   * Collects arguments for a new PinActivityArgs. build copies the map, so later setter calls
   * change later builds but not instances already returned. Keys that are never set stay absent
   * rather than null: toBundle writes them as null, and equals counts them as different from a
   * null entry.
   */
  public static class PinActivityArgsBuilder {
    public final HashMap arguments = new HashMap();

    /**
     * pinRequestType is the only required value, so it is taken here and rejected when null,
     * rather than set through a setter.
     */
    public PinActivityArgsBuilder(@NonNull PinRequestType pinRequestType) {
      if (pinRequestType == null) {
        throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pinRequestType", pinRequestType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgs build() {
      // The constructor copies the entries, so the returned instance shares the values but not
      // this builder's map.
      PinActivityArgs result = new PinActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setAvailableBalance(
        @SuppressLint("UnknownNullness") AvailableBalanceAndPoint availableBalance) {
      // A null argument is stored as a present key, and equals tells that apart from never calling
      // this setter.
      this.arguments.put("availableBalance", availableBalance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setBankAccount(
        @SuppressLint("UnknownNullness") BankAccount bankAccount) {
      this.arguments.put("bankAccount", bankAccount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setPayment(@SuppressLint("UnknownNullness") Payment payment) {
      this.arguments.put("payment", payment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setPaymentMethodRequest(
        @SuppressLint("UnknownNullness") PaymentChargeRequest.PaymentMethodRequest paymentMethodRequest) {
      this.arguments.put("paymentMethodRequest", paymentMethodRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setPinStatus(
        @SuppressLint("UnknownNullness") PinStatusType pinStatus) {
      this.arguments.put("pinStatus", pinStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setRedeemExternalVoucherRequest(
        @SuppressLint("UnknownNullness") RedeemExternalVoucherRequest redeemExternalVoucherRequest) {
      this.arguments.put("redeemExternalVoucherRequest", redeemExternalVoucherRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinActivityArgsBuilder setWithdrawalAmount(long withdrawalAmount) {
      // Autoboxed to a Long, the type that the cast in toBundle and getWithdrawalAmount expects.
      this.arguments.put("withdrawalAmount", withdrawalAmount);
      return this;
    }
  }
}
