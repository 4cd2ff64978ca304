/*
 * Creates the NavDirections for two screens' exits. toSenderDetail() is an action with no
 * arguments, and toPaymentMethod() returns a ToPaymentMethod holding a required invoice id plus
 * three optional values set through chained setters. getArguments() turns the private map into a
 * Bundle, and equals() and hashCode() let two actions with the same values compare equal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions leaving the same-day location screen for its sender detail and the subscription detail
 * screen for the payment method page.
 */
public class PaymentNavDirections {
    /**
     * Static factory holder; never instantiated.
     */
    private PaymentNavDirections() {
    }

    @NonNull
    public static NavDirections toSenderDetail() {
        return new ActionOnlyNavDirections(R.id.action_to_sameDaySenderDetailFragment);
    }

    /**
     * The only way to build a ToPaymentMethod, since its constructor is private. A null invoiceId
     * throws IllegalArgumentException.
     */
    @NonNull
    public static ToPaymentMethod toPaymentMethod(@NonNull String invoiceId) {
        return new ToPaymentMethod(invoiceId);
    }

    public static class ToPaymentMethod implements NavDirections {
        /**
         * Private, so values enter only through the constructor and the setters.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToPaymentMethod(@NonNull String invoiceId) {
            if (invoiceId == null) {
                throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoiceId", invoiceId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToPaymentMethod setPaymentMethod(@Nullable String paymentMethod) {
            // Storing null still marks the key as present, which equals() tells apart from never
            // calling this setter.
            this.arguments.put("paymentMethod", paymentMethod);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToPaymentMethod setPageType(@Nullable PaymentMethodPageType pageType) {
            this.arguments.put("pageType", pageType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToPaymentMethod setUrlDanaBinding(@Nullable String urlDanaBinding) {
            this.arguments.put("urlDanaBinding", urlDanaBinding);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor stores a non-null invoiceId before any call can
            // reach here.
            if (arguments.containsKey("invoiceId")) {
                __result.putString("invoiceId", (String) arguments.get("invoiceId"));
            }
            if (arguments.containsKey("paymentMethod")) {
                __result.putString("paymentMethod", (String) arguments.get("paymentMethod"));
            } else {
                // Unset and null both give a null string under the key, so the destination always
                // finds paymentMethod.
                __result.putString("paymentMethod", null);
            }
            if (arguments.containsKey("pageType")) {
                PaymentMethodPageType pageType = (PaymentMethodPageType) arguments.get("pageType");
                // The branch depends on the class for non-null values. A null value takes the
                // Parcelable branch, where the cast of null never fails.
                if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
                    __result.putParcelable("pageType", Parcelable.class.cast(pageType));
                } else if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
                    __result.putSerializable("pageType", Serializable.class.cast(pageType));
                } else {
                    throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset page type is written as a null Serializable, so the key is present
                // either way.
                __result.putSerializable("pageType", null);
            }
            // Unlike the two keys above, urlDanaBinding is left out of the Bundle entirely when it
            // was never set.
            if (arguments.containsKey("urlDanaBinding")) {
                __result.putString("urlDanaBinding", (String) arguments.get("urlDanaBinding"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed id; the optional values change only the Bundle, not where the action leads.
            return R.id.action_to_paymentMethodActivity;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInvoiceId() {
            return (String) arguments.get("invoiceId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPaymentMethod() {
            return (String) arguments.get("paymentMethod");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public PaymentMethodPageType getPageType() {
            return (PaymentMethodPageType) arguments.get("pageType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPaymentMethod that = (ToPaymentMethod) object;
            // Each of the four keys is compared first by presence, then by value. So
            // setPaymentMethod(null) compared with an unset payment method is unequal, although
            // both give the same Bundle.
            if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
                return false;
            }
            if (getInvoiceId() != null ? !getInvoiceId().equals(that.getInvoiceId()) : that.getInvoiceId() != null) {
                return false;
            }
            if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
                return false;
            }
            if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
                return false;
            }
            if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
                return false;
            }
            if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
                return false;
            }
            if (arguments.containsKey("urlDanaBinding") != that.arguments.containsKey("urlDanaBinding")) {
                return false;
            }
            // No getter exists for this value, so it is read from the map directly.
            Object urlDanaBinding = arguments.get("urlDanaBinding");
            if (urlDanaBinding != null ? !urlDanaBinding.equals(that.arguments.get("urlDanaBinding")) : that.arguments.get("urlDanaBinding") != null) {
                return false;
            }
            // Constant for each class, so this check never fails once getClass() has matched.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Key presence is left out, so the unequal pair above shares a hash. That is allowed,
            // since only equal objects must hash alike.
            result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
            result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
            result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
            result = 31 * result + (arguments.get("urlDanaBinding") != null ? arguments.get("urlDanaBinding").hashCode() : 0);
            // With only invoiceId set, the result is 31^4 * (31 + the invoiceId hash) + the action
            // id, in wrapping int arithmetic.
            result = 31 * result + getActionId();
            return result;
        }
    }
}
