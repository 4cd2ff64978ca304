/*
 * Builds navigation directions for the Navigation component. Static factories return either an
 * ActionOnlyNavDirections that carries just an action id, or one of two direction classes that
 * carry arguments. Each of those classes keeps its values in a public HashMap keyed by argument
 * name. The constructor stores the one required argument, the getters read entries back and cast
 * them, and getArguments copies the map into a Bundle that navigation reads together with
 * getActionId. Optional keys that were never set are still written to the Bundle as null, or as 0
 * for the long amount. equals and hashCode are defined over the same map contents plus the action
 * id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest;
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest;
import com.quavivik.services.consumer.domain.authentication.PinRequestType;
import com.quavivik.services.consumer.domain.balance.entity.BankAccount;
import com.quavivik.services.consumer.domain.payment.entity.Payment;
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint;
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated;
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;
import com.quavivik.services.consumer.view.pin.PinStatusType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and keeps no state, so each call builds a new directions object.
 */
public class AppDirections {
  @NonNull
  public static ActionToPaymentMethodActivity toPaymentMethod(@NonNull String invoiceId) {
    // The returned object can be chained with setPageType before navigating, because that setter
    // returns the same instance.
    return new ActionToPaymentMethodActivity(invoiceId);
  }

  @NonNull
  public static ActionToPinActivity toPin(@NonNull PinRequestType pinRequestType) {
    // Only the request type is stored here. The class has no setters for its other arguments, so
    // those reach the Bundle as defaults unless entries are put into the public map directly.
    return new ActionToPinActivity(pinRequestType);
  }

  @NonNull
  public static NavDirections toMembership() {
    // Action-only directions carry an action id and an empty argument Bundle, so the destination
    // gets no extras from this call.
    return new ActionOnlyNavDirections(R.id.action_to_membershipActivity);
  }

  @NonNull
  public static NavDirections toChangePersonalData() {
    return new ActionOnlyNavDirections(R.id.action_to_changePersonalDataActivity);
  }

  @NonNull
  public static NavDirections toFavoritePickupLocation() {
    return new ActionOnlyNavDirections(R.id.action_to_favoritePickupLocationActivity);
  }

  @NonNull
  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.action_to_feedbackActivity);
  }

  @NonNull
  public static NavDirections toMain() {
    // Like the other action-only factories, this takes no input, so every call targets the same
    // graph action.
    return new ActionOnlyNavDirections(R.id.action_to_mainActivity);
  }

  /**
   * Directions to the PIN screen, with one required request type and nine optional arguments. The
   * optional arguments are read through getters and exported by getArguments.
   */
  public static class ActionToPinActivity implements NavDirections {
    /**
     * The map is raw, so values go in as Object and each getter casts them back. A wrong-typed
     * entry therefore shows up as a ClassCastException only when it is read or exported. The
     * reference is final, but any caller can change the contents.
     */
    public final HashMap arguments = new HashMap();

    public ActionToPinActivity(@NonNull PinRequestType pinRequestType) {
      // The runtime check is needed because @NonNull is only an annotation and stops no caller
      // from passing null. Without it, a null would be stored and later exported as a null
      // Parcelable.
      if (pinRequestType == null) {
        throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pinRequestType", pinRequestType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PinRequestType getPinRequestType() {
      // This is non-null in practice, because the constructor always stores a checked value under
      // this key.
      return (PinRequestType) arguments.get("pinRequestType");
    }

    @SuppressWarnings("unchecked")
    public PinStatusType getPinStatus() {
      // Returns null when the key was never stored, which matches the null that getArguments
      // writes for the same key.
      return (PinStatusType) arguments.get("pinStatus");
    }

    @SuppressWarnings("unchecked")
    public Payment getPayment() {
      return (Payment) arguments.get("payment");
    }

    @SuppressWarnings("unchecked")
    public AvailableBalanceAndPoint getAvailableBalance() {
      return (AvailableBalanceAndPoint) arguments.get("availableBalance");
    }

    @SuppressWarnings("unchecked")
    public PaymentChargeRequest.PaymentMethodRequest getPaymentMethodRequest() {
      return (PaymentChargeRequest.PaymentMethodRequest) arguments.get("paymentMethodRequest");
    }

    @SuppressWarnings("unchecked")
    public BankAccount getBankAccount() {
      return (BankAccount) arguments.get("bankAccount");
    }

    @SuppressWarnings("unchecked")
    public long getWithdrawalAmount() {
      Long withdrawalAmount = (Long) arguments.get("withdrawalAmount");
      // Unboxes the stored Long and falls back to 0 when the key is missing. For example, an empty
      // map gives 0 here and also withdrawalAmount=0 in the Bundle, so both views agree.
      return withdrawalAmount != null ? withdrawalAmount : 0L;
    }

    @SuppressWarnings("unchecked")
    public String getOtpNumber() {
      return (String) arguments.get("otpNumber");
    }

    @SuppressWarnings("unchecked")
    public String getOtpId() {
      return (String) arguments.get("otpId");
    }

    @SuppressWarnings("unchecked")
    public RedeemExternalVoucherRequest getRedeemExternalVoucherRequest() {
      return (RedeemExternalVoucherRequest) arguments.get("redeemExternalVoucherRequest");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This fixed graph action also takes part in equals and hashCode, so directions of different
      // classes with equal maps still differ.
      return R.id.action_to_pinActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each object-typed argument goes through putParcelable when its declared class implements
      // Parcelable, or when the value is null, since null fits either slot. Otherwise it goes
      // through putSerializable if the class is Serializable, and any other type throws
      // UnsupportedOperationException. The class tests use the declared type, not the runtime
      // value, so a given non-null argument always takes the same branch.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("pinRequestType")) {
        PinRequestType pinRequestType = (PinRequestType) arguments.get("pinRequestType");
        // Example: an enum type is Serializable but not Parcelable. A non-null value of that type
        // takes the putSerializable branch, while a null value takes putParcelable.
        if (Parcelable.class.isAssignableFrom(PinRequestType.class) || pinRequestType == null) {
          __outBundle.putParcelable("pinRequestType", (Parcelable) Parcelable.class.cast(pinRequestType));
        } else
        if (Serializable.class.isAssignableFrom(PinRequestType.class)) {
          __outBundle.putSerializable("pinRequestType", (Serializable) Serializable.class.cast(pinRequestType));
        } else {
          throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // This key is optional, unlike pinRequestType. When it is absent, the else branch still
      // writes a null entry, so the receiving side can read every optional key without checking
      // for its presence first.
      if (arguments.containsKey("pinStatus")) {
        PinStatusType pinStatus = (PinStatusType) arguments.get("pinStatus");
        if (Parcelable.class.isAssignableFrom(PinStatusType.class) || pinStatus == null) {
          __outBundle.putParcelable("pinStatus", (Parcelable) Parcelable.class.cast(pinStatus));
        } else
        if (Serializable.class.isAssignableFrom(PinStatusType.class)) {
          __outBundle.putSerializable("pinStatus", (Serializable) Serializable.class.cast(pinStatus));
        } else {
          throw new UnsupportedOperationException(PinStatusType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("pinStatus", null);
      }
      if (arguments.containsKey("payment")) {
        Payment payment = (Payment) arguments.get("payment");
        if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
          __outBundle.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
        } else
        if (Serializable.class.isAssignableFrom(Payment.class)) {
          __outBundle.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
        } else {
          throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("payment", null);
      }
      if (arguments.containsKey("availableBalance")) {
        AvailableBalanceAndPoint availableBalance = (AvailableBalanceAndPoint) arguments.get("availableBalance");
        if (Parcelable.class.isAssignableFrom(AvailableBalanceAndPoint.class) || availableBalance == null) {
          __outBundle.putParcelable("availableBalance", (Parcelable) Parcelable.class.cast(availableBalance));
        } else
        if (Serializable.class.isAssignableFrom(AvailableBalanceAndPoint.class)) {
          __outBundle.putSerializable("availableBalance", (Serializable) Serializable.class.cast(availableBalance));
        } else {
          throw new UnsupportedOperationException(AvailableBalanceAndPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("availableBalance", null);
      }
      if (arguments.containsKey("paymentMethodRequest")) {
        PaymentChargeRequest.PaymentMethodRequest paymentMethodRequest = (PaymentChargeRequest.PaymentMethodRequest) arguments.get("paymentMethodRequest");
        if (Parcelable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class) || paymentMethodRequest == null) {
          __outBundle.putParcelable("paymentMethodRequest", (Parcelable) Parcelable.class.cast(paymentMethodRequest));
        } else
        if (Serializable.class.isAssignableFrom(PaymentChargeRequest.PaymentMethodRequest.class)) {
          __outBundle.putSerializable("paymentMethodRequest", (Serializable) Serializable.class.cast(paymentMethodRequest));
        } else {
          throw new UnsupportedOperationException(PaymentChargeRequest.PaymentMethodRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("paymentMethodRequest", null);
      }
      if (arguments.containsKey("bankAccount")) {
        BankAccount bankAccount = (BankAccount) arguments.get("bankAccount");
        if (Parcelable.class.isAssignableFrom(BankAccount.class) || bankAccount == null) {
          __outBundle.putParcelable("bankAccount", (Parcelable) Parcelable.class.cast(bankAccount));
        } else
        if (Serializable.class.isAssignableFrom(BankAccount.class)) {
          __outBundle.putSerializable("bankAccount", (Serializable) Serializable.class.cast(bankAccount));
        } else {
          throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("bankAccount", null);
      }
      if (arguments.containsKey("withdrawalAmount")) {
        // putLong needs a primitive, so the Long taken from the map is unboxed here.
        __outBundle.putLong("withdrawalAmount", (Long) arguments.get("withdrawalAmount"));
      } else {
        // The default of 0 mirrors getWithdrawalAmount, so a reader of the Bundle and a reader of
        // this object see the same amount.
        __outBundle.putLong("withdrawalAmount", (long) 0);
      }
      if (arguments.containsKey("otpNumber")) {
        // Strings go straight to putString, which accepts null, so no Parcelable or Serializable
        // test is made for them.
        __outBundle.putString("otpNumber", (String) arguments.get("otpNumber"));
      } else {
        __outBundle.putString("otpNumber", (String) null);
      }
      if (arguments.containsKey("otpId")) {
        __outBundle.putString("otpId", (String) arguments.get("otpId"));
      } else {
        __outBundle.putString("otpId", (String) null);
      }
      // The last object-typed argument follows the same three-way choice as the ones above, and is
      // written as null when absent.
      if (arguments.containsKey("redeemExternalVoucherRequest")) {
        RedeemExternalVoucherRequest redeemExternalVoucherRequest = (RedeemExternalVoucherRequest) arguments.get("redeemExternalVoucherRequest");
        if (Parcelable.class.isAssignableFrom(RedeemExternalVoucherRequest.class) || redeemExternalVoucherRequest == null) {
          __outBundle.putParcelable("redeemExternalVoucherRequest", (Parcelable) Parcelable.class.cast(redeemExternalVoucherRequest));
        } else
        if (Serializable.class.isAssignableFrom(RedeemExternalVoucherRequest.class)) {
          __outBundle.putSerializable("redeemExternalVoucherRequest", (Serializable) Serializable.class.cast(redeemExternalVoucherRequest));
        } else {
          throw new UnsupportedOperationException(RedeemExternalVoucherRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("redeemExternalVoucherRequest", null);
      }
      // The Bundle is built fresh on each call, so a caller that changes it does not affect this
      // object's map.
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Two directions are equal only when, for every key, both maps agree on whether it is
      // present and on its value (equal, or both null), and the action ids match. Checks stop at
      // the first difference.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToPinActivity that = (ActionToPinActivity) object;
      // Presence is compared separately from the value because a getter returns null both for a
      // missing key and for a key stored with null. This keeps those two states from comparing
      // equal.
      if (arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
        return false;
      }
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
      // Compared as primitives, so a missing amount and a stored 0 are told apart only by the
      // presence check just above.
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
      // Both objects are of this same class at this point, so this final comparison always sees
      // the same fixed action id.
      return getActionId() == that.getActionId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // Folds each argument's hash into the result with multiplier 31, counting null as 0, in the
      // same order as equals. Key presence is not hashed, which still keeps the hashes of equal
      // objects equal. Example: starting from 1, a value with hash 5 gives 31*1+5=36, and a
      // following null gives 31*36+0=1116.
      int result = 1;
      result = 31 * result + (getPinRequestType() != null ? getPinRequestType().hashCode() : 0);
      result = 31 * result + (getPinStatus() != null ? getPinStatus().hashCode() : 0);
      result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
      result = 31 * result + (getAvailableBalance() != null ? getAvailableBalance().hashCode() : 0);
      result = 31 * result + (getPaymentMethodRequest() != null ? getPaymentMethodRequest().hashCode() : 0);
      result = 31 * result + (getBankAccount() != null ? getBankAccount().hashCode() : 0);
      // Folds the 64-bit amount into 32 bits by XORing its high and low halves. For example, 0
      // contributes 0 and 1 contributes 1, while 4294967296 (only bit 32 set) also contributes 1.
      result = 31 * result + (int) (getWithdrawalAmount() ^ (getWithdrawalAmount() >>> 32));
      result = 31 * result + (getOtpNumber() != null ? getOtpNumber().hashCode() : 0);
      result = 31 * result + (getOtpId() != null ? getOtpId().hashCode() : 0);
      result = 31 * result + (getRedeemExternalVoucherRequest() != null ? getRedeemExternalVoucherRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Every argument is printed through its getter, so absent keys show as null and an absent
      // amount shows as 0. Output cannot tell a missing key from one stored with null.
      return "ActionToPinActivity(actionId=" + getActionId() + "){"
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
  }

  /**
   * Directions to the payment method screen. The invoice id is required, the page type can be set
   * through a chained setter, and four further arguments are read from the map and exported.
   */
  public static class ActionToPaymentMethodActivity implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToPaymentMethodActivity(@NonNull String invoiceId) {
      // Rejects null at runtime for the same reason as in ActionToPinActivity. The invoice id is
      // the one key getArguments writes without a default.
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToPaymentMethodActivity setPageType(PaymentMethodPageType pageType) {
      // Stores the page type, null included, and returns this for chaining. Storing null still
      // marks the key present, which equals treats as different from never calling this setter.
      this.arguments.put("pageType", pageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public GuestShipmentCreated getGuestShipmentCreated() {
      // No setter exists for this key, so it reads null unless the public map is edited directly.
      return (GuestShipmentCreated) arguments.get("guestShipmentCreated");
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodPageType getPageType() {
      return (PaymentMethodPageType) arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInvoiceId() {
      // Non-null in practice, because the constructor requires and stores it.
      return (String) arguments.get("invoiceId");
    }

    @SuppressWarnings("unchecked")
    public Payment getPayment() {
      return (Payment) arguments.get("payment");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentMethod() {
      // A plain String entry, written to the Bundle with putString and defaulting to null there.
      return (String) arguments.get("paymentMethod");
    }

    @SuppressWarnings("unchecked")
    public String getUrlDanaBinding() {
      // Also a plain String entry. It is exported under the same key and written as null when
      // absent.
      return (String) arguments.get("urlDanaBinding");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This fixed graph action takes part in equals and hashCode, as in the PIN directions.
      return R.id.action_to_paymentMethodActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Uses the same Parcelable-or-Serializable choice per argument as
      // ActionToPinActivity.getArguments. The order in which keys are written here differs from
      // the getter order, but that has no effect on lookup by key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("payment")) {
        Payment payment = (Payment) arguments.get("payment");
        if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
          __outBundle.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
        } else
        if (Serializable.class.isAssignableFrom(Payment.class)) {
          __outBundle.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
        } else {
          throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("payment", null);
      }
      if (arguments.containsKey("pageType")) {
        PaymentMethodPageType pageType = (PaymentMethodPageType) arguments.get("pageType");
        if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
          __outBundle.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
        } else
        if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
          __outBundle.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
        } else {
          throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("pageType", null);
      }
      // There is no else branch because the constructor always stores this key, so no default is
      // needed. If the entry is removed from the public map, the Bundle simply lacks the key.
      if (arguments.containsKey("invoiceId")) {
        __outBundle.putString("invoiceId", (String) arguments.get("invoiceId"));
      }
      if (arguments.containsKey("urlDanaBinding")) {
        __outBundle.putString("urlDanaBinding", (String) arguments.get("urlDanaBinding"));
      } else {
        __outBundle.putString("urlDanaBinding", (String) null);
      }
      if (arguments.containsKey("paymentMethod")) {
        __outBundle.putString("paymentMethod", (String) arguments.get("paymentMethod"));
      } else {
        __outBundle.putString("paymentMethod", (String) null);
      }
      // The last optional argument follows the same pattern and is written as null when absent, so
      // the receiver can always read the key.
      if (arguments.containsKey("guestShipmentCreated")) {
        GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) arguments.get("guestShipmentCreated");
        if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
          __outBundle.putParcelable("guestShipmentCreated", (Parcelable) Parcelable.class.cast(guestShipmentCreated));
        } else
        if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
          __outBundle.putSerializable("guestShipmentCreated", (Serializable) Serializable.class.cast(guestShipmentCreated));
        } else {
          throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("guestShipmentCreated", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToPaymentMethodActivity that = (ActionToPaymentMethodActivity) object;
      // Compares presence and then value key by key, in the same order as hashCode, and stops at
      // the first difference. The action ids are compared last.
      if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
        return false;
      }
      if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
        return false;
      }
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
        return false;
      }
      // The invoice id is always present through the constructor, so in practice this reduces to a
      // string equality check.
      if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
        return false;
      }
      if (arguments.containsKey("urlDanaBinding") != that.arguments.containsKey("urlDanaBinding")) {
        return false;
      }
      if (getUrlDanaBinding() != null ? !getUrlDanaBinding().equals(that.getUrlDanaBinding()) : that.getUrlDanaBinding() != null) {
        return false;
      }
      if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
        return false;
      }
      if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
        return false;
      }
      if (arguments.containsKey("guestShipmentCreated") != that.arguments.containsKey("guestShipmentCreated")) {
        return false;
      }
      if (getGuestShipmentCreated() != null ? !getGuestShipmentCreated().equals(that.getGuestShipmentCreated()) : that.getGuestShipmentCreated() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier fold as the PIN directions, over the six arguments and then the action
      // id. Example: from 1, a null payment gives 31, and a page type with hash 2 then gives
      // 31*31+2=963.
      result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getUrlDanaBinding() != null ? getUrlDanaBinding().hashCode() : 0);
      result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
      result = 31 * result + (getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Prints each argument through its getter, so unset optional keys show as null, while the
      // invoice id shows its stored value.
      return "ActionToPaymentMethodActivity(actionId=" + getActionId() + "){"
          + "payment=" + getPayment()
          + ", pageType=" + getPageType()
          + ", invoiceId=" + getInvoiceId()
          + ", urlDanaBinding=" + getUrlDanaBinding()
          + ", paymentMethod=" + getPaymentMethod()
          + ", guestShipmentCreated=" + getGuestShipmentCreated()
          + "}";
    }
  }
}
