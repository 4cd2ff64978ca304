/*
 * Describes the navigation action to the payment details destination and turns its arguments into
 * the Bundle delivered there. The factory requires a payment status and an invoice id. The other
 * six arguments sit in the same private map only if stored. getArguments fills any absent one with
 * a default: null for the strings and the payment, false for isCod. Getters, equals, hashCode and
 * toString read that one map, so they match the Bundle, except that equals tells an absent key
 * apart from a stored null.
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

public class PaymentDetailsDirections {
    /**
     * Both strings must be non-null; the constructor throws IllegalArgumentException otherwise.
     */
    @NonNull
    public static PaymentDetailsDirections.ActionToPaymentDetails actionToPaymentDetails(@NonNull String paymentStatus,
            @NonNull String invoiceId) {
        return new PaymentDetailsDirections.ActionToPaymentDetails(paymentStatus, invoiceId);
    }

    /**
     * Action object passed to navigation. Its identity for equals and hashCode is the full
     * argument map plus the action id.
     */
    public static class ActionToPaymentDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToPaymentDetails(@NonNull String paymentStatus, @NonNull String invoiceId) {
            // paymentStatus is checked and stored first, so when both arguments are null the
            // exception names paymentStatus, not invoiceId.
            if (paymentStatus == null) {
                throw new IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("paymentStatus", paymentStatus);
                if (invoiceId == null) {
                    throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("invoiceId", invoiceId);
                }
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("paymentStatus")) {
                String paymentStatus = (String) this.arguments.get("paymentStatus");
                __outBundle.putString("paymentStatus", paymentStatus);
            }

            // The write method depends on the declared Payment type. Parcelable types and null
            // values use putParcelable, Serializable-only types use putSerializable, and a type
            // with neither throws UnsupportedOperationException at this point.
            if (this.arguments.containsKey("payment")) {
                Payment payment = (Payment) this.arguments.get("payment");
                if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
                    __outBundle.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
                } else {
                    if (!Serializable.class.isAssignableFrom(Payment.class)) {
                        throw new UnsupportedOperationException(
                                Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
                }
            } else {
                // An absent payment is written as an explicit null, so the payment key always
                // exists in the resulting Bundle.
                __outBundle.putSerializable("payment", null);
            }

            if (this.arguments.containsKey("invoiceId")) {
                String invoiceId = (String) this.arguments.get("invoiceId");
                __outBundle.putString("invoiceId", invoiceId);
            }

            // Each optional string is written even when absent, so the receiving side sees every
            // key. A missing pageType, shipmentType, hash or key becomes null.
            if (this.arguments.containsKey("pageType")) {
                String pageType = (String) this.arguments.get("pageType");
                __outBundle.putString("pageType", pageType);
            } else {
                String pageType = null;
                __outBundle.putString("pageType", pageType);
            }

            // isCod defaults to false when not stored, which is what the isCod getter returns for
            // a missing key.
            if (this.arguments.containsKey("isCod")) {
                boolean isCod = (boolean) this.arguments.get("isCod");
                __outBundle.putBoolean("isCod", isCod);
            } else {
                boolean isCod = false;
                __outBundle.putBoolean("isCod", isCod);
            }

            if (this.arguments.containsKey("shipmentType")) {
                String shipmentType = (String) this.arguments.get("shipmentType");
                __outBundle.putString("shipmentType", shipmentType);
            } else {
                String shipmentType = null;
                __outBundle.putString("shipmentType", shipmentType);
            }

            if (this.arguments.containsKey("hash")) {
                String hash = (String) this.arguments.get("hash");
                __outBundle.putString("hash", hash);
            } else {
                String hash = null;
                __outBundle.putString("hash", hash);
            }

            if (this.arguments.containsKey("key")) {
                String key = (String) this.arguments.get("key");
                __outBundle.putString("key", key);
            } else {
                String key = null;
                __outBundle.putString("key", key);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; it is compared last in equals
            // and added last in hashCode.
            return R.id.action_to_paymentDetailsActivity;
        }

        @NonNull
        public String getPaymentStatus() {
            return (String) this.arguments.get("paymentStatus");
        }

        /**
         * Returns null when no payment was stored, the same value getArguments writes for that
         * case.
         */
        public Payment getPayment() {
            return (Payment) this.arguments.get("payment");
        }

        @NonNull
        public String getInvoiceId() {
            return (String) this.arguments.get("invoiceId");
        }

        /**
         * Returns null both for a missing key and for a stored null; only equals tells the two
         * apart.
         */
        public String getPageType() {
            return (String) this.arguments.get("pageType");
        }

        public boolean isCod() {
            // Missing value falls back to the same default that getArguments() uses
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

        @Override public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            PaymentDetailsDirections.ActionToPaymentDetails that = (PaymentDetailsDirections.ActionToPaymentDetails) object;

            // Each field is compared twice, first whether the key is present and then the value. A
            // stored null and a missing key therefore count as different, even though they give
            // the same Bundle.
            if (this.arguments.containsKey("paymentStatus") != that.arguments.containsKey("paymentStatus")) {
                return false;
            }
            if (getPaymentStatus() != null ? !getPaymentStatus().equals(that.getPaymentStatus()) : that.getPaymentStatus() != null) {
                return false;
            }
            if (this.arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
                return false;
            }
            if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
                return false;
            }
            if (this.arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
                return false;
            }
            if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
                return false;
            }
            if (this.arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
                return false;
            }
            if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
                return false;
            }
            // The value compare for isCod goes through the getter, which turns a missing key into
            // false. The presence check before it is what keeps a stored false apart from an
            // absent one.
            if (this.arguments.containsKey("isCod") != that.arguments.containsKey("isCod")) {
                return false;
            }
            if (isCod() != that.isCod()) {
                return false;
            }
            if (this.arguments.containsKey("shipmentType") != that.arguments.containsKey("shipmentType")) {
                return false;
            }
            if (getShipmentType() != null ? !getShipmentType().equals(that.getShipmentType()) : that.getShipmentType() != null) {
                return false;
            }
            if (this.arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
                return false;
            }
            if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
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

        @Override public int hashCode() {
            int result = 1;
            // Fields are mixed in declaration order with multiplier 31, so reordering these lines
            // changes every hash value. isCod adds 1 or 0. If every getter returns null or false,
            // the result after the eight field steps is 31 to the eighth power, which wraps around
            // in int arithmetic before the action id is added.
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

        @Override public String toString() {
            // Reads through the getters, so unset optional strings and payment print as null and
            // an unset isCod prints as false.
            return "ActionToPaymentDetailsActivity(actionId=" + getActionId() + "){" + "paymentStatus=" + getPaymentStatus() + ", payment="
                    + getPayment() + ", invoiceId=" + getInvoiceId() + ", pageType=" + getPageType() + ", isCod=" + isCod() + ", shipmentType="
                    + getShipmentType() + ", hash=" + getHash() + ", key=" + getKey() + "}";
        }
    }
}
