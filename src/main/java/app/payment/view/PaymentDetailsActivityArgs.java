/*
 * Carries the arguments for the payment details screen in an untyped map keyed by argument name.
 * paymentStatus and invoiceId are required non-null strings; payment, pageType, isCod,
 * shipmentType, hash and key are optional. fromBundle reads a Bundle, rejects missing or null
 * required values, and stores absent optional values as null or false. toBundle writes the map
 * back out. The Builder starts from the two required strings and adds only the values whose
 * setters are called. The getters cast entries back out, and equals also compares which keys are
 * present.
 */
package app.payment.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.payment.entity.Payment;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsActivityArgs {
    /**
     * Shared by every accessor. After fromBundle it holds all eight keys; after the Builder it
     * holds the two required keys plus only those whose setters were called.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so every String and Payment getter returns null and isCod returns
     * false.
     */
    public PaymentDetailsActivityArgs() {
    }

    public PaymentDetailsActivityArgs(HashMap argumentsMap) {
        // Copies the mappings, so later Builder setters do not change this instance; a null map
        // throws NullPointerException.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PaymentDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
        PaymentDetailsActivityArgs __outArgs = new PaymentDetailsActivityArgs();
        // Lets the bundle recreate the app's Payment class when it reads that value.
        bundle.setClassLoader(PaymentDetailsActivityArgs.class.getClassLoader());
        if (bundle.containsKey("paymentStatus")) {
            String paymentStatus;
            // getString returns null for a null value and also for a non-String value, so both are
            // rejected below.
            paymentStatus = bundle.getString("paymentStatus");
            if (paymentStatus == null) {
                throw new IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
            }
            __outArgs.arguments.put("paymentStatus", paymentStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"paymentStatus\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("payment")) {
            // This tests the Payment class, not the value. Unlike the required strings, a present
            // key that holds null is accepted and stored as null.
            if (Parcelable.class.isAssignableFrom(Payment.class) || Serializable.class.isAssignableFrom(Payment.class)) {
                // bundle.get returns Object; a value of another type under this key throws
                // ClassCastException.
                Payment payment = (Payment) bundle.get("payment");
                __outArgs.arguments.put("payment", payment);
            } else {
                throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent optional values are stored as explicit null entries, so after fromBundle
            // every key is present for equals and toBundle.
            __outArgs.arguments.put("payment", null);
        }
        if (bundle.containsKey("invoiceId")) {
            String invoiceId;
            invoiceId = bundle.getString("invoiceId");
            if (invoiceId == null) {
                throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
            }
            __outArgs.arguments.put("invoiceId", invoiceId);
        } else {
            throw new IllegalArgumentException("Required argument \"invoiceId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pageType")) {
            String pageType;
            pageType = bundle.getString("pageType");
            // Both a null value and a non-String value end up stored as null.
            __outArgs.arguments.put("pageType", pageType);
        } else {
            __outArgs.arguments.put("pageType", null);
        }
        if (bundle.containsKey("isCod")) {
            // A non-boolean value under this key reads as false.
            boolean isCod = bundle.getBoolean("isCod");
            __outArgs.arguments.put("isCod", isCod);
        } else {
            // Stores a real false entry, so containsKey("isCod") is true for every fromBundle
            // result.
            __outArgs.arguments.put("isCod", false);
        }
        if (bundle.containsKey("shipmentType")) {
            String shipmentType;
            shipmentType = bundle.getString("shipmentType");
            __outArgs.arguments.put("shipmentType", shipmentType);
        } else {
            __outArgs.arguments.put("shipmentType", null);
        }
        if (bundle.containsKey("hash")) {
            String hash;
            hash = bundle.getString("hash");
            // Like pageType, a missing or unreadable hash is stored as null.
            __outArgs.arguments.put("hash", hash);
        } else {
            __outArgs.arguments.put("hash", null);
        }
        if (bundle.containsKey("key")) {
            String key;
            key = bundle.getString("key");
            __outArgs.arguments.put("key", key);
        } else {
            __outArgs.arguments.put("key", null);
        }
        // All eight keys are present in the returned map.
        return __outArgs;
    }

    public String getHash() {
        // Returns null both when the key is absent and when it maps to null.
        return (String) arguments.get("hash");
    }

    @NonNull
    public String getInvoiceId() {
        // Can return null only for an instance whose map lacks the key, for example one made with
        // the empty constructor.
        return (String) arguments.get("invoiceId");
    }

    /**
     * Reads the stored Boolean. fromBundle always adds an isCod entry, but a Builder adds one only
     * through setIsCod; a missing entry reads as the default, false.
     */
    public boolean isCod() {
        return Boolean.TRUE.equals(arguments.get("isCod"));
    }

    public String getKey() {
        return (String) arguments.get("key");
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
        PaymentDetailsActivityArgs that = (PaymentDetailsActivityArgs) object;
        // Each key's presence is checked before its value. For example, a Builder instance without
        // setPayment and a fromBundle instance with payment stored as null both return null from
        // getPayment, yet they compare as unequal.
        if (arguments.containsKey("paymentStatus") != that.arguments.containsKey("paymentStatus")) {
            return false;
        }
        if (getPaymentStatus() != null ? !getPaymentStatus().equals(that.getPaymentStatus()) : that.getPaymentStatus() != null) {
            return false;
        }
        if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
            return false;
        }
        if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
            return false;
        }
        if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
            return false;
        }
        if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
            return false;
        }
        if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
            return false;
        }
        if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
            return false;
        }
        if (arguments.containsKey("isCod") != that.arguments.containsKey("isCod")) {
            return false;
        }
        // Compares the values after defaulting, so absent and false look the same here; the
        // presence check above still separates them.
        if (isCod() != that.isCod()) {
            return false;
        }
        if (arguments.containsKey("shipmentType") != that.arguments.containsKey("shipmentType")) {
            return false;
        }
        if (getShipmentType() != null ? !getShipmentType().equals(that.getShipmentType()) : that.getShipmentType() != null) {
            return false;
        }
        if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
            return false;
        }
        if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
            return false;
        }
        if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
            return false;
        }
        if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
            return false;
        }
        return true;
    }

    public String getPageType() {
        return (String) arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    public Payment getPayment() {
        // Returns null when there was no payment, when it was stored as null, or when the key is
        // absent.
        return (Payment) arguments.get("payment");
    }

    @NonNull
    public String getPaymentStatus() {
        return (String) arguments.get("paymentStatus");
    }

    @Override
    public int hashCode() {
        // Key presence is not hashed, which equals permits, because instances that differ only in
        // presence simply share a hash. Each of the eight steps multiplies by 31 and adds the
        // field's hash, wrapping on int overflow. For example, with paymentStatus and payment both
        // null, the first two steps give 31*(31*1+0)+0 = 961.
        int result = 1;
        result = 31 * result + (getPaymentStatus() != null ? getPaymentStatus().hashCode() : 0);
        result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
        result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
        result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
        result = 31 * result + (isCod() ? 1 : 0);
        result = 31 * result + (getShipmentType() != null ? getShipmentType().hashCode() : 0);
        result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        return result;
    }

    public String getShipmentType() {
        return (String) arguments.get("shipmentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Required strings are written only when present, so a bundle made from an empty instance
        // is later rejected by fromBundle.
        if (arguments.containsKey("paymentStatus")) {
            String paymentStatus = (String) arguments.get("paymentStatus");
            __outBundle.putString("paymentStatus", paymentStatus);
        }
        if (arguments.containsKey("payment")) {
            Payment payment = (Payment) arguments.get("payment");
            // A null payment always takes this branch, because Parcelable.class.cast(null) returns
            // null whatever the class is.
            if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
                __outBundle.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
            } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                __outBundle.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
            } else {
                throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent payment is still written as an explicit null, so the key always exists in
            // the bundle.
            __outBundle.putSerializable("payment", null);
        }
        if (arguments.containsKey("invoiceId")) {
            String invoiceId = (String) arguments.get("invoiceId");
            __outBundle.putString("invoiceId", invoiceId);
        }
        if (arguments.containsKey("pageType")) {
            String pageType = (String) arguments.get("pageType");
            __outBundle.putString("pageType", pageType);
        } else {
            // Absent optional strings are written as null, so fromBundle reads them back as null
            // entries.
            __outBundle.putString("pageType", null);
        }
        if (arguments.containsKey("isCod")) {
            // Unboxes the value; fromBundle and setIsCod store only non-null Booleans, but a null
            // placed through the map constructor would throw NullPointerException here.
            boolean isCod = (Boolean) arguments.get("isCod");
            __outBundle.putBoolean("isCod", isCod);
        } else {
            // With no entry, false is written, which matches what isCod() reports.
            __outBundle.putBoolean("isCod", false);
        }
        if (arguments.containsKey("shipmentType")) {
            String shipmentType = (String) arguments.get("shipmentType");
            __outBundle.putString("shipmentType", shipmentType);
        } else {
            __outBundle.putString("shipmentType", null);
        }
        if (arguments.containsKey("hash")) {
            String hash = (String) arguments.get("hash");
            __outBundle.putString("hash", hash);
        } else {
            __outBundle.putString("hash", null);
        }
        if (arguments.containsKey("key")) {
            String key = (String) arguments.get("key");
            __outBundle.putString("key", key);
        } else {
            __outBundle.putString("key", null);
        }
        // Every optional key is present in the result; the two required keys are present only if
        // the map held them.
        return __outBundle;
    }

    @Override
    public String toString() {
        // Built from the getters, so absent and null entries both print as null, and an absent
        // isCod prints false.
        return "PaymentDetailsActivityArgs{"
                + "paymentStatus=" + getPaymentStatus()
                + ", payment=" + getPayment()
                + ", invoiceId=" + getInvoiceId()
                + ", pageType=" + getPageType()
                + ", isCod=" + isCod()
                + ", shipmentType=" + getShipmentType()
                + ", hash=" + getHash()
                + ", key=" + getKey()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        /**
         * Kept separate from the built instance. build copies it, so one Builder can produce
         * several independent instances.
         */
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull String paymentStatus, @NonNull String invoiceId) {
            // @NonNull is not enforced at runtime, hence the explicit checks; a null paymentStatus
            // throws before invoiceId is examined.
            if (paymentStatus == null) {
                throw new IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentStatus", paymentStatus);
            if (invoiceId == null) {
                throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoiceId", invoiceId);
        }

        @NonNull
        public PaymentDetailsActivityArgs build() {
            // Passes the map to the copying constructor, so later setters on this Builder do not
            // affect the returned instance.
            PaymentDetailsActivityArgs result = new PaymentDetailsActivityArgs(arguments);
            return result;
        }

        @NonNull

        public Builder setHash(String hash) {
            // Stores the key even when hash is null, which equals treats differently from never
            // calling this setter.
            this.arguments.put("hash", hash);
            return this;
        }

        @NonNull

        public Builder setIsCod(boolean isCod) {
            // Autoboxing stores a non-null Boolean, which toBundle can unbox safely.
            this.arguments.put("isCod", isCod);
            return this;
        }

        @NonNull

        public Builder setKey(String key) {
            this.arguments.put("key", key);
            return this;
        }

        @NonNull

        public Builder setPayment(Payment payment) {
            // Calling this with null still creates the key, so the result differs in equals from
            // one where setPayment was never called.
            this.arguments.put("payment", payment);
            return this;
        }

        @NonNull

        public Builder setShipmentType(String shipmentType) {
            // Like the other setters, it overwrites any earlier value and returns this Builder for
            // chaining.
            this.arguments.put("shipmentType", shipmentType);
            return this;
        }
    }
}
