/*
 * Carries the arguments for a payment method screen in a string-keyed map and converts them to and
 * from an Android Bundle. Only invoiceId is required; payment, pageType, urlDanaBinding,
 * paymentMethod and guestShipmentCreated may be null or absent. Instances come from fromBundle or
 * from the nested Builder through the map-copying constructor. toBundle writes an instance out in
 * a form that fromBundle reads back. equals, hashCode and toString read through the getters.
 */
package app.payment.binding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.payment.entity.Payment;
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated;
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodActivityArgs {
  /**
   * Raw map keyed by argument name. fromBundle stores all six keys, while an instance made by the
   * Builder holds only invoiceId plus the keys whose setters were called.
   */
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  public PaymentMethodActivityArgs() {
  }

  /**
   * Unlike invoiceId, the object-valued keys payment, pageType and guestShipmentCreated are copied
   * even when their stored value is null, and absent optional keys are stored as null. Keys are
   * read in order, so a type problem with payment surfaces before a missing invoiceId does.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static app.payment.binding.PaymentMethodActivityArgs fromBundle(@NonNull Bundle bundle) {
    app.payment.binding.PaymentMethodActivityArgs __result = new app.payment.binding.PaymentMethodActivityArgs();
    // Sets the loader used to unparcel Payment, PaymentMethodPageType and GuestShipmentCreated
    // values before any get call reads them.
    bundle.setClassLoader(app.payment.binding.PaymentMethodActivityArgs.class.getClassLoader());
    if (bundle.containsKey("payment")) {
      // The check depends only on the declared type, not on the value. The cast on the next line
      // throws ClassCastException if the stored value has another type.
      if (Parcelable.class.isAssignableFrom(Payment.class) || Serializable.class.isAssignableFrom(Payment.class)) {
        Payment payment = (Payment) bundle.get("payment");
        __result.arguments.put("payment", payment);
      } else {
        throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("payment", null);
    }
    if (bundle.containsKey("pageType")) {
      if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
        PaymentMethodPageType pageType = (PaymentMethodPageType) bundle.get("pageType");
        __result.arguments.put("pageType", pageType);
      } else {
        throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("pageType", null);
    }
    if (bundle.containsKey("invoiceId")) {
      String invoiceId;
      // getString yields null when the stored value is not a String, so a wrong-typed invoiceId is
      // rejected below as a null value.
      invoiceId = bundle.getString("invoiceId");
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("urlDanaBinding")) {
      String urlDanaBinding;
      urlDanaBinding = bundle.getString("urlDanaBinding");
      __result.arguments.put("urlDanaBinding", urlDanaBinding);
    } else {
      __result.arguments.put("urlDanaBinding", null);
    }
    if (bundle.containsKey("paymentMethod")) {
      String paymentMethod;
      paymentMethod = bundle.getString("paymentMethod");
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      __result.arguments.put("paymentMethod", null);
    }
    if (bundle.containsKey("guestShipmentCreated")) {
      if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
        GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) bundle.get("guestShipmentCreated");
        __result.arguments.put("guestShipmentCreated", guestShipmentCreated);
      } else {
        throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("guestShipmentCreated", null);
    }
    return __result;
  }

  public GuestShipmentCreated getGuestShipmentCreated() {
    return (GuestShipmentCreated) arguments.get("guestShipmentCreated");
  }

  /**
   * Non-null for instances from fromBundle or the Builder, since both reject a null invoiceId. It
   * can be null only for an instance built from a map without that key through the HashMap
   * constructor.
   */
  @NonNull
  public String getInvoiceId() {
    return (String) arguments.get("invoiceId");
  }

  public PaymentMethodPageType getPageType() {
    return (PaymentMethodPageType) arguments.get("pageType");
  }

  public Payment getPayment() {
    return (Payment) arguments.get("payment");
  }

  /**
   * Checks key presence before the value for each of the six keys. So an instance from fromBundle,
   * which stores every absent optional key as null, does not equal a Builder-made instance that
   * never set that key, even though both getters return null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    app.payment.binding.PaymentMethodActivityArgs that = (app.payment.binding.PaymentMethodActivityArgs) object;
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
    return true;
  }

  public String getPaymentMethod() {
    return (String) arguments.get("paymentMethod");
  }

  public String getUrlDanaBinding() {
    return (String) arguments.get("urlDanaBinding");
  }

  /**
   * For the five optional keys, writes an explicit null when a key is absent, so fromBundle later
   * finds every key present. invoiceId is written only when the map holds it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("payment")) {
      Payment payment = (Payment) arguments.get("payment");
      // A null value always takes the putParcelable branch, because casting null to Parcelable
      // succeeds whatever the type. A non-null value goes to putParcelable if the type is
      // Parcelable, otherwise to putSerializable if the type is Serializable.
      if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
        __result.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
      } else if (Serializable.class.isAssignableFrom(Payment.class)) {
        __result.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
      } else {
        throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent payment is written as a null under its key, so the key exists in the bundle and
      // fromBundle reads it back as present with a null value.
      __result.putSerializable("payment", (Serializable) null);
    }
    if (arguments.containsKey("pageType")) {
      PaymentMethodPageType pageType = (PaymentMethodPageType) arguments.get("pageType");
      if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
        __result.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
      } else if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
        __result.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
      } else {
        throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("pageType", (Serializable) null);
    }
    // The only key without a fallback: if the map lacks invoiceId, the bundle lacks it too, and
    // fromBundle on that bundle throws IllegalArgumentException.
    if (arguments.containsKey("invoiceId")) {
      String invoiceId = (String) arguments.get("invoiceId");
      __result.putString("invoiceId", invoiceId);
    }
    if (arguments.containsKey("urlDanaBinding")) {
      String urlDanaBinding = (String) arguments.get("urlDanaBinding");
      __result.putString("urlDanaBinding", urlDanaBinding);
    } else {
      __result.putString("urlDanaBinding", null);
    }
    if (arguments.containsKey("paymentMethod")) {
      String paymentMethod = (String) arguments.get("paymentMethod");
      __result.putString("paymentMethod", paymentMethod);
    } else {
      __result.putString("paymentMethod", null);
    }
    if (arguments.containsKey("guestShipmentCreated")) {
      GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) arguments.get("guestShipmentCreated");
      if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
        __result.putParcelable("guestShipmentCreated", (Parcelable) Parcelable.class.cast(guestShipmentCreated));
      } else if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
        __result.putSerializable("guestShipmentCreated", (Serializable) Serializable.class.cast(guestShipmentCreated));
      } else {
        throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("guestShipmentCreated", (Serializable) null);
    }
    return __result;
  }

  /**
   * Uses the same 31-based fold over the six getter values, starting at 1, with 0 for null. Key
   * presence is ignored, so a Builder-made instance and a fromBundle instance that equals tells
   * apart can still share a hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + ((getPayment() != null ? getPayment().hashCode() : 0));
    result = 31 * result + ((getPageType() != null ? getPageType().hashCode() : 0));
    result = 31 * result + ((getInvoiceId() != null ? getInvoiceId().hashCode() : 0));
    result = 31 * result + ((getUrlDanaBinding() != null ? getUrlDanaBinding().hashCode() : 0));
    result = 31 * result + ((getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0));
    result = 31 * result + ((getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "PaymentMethodActivityArgs{"
        + "payment=" + getPayment()
        + ", pageType=" + getPageType()
        + ", invoiceId=" + getInvoiceId()
        + ", urlDanaBinding=" + getUrlDanaBinding()
        + ", paymentMethod=" + getPaymentMethod()
        + ", guestShipmentCreated=" + getGuestShipmentCreated()
        + "}";
  }

  /**
   * Collects arguments for a new instance, starting with the required invoiceId. Only pageType,
   * payment and paymentMethod have setters, so urlDanaBinding and guestShipmentCreated stay out of
   * the map and read back as null.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    /**
     * Checks invoiceId at runtime, because the NonNull annotation does not by itself reject a null
     * argument.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String invoiceId) {
      if (invoiceId == null) {
        throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invoiceId", invoiceId);
    }

    /**
     * Hands the map to the copying constructor, so setters called after build do not change the
     * returned instance, although the value objects themselves are shared.
     */
    @NonNull
    public app.payment.binding.PaymentMethodActivityArgs build() {
      app.payment.binding.PaymentMethodActivityArgs result = new app.payment.binding.PaymentMethodActivityArgs(arguments);
      return result;
    }

    /**
     * Stores the value even when it is null, which makes the key present. Each setter returns this
     * for chaining, and a repeated call replaces the earlier value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public app.payment.binding.PaymentMethodActivityArgs.Builder setPageType(PaymentMethodPageType pageType) {
      this.arguments.put("pageType", pageType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public app.payment.binding.PaymentMethodActivityArgs.Builder setPayment(Payment payment) {
      this.arguments.put("payment", payment);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public app.payment.binding.PaymentMethodActivityArgs.Builder setPaymentMethod(
        String paymentMethod) {
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }
  }

  /**
   * Copies every entry with putAll and does not keep the given map, so later changes to that map
   * do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  public PaymentMethodActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
