/*
 * Builds navigation requests for three screens. Static factories check the required arguments and
 * return action objects that implement NavDirections, so a NavController reads the destination
 * from getActionId and the values from getArguments. Each action keeps its arguments in a public
 * raw HashMap keyed by argument name. Constructors and the one setter write to that map; the typed
 * getters, getArguments, equals, hashCode and toString all read from it. getArguments copies the
 * entries into a new Bundle and fills unset optional arguments with null or false, so the receiver
 * finds those keys even when nothing was set.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.payment.entity.Payment;
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated;
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Groups the factories and the action types; the outer class holds no state of its own.
 */
public class AppNavDirections {
  /**
   * Passes straight to the constructor, which throws IllegalArgumentException on a null
   * paymentStatus or invoiceId before any action is returned; every other argument of the result
   * starts unset and reads back as null, or false for isCod.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentDetailsAction toPaymentDetails(@NonNull String paymentStatus,
      @NonNull String invoiceId) {
    return new PaymentDetailsAction(paymentStatus, invoiceId);
  }

  /**
   * Only invoiceId is required here; pageType can be added afterwards with setPageType on the
   * returned action, and the other arguments stay unset.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentMethodAction toPaymentMethod(@NonNull String invoiceId) {
    return new PaymentMethodAction(invoiceId);
  }

  /**
   * url must be non-null, while title may be null and is still stored, so the resulting Bundle
   * carries a title key either way.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static SimpleWebViewAction toSimpleWebView(@NonNull String url, String title) {
    return new SimpleWebViewAction(url, title);
  }

  /**
   * Carries paymentStatus and invoiceId, which the constructor sets, plus six optional arguments
   * that its getters and getArguments read; those six reach the map only through direct access to
   * argumentMap, so on a new instance they read as null, or false for isCod.
   */
  public static class PaymentDetailsAction implements NavDirections {
    /**
     * Raw map from argument name to value; being public and mutable, anything holding the action
     * can add or remove entries, and a value of the wrong type fails with ClassCastException only
     * when a getter or getArguments casts it.
     */
    public final HashMap argumentMap = new HashMap<>();

    /**
     * Each required value is checked before it is stored, and the first null found throws, so
     * paymentStatus is the one reported when both are null.
     */
    public PaymentDetailsAction(@NonNull String paymentStatus, @NonNull String invoiceId) {
      if (paymentStatus == null) {
        throw new IllegalArgumentException(
            "Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("paymentStatus", paymentStatus);
      if (invoiceId == null) {
        throw new IllegalArgumentException(
            "Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("invoiceId", invoiceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so edits to argumentMap after one call show up in
      // the next; required keys are copied only when present, while optional keys get a default
      // when absent.
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("paymentStatus")) {
        String paymentStatus = (String) argumentMap.get("paymentStatus");
        __result.putString("paymentStatus", paymentStatus);
      }
      if (argumentMap.containsKey("payment")) {
        Payment payment = (Payment) argumentMap.get("payment");
        // The test is on the declared class, not on the instance: if Payment is Parcelable, or the
        // value is null, it goes in as a Parcelable; otherwise a Serializable Payment is stored
        // that way, and a class that is neither throws UnsupportedOperationException, which can
        // only happen for a non-null value with the key present.
        if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
          __result.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
        } else if (Serializable.class.isAssignableFrom(Payment.class)) {
          __result.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
        } else {
          throw new UnsupportedOperationException(Payment.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset payment is written as an explicit null entry, so the receiving screen sees the
        // key with no value instead of a missing key.
        __result.putSerializable("payment", null);
      }
      if (argumentMap.containsKey("invoiceId")) {
        String invoiceId = (String) argumentMap.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      }
      if (argumentMap.containsKey("pageType")) {
        String pageType = (String) argumentMap.get("pageType");
        __result.putString("pageType", pageType);
      } else {
        __result.putString("pageType", null);
      }
      if (argumentMap.containsKey("isCod")) {
        // The stored Boolean is unboxed here; when the key is absent the else branch writes false,
        // which matches what isCod() reports.
        boolean isCod = (Boolean) argumentMap.get("isCod");
        __result.putBoolean("isCod", isCod);
      } else {
        __result.putBoolean("isCod", false);
      }
      if (argumentMap.containsKey("shipmentType")) {
        String shipmentType = (String) argumentMap.get("shipmentType");
        __result.putString("shipmentType", shipmentType);
      } else {
        __result.putString("shipmentType", null);
      }
      if (argumentMap.containsKey("hash")) {
        String hash = (String) argumentMap.get("hash");
        __result.putString("hash", hash);
      } else {
        __result.putString("hash", null);
      }
      if (argumentMap.containsKey("key")) {
        String key = (String) argumentMap.get("key");
        __result.putString("key", key);
      } else {
        __result.putString("key", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; NavController looks it up in the current navigation
      // graph to find the destination, and the same id is folded into equals, hashCode and
      // toString.
      return R.id.action_to_paymentDetailsActivity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPaymentStatus() {
      return (String) argumentMap.get("paymentStatus");
    }

    @SuppressWarnings("unchecked")
    public Payment getPayment() {
      return (Payment) argumentMap.get("payment");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getInvoiceId() {
      return (String) argumentMap.get("invoiceId");
    }

    @SuppressWarnings("unchecked")
    public String getPageType() {
      return (String) argumentMap.get("pageType");
    }

    @SuppressWarnings("unchecked")
    public boolean isCod() {
      // Boolean.TRUE.equals avoids unboxing, so an absent key, a null value and any non-Boolean
      // value all read as false.
      return Boolean.TRUE.equals(argumentMap.get("isCod"));
    }

    @SuppressWarnings("unchecked")
    public String getShipmentType() {
      return (String) argumentMap.get("shipmentType");
    }

    @SuppressWarnings("unchecked")
    public String getHash() {
      return (String) argumentMap.get("hash");
    }

    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) argumentMap.get("key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PaymentDetailsAction that = (PaymentDetailsAction) object;
      // For each argument, key presence must match first and only then are the values compared,
      // with null equal to null; so an action whose map lacks pageType differs from one holding
      // pageType as null, even though their getters and hashCode agree.
      if (argumentMap.containsKey("paymentStatus") != that.argumentMap.containsKey("paymentStatus")) {
        return false;
      }
      if (getPaymentStatus() != null ? !getPaymentStatus().equals(that.getPaymentStatus()) : that.getPaymentStatus() != null) {
        return false;
      }
      if (argumentMap.containsKey("payment") != that.argumentMap.containsKey("payment")) {
        return false;
      }
      if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
        return false;
      }
      if (argumentMap.containsKey("invoiceId") != that.argumentMap.containsKey("invoiceId")) {
        return false;
      }
      if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
        return false;
      }
      if (argumentMap.containsKey("pageType") != that.argumentMap.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (argumentMap.containsKey("isCod") != that.argumentMap.containsKey("isCod")) {
        return false;
      }
      // Compared as primitives through isCod(), so a stored null and a stored false count as the
      // same value once both keys are present.
      if (isCod() != that.isCod()) {
        return false;
      }
      if (argumentMap.containsKey("shipmentType") != that.argumentMap.containsKey("shipmentType")) {
        return false;
      }
      if (getShipmentType() != null ? !getShipmentType().equals(that.getShipmentType()) : that.getShipmentType() != null) {
        return false;
      }
      if (argumentMap.containsKey("hash") != that.argumentMap.containsKey("hash")) {
        return false;
      }
      if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
        return false;
      }
      if (argumentMap.containsKey("key") != that.argumentMap.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      //noinspection RedundantIfStatement
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same values equals compares, each null counting as 0, through result = 31 *
      // result + h in wrapping int arithmetic; key presence is left out, which still keeps equal
      // actions hashing equally.
      int result = 1;
      result = 31 * result + (getPaymentStatus() != null ? getPaymentStatus().hashCode() : 0);
      result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      // isCod contributes 1 or 0 directly instead of a Boolean hash.
      result = 31 * result + (isCod() ? 1 : 0);
      result = 31 * result + (getShipmentType() != null ? getShipmentType().hashCode() : 0);
      result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every getter value after the action id, printing null for unset arguments and false
      // for an unset isCod.
      return "ActionToPaymentDetailsActivity(actionId=" + getActionId() + "){" +
          "paymentStatus=" + getPaymentStatus() +
          ", payment=" + getPayment() +
          ", invoiceId=" + getInvoiceId() +
          ", pageType=" + getPageType() +
          ", isCod=" + isCod() +
          ", shipmentType=" + getShipmentType() +
          ", hash=" + getHash() +
          ", key=" + getKey() +
          "}";
    }
  }

  /**
   * Requires invoiceId; pageType is set through setPageType, and payment, urlDanaBinding,
   * paymentMethod and guestShipmentCreated have getters only, so they read as null unless put into
   * argumentMap directly.
   */
  public static class PaymentMethodAction implements NavDirections {
    /**
     * Same raw name-to-value map as in PaymentDetailsAction, except that pageType here holds a
     * PaymentMethodPageType rather than a String.
     */
    public final HashMap argumentMap = new HashMap<>();

    public PaymentMethodAction(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException(
            "Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("invoiceId", invoiceId);
    }

    @NonNull
    public PaymentMethodAction setPageType(PaymentMethodPageType pageType) {
      // Stores the value even when it is null, which marks the key as present: equals then tells
      // it apart from an action where setPageType was never called, while getArguments writes null
      // in both cases. Returning this lets the call be chained after the factory.
      this.argumentMap.put("pageType", pageType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Same scheme as PaymentDetailsAction: object-typed arguments choose Parcelable or
      // Serializable by their declared class, Strings go in with putString, and each absent
      // optional key is written as null.
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("payment")) {
        Payment payment = (Payment) argumentMap.get("payment");
        if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
          __result.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
        } else if (Serializable.class.isAssignableFrom(Payment.class)) {
          __result.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
        } else {
          throw new UnsupportedOperationException(Payment.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("payment", null);
      }
      if (argumentMap.containsKey("pageType")) {
        PaymentMethodPageType pageType = (PaymentMethodPageType) argumentMap.get("pageType");
        // A null pageType takes the Parcelable branch whatever its class is, so the exception
        // below can arise only for a non-null value.
        if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
          __result.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
          __result.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
        } else {
          throw new UnsupportedOperationException(PaymentMethodPageType.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("pageType", null);
      }
      // invoiceId has no default branch because the constructor always stores it; the key is
      // missing only if it was removed through the public map.
      if (argumentMap.containsKey("invoiceId")) {
        String invoiceId = (String) argumentMap.get("invoiceId");
        __result.putString("invoiceId", invoiceId);
      }
      if (argumentMap.containsKey("urlDanaBinding")) {
        String urlDanaBinding = (String) argumentMap.get("urlDanaBinding");
        __result.putString("urlDanaBinding", urlDanaBinding);
      } else {
        __result.putString("urlDanaBinding", null);
      }
      if (argumentMap.containsKey("paymentMethod")) {
        String paymentMethod = (String) argumentMap.get("paymentMethod");
        __result.putString("paymentMethod", paymentMethod);
      } else {
        __result.putString("paymentMethod", null);
      }
      if (argumentMap.containsKey("guestShipmentCreated")) {
        GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) argumentMap.get("guestShipmentCreated");
        // guestShipmentCreated follows the same declared-class rule as payment and pageType,
        // including the explicit null written when it is unset.
        if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
          __result.putParcelable("guestShipmentCreated", (Parcelable) Parcelable.class.cast(guestShipmentCreated));
        } else if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
          __result.putSerializable("guestShipmentCreated", (Serializable) Serializable.class.cast(guestShipmentCreated));
        } else {
          throw new UnsupportedOperationException(GuestShipmentCreated.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("guestShipmentCreated", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action; NavController resolves it against the navigation graph to
      // reach the payment method screen.
      return R.id.action_to_paymentMethodActivity;
    }

    @SuppressWarnings("unchecked")
    public Payment getPayment() {
      return (Payment) argumentMap.get("payment");
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodPageType getPageType() {
      return (PaymentMethodPageType) argumentMap.get("pageType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getInvoiceId() {
      return (String) argumentMap.get("invoiceId");
    }

    @SuppressWarnings("unchecked")
    public String getUrlDanaBinding() {
      return (String) argumentMap.get("urlDanaBinding");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentMethod() {
      return (String) argumentMap.get("paymentMethod");
    }

    @SuppressWarnings("unchecked")
    public GuestShipmentCreated getGuestShipmentCreated() {
      return (GuestShipmentCreated) argumentMap.get("guestShipmentCreated");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PaymentMethodAction that = (PaymentMethodAction) object;
      // Presence is checked before values for each of the six arguments, so an explicit
      // setPageType(null) does not equal an action whose pageType was never set.
      if (argumentMap.containsKey("payment") != that.argumentMap.containsKey("payment")) {
        return false;
      }
      if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
        return false;
      }
      if (argumentMap.containsKey("pageType") != that.argumentMap.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (argumentMap.containsKey("invoiceId") != that.argumentMap.containsKey("invoiceId")) {
        return false;
      }
      if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
        return false;
      }
      if (argumentMap.containsKey("urlDanaBinding") != that.argumentMap.containsKey("urlDanaBinding")) {
        return false;
      }
      if (getUrlDanaBinding() != null ? !getUrlDanaBinding().equals(that.getUrlDanaBinding()) : that.getUrlDanaBinding() != null) {
        return false;
      }
      if (argumentMap.containsKey("paymentMethod") != that.argumentMap.containsKey("paymentMethod")) {
        return false;
      }
      if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
        return false;
      }
      if (argumentMap.containsKey("guestShipmentCreated") != that.argumentMap.containsKey("guestShipmentCreated")) {
        return false;
      }
      if (getGuestShipmentCreated() != null ? !getGuestShipmentCreated().equals(that.getGuestShipmentCreated()) : that.getGuestShipmentCreated() != null) {
        return false;
      }
      //noinspection RedundantIfStatement
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Hash of the six argument values and the action id in the order equals uses; an unset
      // argument and a null one both contribute 0.
      int result = 1;
      result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
      result = 31 * result + (getUrlDanaBinding() != null ? getUrlDanaBinding().hashCode() : 0);
      result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
      result = 31 * result + (getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints each getter value after the action id, with null for arguments that were never set.
      return "ActionToPaymentMethodActivity(actionId=" + getActionId() + "){" +
          "payment=" + getPayment() +
          ", pageType=" + getPageType() +
          ", invoiceId=" + getInvoiceId() +
          ", urlDanaBinding=" + getUrlDanaBinding() +
          ", paymentMethod=" + getPaymentMethod() +
          ", guestShipmentCreated=" + getGuestShipmentCreated() +
          "}";
    }
  }

  /**
   * Two String arguments, both placed in the map by the constructor, so every instance built
   * through it has both keys and getArguments writes both.
   */
  public static class SimpleWebViewAction implements NavDirections {
    public final HashMap argumentMap = new HashMap<>();

    /**
     * title is stored as given, including null, so the title key is present on every instance.
     */
    public SimpleWebViewAction(@NonNull String url, String title) {
      if (url == null) {
        throw new IllegalArgumentException(
            "Argument \"url\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("url", url);
      argumentMap.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // No defaults are needed because the constructor puts both keys; the containsKey checks
      // matter only if argumentMap is edited from outside.
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("url")) {
        String url = (String) argumentMap.get("url");
        __result.putString("url", url);
      }
      if (argumentMap.containsKey("title")) {
        String title = (String) argumentMap.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action; NavController looks it up to reach the web view screen.
      return R.id.action_to_simpleWebViewActivity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUrl() {
      // The non-null promise holds because the constructor rejects a null url, unless the entry is
      // replaced through argumentMap.
      return (String) argumentMap.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) argumentMap.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SimpleWebViewAction that = (SimpleWebViewAction) object;
      // Key presence is compared before each value, as in the other actions; with both keys always
      // set by the constructor, this reduces to comparing url, title and action id.
      if (argumentMap.containsKey("url") != that.argumentMap.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argumentMap.containsKey("title") != that.argumentMap.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      //noinspection RedundantIfStatement
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // With url u, title null and action id a, result goes 1, then 31 + u.hashCode(), then 31 *
      // (31 + u.hashCode()) + 0, then 31 times that plus a, all in wrapping int arithmetic.
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For url u, a null title and action id a this gives
      // ActionToSimpleWebViewActivity(actionId=a){url=u, title=null}.
      return "ActionToSimpleWebViewActivity(actionId=" + getActionId() + "){" +
          "url=" + getUrl() +
          ", title=" + getTitle() +
          "}";
    }
  }
}
