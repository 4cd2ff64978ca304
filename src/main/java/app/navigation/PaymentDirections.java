/*
 * Builds navigation actions for two payment screens. Static factories create action objects that
 * keep their arguments in a key-to-value map, and a navigation controller reads each action's ID
 * and the Bundle from getArguments() to move to the target screen. Each constructor checks its
 * required arguments and stores them. Optional ones are added afterwards with chained setters, so
 * every setter must run before getArguments() is read. getArguments() turns the map into a fresh
 * Bundle, choosing Parcelable or Serializable for object values, and equals, hashCode and toString
 * read the same map through the getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.payment.entity.Payment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only two static factories and the two nested action types, with no state of its own.
 */
public class PaymentDirections {
    /**
     * Returns a new action on each call. A null payment or method type makes the constructor throw
     * IllegalArgumentException, so no action is returned.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static ToHowToPayAction toHowToPay(@NonNull Payment payment,
            @NonNull String paymentMethodType) {
        return new ToHowToPayAction(payment, paymentMethodType);
    }

    /**
     * Only the status and invoice ID are required. Payment and page type can be chained on
     * afterwards, as in toPaymentDetails(status, id).setPageType(type).setPayment(payment).
     */
    @NonNull
    public static ToPaymentDetailsAction toPaymentDetails(@NonNull String paymentStatus,
            @NonNull String invoiceId) {
        return new ToPaymentDetailsAction(paymentStatus, invoiceId);
    }

    /**
     * Action to the how-to-pay screen with exactly two arguments, both required. No optional keys
     * are read or written.
     */
    @SuppressWarnings("unused")
    public static class ToHowToPayAction
            implements
            NavDirections {
        /**
         * The keys double as the Bundle keys. A key counts as present once it has been put, even
         * with a null value, and the containsKey checks in getArguments and equals depend on that.
         * The field is public, so the map can still be changed after construction.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Each argument is checked and then stored in turn. A null method type throws after
         * payment is already in the map, but the half-built object is never handed out.
         */
        private ToHowToPayAction(@NonNull Payment payment,
                @NonNull String paymentMethodType) {
            if (payment == null) {
                throw new IllegalArgumentException(
                        "Argument \"payment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("payment", payment);
            if (paymentMethodType == null) {
                throw new IllegalArgumentException(
                        "Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentMethodType", paymentMethodType);
        }

        @NonNull
        public Payment getPayment() {
            // The map is raw, so the type is only checked by this cast. A value of another type
            // put through the public map would throw ClassCastException here.
            return (Payment) this.arguments.get("payment");
        }

        @NonNull
        public String getPaymentMethodType() {
            return (String) this.arguments.get("paymentMethodType");
        }

        @Override
        public int getActionId() {
            // Resource ID of this action in the navigation graph. equals and hashCode include it.
            return R.id.action_to_howToPayActivity;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so any change to the map shows up in the next
            // call.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("payment")) {
                Payment payment = (Payment) this.arguments.get("payment");
                // Payment's class is fixed, so every call takes the same branch for a non-null
                // value. A null value always takes the Parcelable branch, because casting null
                // succeeds for any type.
                if (Parcelable.class.isAssignableFrom(Payment.class)
                        || payment == null) {
                    __result.putParcelable("payment",
                            (Parcelable) Parcelable.class.cast(payment));
                } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                    __result.putSerializable("payment",
                            (Serializable) Serializable.class.cast(payment));
                } else {
                    // Reached only when the value is non-null and Payment is neither Parcelable
                    // nor Serializable.
                    throw new UnsupportedOperationException(
                            Payment.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("paymentMethodType")) {
                __result.putString("paymentMethodType",
                        (String) this.arguments.get("paymentMethodType"));
            }
            return __result;
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Checks key by key that each key is present in both maps or in neither, then that the
            // values match. Two null values count as equal. The action IDs are compared last.
            ToHowToPayAction that = (ToHowToPayAction) object;
            if (this.arguments.containsKey("payment") != that.arguments
                    .containsKey("payment")) {
                return false;
            }
            if (getPayment() != null ? !getPayment().equals(that.getPayment())
                    : that.getPayment() != null) {
                return false;
            }
            if (this.arguments.containsKey(
                    "paymentMethodType") != that.arguments
                    .containsKey("paymentMethodType")) {
                return false;
            }
            if (getPaymentMethodType() != null
                    ? !getPaymentMethodType().equals(that.getPaymentMethodType())
                    : that.getPaymentMethodType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses a 31-multiplier fold over the same values equals compares, so equal actions
            // hash alike. With both values null and action ID A, the result goes 1, then 31, then
            // 961, and ends at 961*31+A = 29791+A.
            int result = 1;
            result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
            result = 31 * result +
                    (getPaymentMethodType() != null ? getPaymentMethodType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToHowToPayActivity(actionId=" + getActionId() +
                    "){" +
                    "payment=" + getPayment() +
                    ", paymentMethodType=" + getPaymentMethodType() +
                    "}";
        }
    }

    /**
     * Action to the payment details screen with two required arguments and six optional ones.
     * getArguments fills in defaults for any optional key that is absent.
     */
    @SuppressWarnings("unused")
    public static class ToPaymentDetailsAction
            implements
            NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Arguments are checked and stored in order, so a null invoice ID throws after the status
         * has been stored.
         */
        private ToPaymentDetailsAction(@NonNull String paymentStatus,
                @NonNull String invoiceId) {
            if (paymentStatus == null) {
                throw new IllegalArgumentException(
                        "Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentStatus", paymentStatus);
            if (invoiceId == null) {
                throw new IllegalArgumentException(
                        "Argument \"invoiceId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoiceId", invoiceId);
        }

        /**
         * Storing null still makes the key present. That changes equals, and getArguments then
         * writes a null Parcelable rather than the null Serializable used when payment was never
         * set.
         */
        @NonNull
        public ToPaymentDetailsAction setPayment(Payment payment) {
            this.arguments.put("payment", payment);
            return this;
        }

        /**
         * The same presence rule applies. After setPageType(null) the action no longer equals one
         * where the page type was never set, although both Bundles hold a null pageType.
         */
        @NonNull
        public ToPaymentDetailsAction setPageType(String pageType) {
            this.arguments.put("pageType", pageType);
            return this;
        }

        @NonNull
        public String getPaymentStatus() {
            return (String) this.arguments.get("paymentStatus");
        }

        @Override
        public int getActionId() {
            return R.id.action_to_paymentDetailsActivity;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Each of the six optional keys is written even when it is unset, so the receiving
            // screen finds all of them in the Bundle.
            final Bundle bundle = new Bundle();
            if (this.arguments.containsKey("paymentStatus")) {
                bundle.putString("paymentStatus", (String) this.arguments.get("paymentStatus"));
            }
            if (this.arguments.containsKey("payment")) {
                final Payment payment = (Payment) this.arguments.get("payment");
                // As in ToHowToPayAction, the branch depends only on Payment's class, except that
                // a null value always goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(Payment.class)
                        || payment == null) {
                    bundle.putParcelable("payment",
                            (Parcelable) Parcelable.class.cast(payment));
                } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                    bundle.putSerializable("payment",
                            (Serializable) Serializable.class.cast(payment));
                } else {
                    throw new UnsupportedOperationException(
                            Payment.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An absent payment becomes an explicit null entry under the same key.
                bundle.putSerializable("payment", null);
            }
            if (this.arguments.containsKey("invoiceId")) {
                bundle.putString("invoiceId", (String) this.arguments.get("invoiceId"));
            }
            if (this.arguments.containsKey("pageType")) {
                bundle.putString("pageType", (String) this.arguments.get("pageType"));
            } else {
                bundle.putString("pageType", null);
            }
            if (this.arguments.containsKey("isCod")) {
                // The value is unboxed here, so a key that is present with a null value throws
                // NullPointerException. isCod() returns false for that same value.
                bundle.putBoolean("isCod", (Boolean) this.arguments.get("isCod"));
            } else {
                // An absent isCod becomes false, matching isCod().
                bundle.putBoolean("isCod", false);
            }
            // shipmentType, hash and key follow the pageType pattern: the stored string if the key
            // is present, otherwise an explicit null.
            if (this.arguments.containsKey("shipmentType")) {
                bundle.putString("shipmentType", (String) this.arguments.get("shipmentType"));
            } else {
                bundle.putString("shipmentType", null);
            }
            if (this.arguments.containsKey("hash")) {
                bundle.putString("hash", (String) this.arguments.get("hash"));
            } else {
                bundle.putString("hash", null);
            }
            if (this.arguments.containsKey("key")) {
                bundle.putString("key", (String) this.arguments.get("key"));
            } else {
                bundle.putString("key", null);
            }
            return bundle;
        }

        @NonNull
        public String getInvoiceId() {
            return (String) this.arguments.get("invoiceId");
        }

        public String getPageType() {
            return (String) this.arguments.get("pageType");
        }

        public boolean isCod() {
            // Falls back to the same default that getArguments() uses when unset
            Boolean isCod = (Boolean) this.arguments.get("isCod");
            return isCod != null && isCod;
        }

        public String getShipmentType() {
            return (String) this.arguments.get("shipmentType");
        }

        public String getHash() {
            return (String) this.arguments.get("hash");
        }

        public String getKey() {
            return (String) this.arguments.get("key");
        }

        public Payment getPayment() {
            return (Payment) this.arguments.get("payment");
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Each key is compared for presence first and then for value, with nulls equal to each
            // other. isCod is compared through isCod(), so once both keys are present a stored
            // null and a stored false compare equal.
            final ToPaymentDetailsAction that = (ToPaymentDetailsAction) object;
            if (this.arguments.containsKey("paymentStatus") != that.arguments
                    .containsKey("paymentStatus")) {
                return false;
            }
            if (getPaymentStatus() != null
                    ? !getPaymentStatus().equals(that.getPaymentStatus())
                    : that.getPaymentStatus() != null) {
                return false;
            }
            if (this.arguments.containsKey("payment") != that.arguments
                    .containsKey("payment")) {
                return false;
            }
            if (getPayment() != null ? !getPayment().equals(that.getPayment())
                    : that.getPayment() != null) {
                return false;
            }
            if (this.arguments.containsKey("invoiceId") != that.arguments
                    .containsKey("invoiceId")) {
                return false;
            }
            if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId())
                    : that.getInvoiceId() != null) {
                return false;
            }
            if (this.arguments.containsKey("pageType") != that.arguments
                    .containsKey("pageType")) {
                return false;
            }
            if (getPageType() != null ? !getPageType().equals(that.getPageType())
                    : that.getPageType() != null) {
                return false;
            }
            if (this.arguments.containsKey("isCod") != that.arguments
                    .containsKey("isCod")) {
                return false;
            }
            if (isCod() != that.isCod()) {
                return false;
            }
            if (this.arguments.containsKey("shipmentType") != that.arguments
                    .containsKey("shipmentType")) {
                return false;
            }
            if (getShipmentType() != null ? !getShipmentType().equals(that.getShipmentType())
                    : that.getShipmentType() != null) {
                return false;
            }
            if (this.arguments.containsKey("hash") != that.arguments
                    .containsKey("hash")) {
                return false;
            }
            if (getHash() != null ? !getHash().equals(that.getHash())
                    : that.getHash() != null) {
                return false;
            }
            if (this.arguments.containsKey("key") != that.arguments.containsKey("key")) {
                return false;
            }
            if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the eight argument values in a fixed order and then the action ID, with isCod
            // adding 1 or 0. When every value is null or false, the result is 31^9 plus the action
            // ID. That overflows int and wraps around as Java int arithmetic does, which does not
            // break consistency with equals.
            int result = 1;
            result = 31 * result + (getPaymentStatus() != null ? getPaymentStatus().hashCode() : 0);
            result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
            result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
            result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
            result = 31 * result + (isCod() ? 1 : 0);
            result = 31 * result + (getShipmentType() != null ? getShipmentType().hashCode() : 0);
            result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
            result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToPaymentDetailsActivity(actionId=" + getActionId() +
                    "){" +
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
}
