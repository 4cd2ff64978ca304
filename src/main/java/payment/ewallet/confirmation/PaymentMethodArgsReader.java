/*
 * Reads a payment method string and a PaymentMethodPageType from a Bundle into a string-keyed map,
 * then serves them through typed getters with value-based equals, hashCode and toString.
 * fromBundle puts both keys every time and stores null for any that is absent, so getters on its
 * results never meet a missing key.
 */
package payment.ewallet.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodArgsReader {
    public final HashMap values;

    public PaymentMethodArgsReader() {
        values = new HashMap();
    }

    @NonNull
    public static PaymentMethodArgsReader fromBundle(@NonNull Bundle bundle) {
        PaymentMethodArgsReader __result = new PaymentMethodArgsReader();
        bundle.setClassLoader(PaymentMethodArgsReader.class.getClassLoader());
        if (bundle.containsKey("paymentMethod")) {
            String paymentMethod;
            paymentMethod = bundle.getString("paymentMethod");
            __result.values.put("paymentMethod", paymentMethod);
        } else {
            __result.values.put("paymentMethod", null);
        }
        if (bundle.containsKey("pageType")) {
            PaymentMethodPageType pageType;
            // Checks the page type class at runtime. An enum passes because every Java enum is
            // Serializable. A class that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException, but only when the Bundle actually has the key.
            if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class)
                    || Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
                // The cast throws ClassCastException if the stored value has another type.
                pageType = (PaymentMethodPageType) bundle.get("pageType");
            } else {
                throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("pageType", pageType);
        } else {
            __result.values.put("pageType", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodPageType getPageType() {
        // These are plain casts with no unboxing, so a missing or null entry just returns null.
        return (PaymentMethodPageType) values.get("pageType");
    }

    @SuppressWarnings("unchecked")
    public String getPaymentMethod() {
        return (String) values.get("paymentMethod");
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
        PaymentMethodArgsReader that = (PaymentMethodArgsReader) object;
        if (values.containsKey("paymentMethod") != that.values
                .containsKey("paymentMethod")) {
            return false;
        }
        if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod())
                : that.getPaymentMethod() != null) {
            return false;
        }
        if (values.containsKey("pageType") != that.values.containsKey("pageType")) {
            return false;
        }
        if (getPageType() != null ? !getPageType().equals(that.getPageType())
                : that.getPageType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
        // Nulls count as 0: with both values null, the result is 31, then 961.
        result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled ConfirmationEWalletFragmentArgs. For example, a Bundle holding
        // neither key prints ConfirmationEWalletFragmentArgs{paymentMethod=null, pageType=null}.
        return "ConfirmationEWalletFragmentArgs{"
                + "paymentMethod=" + getPaymentMethod()
                + ", pageType=" + getPageType()
                + "}";
    }
}
