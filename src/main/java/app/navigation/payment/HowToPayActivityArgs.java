/*
 * Carries the how-to-pay screen's two required arguments, a Payment and a paymentMethodType
 * string, between a Bundle and a typed object. fromBundle reads and validates a Bundle, toBundle
 * writes one back, and Builder creates an instance from code. All three work through the raw
 * arguments map with keys payment and paymentMethodType. equals and hashCode use both values.
 */
package app.navigation.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.payment.entity.Payment;

import java.io.Serializable;
import java.util.HashMap;

public class HowToPayActivityArgs {
    /**
     * Keyed by argument name; the no-arg constructor leaves it empty, so getters return null until
     * fromBundle or Builder fills it.
     */
    public final HashMap arguments;

    public HowToPayActivityArgs() {
        this.arguments = new HashMap();
    }

    public HowToPayActivityArgs(HashMap hashMap) {
        // Copies the given map rather than keeping it, so later changes to the Builder's map do
        // not reach this instance.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static HowToPayActivityArgs fromBundle(@NonNull Bundle bundle) {
        HowToPayActivityArgs hashMap = new HowToPayActivityArgs();
        // Sets the class loader before reading so the Payment value can be rebuilt from the
        // bundle.
        bundle.setClassLoader(HowToPayActivityArgs.class.getClassLoader());
        // Checks run in order: payment present, payment non-null, paymentMethodType present,
        // paymentMethodType non-null; the first failure throws IllegalArgumentException.
        if (bundle.containsKey("payment")) {
            Payment payment;
            // This type check only rejects a Payment class that is neither Parcelable nor
            // Serializable; otherwise the value is read with the untyped bundle.get.
            if (!Parcelable.class.isAssignableFrom(Payment.class)) {
                if (!Serializable.class.isAssignableFrom(Payment.class)) {
                    throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            payment = (Payment) bundle.get("payment");
            if (payment != null) {
                hashMap.arguments.put("payment", payment);
                if (bundle.containsKey("paymentMethodType")) {
                    String string = bundle.getString("paymentMethodType");
                    if (string != null) {
                        hashMap.arguments.put("paymentMethodType", string);
                        // The only return path; every other branch throws.
                        return hashMap;
                    }
                    throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"paymentMethodType\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"payment\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public Payment getPayment() {
        return (Payment) this.arguments.get("payment");
    }

    @NonNull
    public String getPaymentMethodType() {
        return (String) this.arguments.get("paymentMethodType");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // Keys absent from the map are skipped, so an instance from the no-arg constructor yields
        // an empty bundle.
        if (this.arguments.containsKey("payment")) {
            Payment payment;
            payment = (Payment) this.arguments.get("payment");

            // A null payment takes the Parcelable branch and is written as a null entry.
            if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
                bundle.putParcelable("payment", Parcelable.class.cast(payment));
            } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                bundle.putSerializable("payment", Serializable.class.cast(payment));
            } else {
                throw new UnsupportedOperationException(Payment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("paymentMethodType")) {
            bundle.putString("paymentMethodType", (String) this.arguments.get("paymentMethodType"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HowToPayActivityArgs howToPayActivityArgs = (HowToPayActivityArgs) obj;

        // For payment and then paymentMethodType, key presence is compared before null-safe value
        // equality; the first mismatch returns false.
        if (this.arguments.containsKey("payment") != howToPayActivityArgs.arguments.containsKey("payment")) {
            return false;
        }

        if (getPayment() == null) {
            if (howToPayActivityArgs.getPayment() != null) {
                return false;
            }
        } else if (!getPayment().equals(howToPayActivityArgs.getPayment())) {
            return false;
        }

        if (this.arguments.containsKey("paymentMethodType") != howToPayActivityArgs.arguments.containsKey("paymentMethodType")) {
            return false;
        }
        if (getPaymentMethodType() == null) {
            if (howToPayActivityArgs.getPaymentMethodType() != null) {
                return false;

            }
        } else if (!getPaymentMethodType().equals(howToPayActivityArgs.getPaymentMethodType())) {
            return false;

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both values null, (31 + 0) * 31 + 0 = 961.
        return ((31 + (getPayment() == null ? 0 : getPayment().hashCode())) * 31) + (getPaymentMethodType() == null ? 0 : getPaymentMethodType().hashCode());

    }

    @Override
    public String toString() {
        return "HowToPayActivityArgs{payment=" + getPayment() + ", paymentMethodType=" + getPaymentMethodType() + "}";
    }


    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Both arguments are required and null throws IllegalArgumentException, so every
         * Builder-made instance holds both keys.
         */
        public Builder(@NonNull Payment payment, @NonNull String str) {
            if (payment == null) {
                throw new IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("payment", payment);
                if (str != null) {
                    this.arguments.put("paymentMethodType", str);
                    return;
                }
                throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public HowToPayActivityArgs build() {
            // The constructor copies this map, so one builder can build several times and each
            // result is independent of the others.
            return new HowToPayActivityArgs(this.arguments);
        }
    }
}
