/*
 * Builds the navigation requests for three screens: how to pay, payment method selection and a
 * simple web view. Each static factory passes the required values to a constructor, which rejects
 * null for the required ones and stores everything in the action's arguments map. Optional values
 * are added through chained setters before navigation. When a navigation controller follows the
 * action id, getArguments copies the map into a Bundle. Each action defines equals and hashCode
 * over its argument values and action id, so two requests built from equal values compare equal.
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

public class PaymentDirections2 {

    /**
     * Both arguments are required, and the constructor throws IllegalArgumentException if either
     * is null.
     */
    @NonNull
    public static HowToPayAction howToPayAction(@NonNull Payment payment, @NonNull String paymentMethodType) {
        return new HowToPayAction(payment, paymentMethodType);
    }

    /**
     * Only the invoice id is needed here; payment, page type and guest shipment can be chained on
     * afterwards.
     */
    @NonNull
    public static PaymentMethodAction paymentMethodAction(@NonNull String invoiceId) {
        return new PaymentMethodAction(invoiceId);
    }

    /**
     * The url must not be null, but title may be.
     */
    @NonNull
    public static SimpleWebViewAction simpleWebViewAction(@NonNull String url, String title) {
        return new SimpleWebViewAction(url, title);
    }

    /**
     * Opens the how-to-pay destination with a payment and the name of a payment method type, both
     * required.
     */
    public static class HowToPayAction implements NavDirections {
        /**
         * Argument values keyed by the same names that getArguments uses as Bundle keys.
         */
        public final HashMap arguments;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            HowToPayAction that = (HowToPayAction) object;

            // Each argument is compared first by whether it is present and then by value, with
            // null on both sides counting as equal.
            if (arguments.containsKey("payment") != that.arguments.containsKey("payment")) {
                return false;
            }
            if (getPayment() != null ? !getPayment().equals(that.getPayment()) : that.getPayment() != null) {
                return false;
            }
            if (arguments.containsKey("paymentMethodType") != that.arguments.containsKey("paymentMethodType")) {
                return false;
            }
            if (getPaymentMethodType() != null ? !getPaymentMethodType().equals(that.getPaymentMethodType()) : that.getPaymentMethodType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Values are mixed in a fixed order and a null counts as 0, so equal actions always
            // hash alike.
            result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
            result = 31 * result + (getPaymentMethodType() != null ? getPaymentMethodType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        public HowToPayAction(@NonNull Payment payment, @NonNull String paymentMethodType) {
            arguments = new HashMap();
            // The checks run in parameter order, so with both arguments null the exception names
            // payment.
            if (payment == null) {
                throw new IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.");
            }
            arguments.put("payment", payment);
            if (paymentMethodType == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("paymentMethodType", paymentMethodType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("payment")) {
                Payment payment = (Payment) arguments.get("payment");
                // The choice depends on the runtime type of Payment, not of the value: a
                // Parcelable class goes in as a parcelable, otherwise a Serializable class as a
                // serializable, and any other class throws. A null value takes the first branch
                // because casting null succeeds for any class.
                if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
                    __outArguments.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
                } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                    __outArguments.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
                } else {
                    throw new UnsupportedOperationException(Payment.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Unlike the optional arguments in PaymentMethodAction, nothing is written when the
            // key is absent.
            if (arguments.containsKey("paymentMethodType")) {
                String paymentMethodType = (String) arguments.get("paymentMethodType");
                __outArguments.putString("paymentMethodType", paymentMethodType);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_howToPayActivity;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Payment getPayment() {
            // Non-null holds for a freshly built action because the constructor refuses null.
            return (Payment) arguments.get("payment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPaymentMethodType() {
            return (String) arguments.get("paymentMethodType");
        }

        @Override
        public String toString() {
            return "ActionToHowToPayActivity(actionId=" + getActionId() + "){" +
                    "payment=" + getPayment() +
                    ", paymentMethodType=" + getPaymentMethodType() +
                    "}";
        }
    }

    /**
     * Opens the payment method destination for one invoice, with optional payment, page type and
     * guest shipment details added by the setters.
     */
    public static class PaymentMethodAction implements NavDirections {
        public final HashMap arguments;

        /**
         * The map is created before the null check, so a rejected call throws before any value is
         * stored.
         */
        public PaymentMethodAction(@NonNull String invoiceId) {
            arguments = new HashMap();
            if (invoiceId == null) {
                throw new IllegalArgumentException("Argument \"invoiceId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("invoiceId", invoiceId);
        }

        @NonNull
        public PaymentMethodAction setPayment(Payment payment) {
            arguments.put("payment", payment);
            return this;
        }

        @NonNull
        public PaymentMethodAction setPageType(PaymentMethodPageType pageType) {
            // Chaining returns the same instance, so several setters can be applied in one
            // expression.
            arguments.put("pageType", pageType);
            return this;
        }

        @NonNull
        public PaymentMethodAction setGuestShipmentCreated(GuestShipmentCreated guestShipmentCreated) {
            arguments.put("guestShipmentCreated", guestShipmentCreated);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("payment")) {
                Payment payment = (Payment) arguments.get("payment");
                // Same runtime type test as for HowToPayAction: Parcelable first, then
                // Serializable, else UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Payment.class) || payment == null) {
                    __outArguments.putParcelable("payment", (Parcelable) Parcelable.class.cast(payment));
                } else if (Serializable.class.isAssignableFrom(Payment.class)) {
                    __outArguments.putSerializable("payment", (Serializable) Serializable.class.cast(payment));
                } else {
                    throw new UnsupportedOperationException(Payment.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no payment was given, the key is still written with null, so the
                // destination finds an explicit null rather than a missing key.
                __outArguments.putSerializable("payment", null);
            }
            if (arguments.containsKey("pageType")) {
                PaymentMethodPageType pageType = (PaymentMethodPageType) arguments.get("pageType");
                // An enum satisfies the Serializable branch, because every Java enum implements
                // Serializable.
                if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
                    __outArguments.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
                } else if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
                    __outArguments.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
                } else {
                    throw new UnsupportedOperationException(PaymentMethodPageType.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // As with payment, an unset page type appears in the Bundle as a null entry.
                __outArguments.putSerializable("pageType", null);
            }
            // The constructor always stores the invoice id, so for an action built through it this
            // branch writes a non-null string.
            if (arguments.containsKey("invoiceId")) {
                String invoiceId = (String) arguments.get("invoiceId");
                __outArguments.putString("invoiceId", invoiceId);
            }
            // The key is written in both branches, with null when the map holds no entry for it.
            if (arguments.containsKey("urlDanaBinding")) {
                String urlDanaBinding = (String) arguments.get("urlDanaBinding");
                __outArguments.putString("urlDanaBinding", urlDanaBinding);
            } else {
                __outArguments.putString("urlDanaBinding", null);
            }
            // Same rule as the previous string argument: a null entry is written when the value is
            // absent.
            if (arguments.containsKey("paymentMethod")) {
                String paymentMethod = (String) arguments.get("paymentMethod");
                __outArguments.putString("paymentMethod", paymentMethod);
            } else {
                __outArguments.putString("paymentMethod", null);
            }
            if (arguments.containsKey("guestShipmentCreated")) {
                GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) arguments.get("guestShipmentCreated");
                // Uses the same Parcelable-then-Serializable test on the runtime type of
                // GuestShipmentCreated.
                if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
                    __outArguments.putParcelable("guestShipmentCreated", (Parcelable) Parcelable.class.cast(guestShipmentCreated));
                } else if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
                    __outArguments.putSerializable("guestShipmentCreated", (Serializable) Serializable.class.cast(guestShipmentCreated));
                } else {
                    throw new UnsupportedOperationException(GuestShipmentCreated.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset guest shipment also ends up as a null entry in the Bundle.
                __outArguments.putSerializable("guestShipmentCreated", null);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_paymentMethodActivity;
        }

        @SuppressWarnings("unchecked")
        public Payment getPayment() {
            // Returns null both when the setter was never called and when it was called with null.
            return (Payment) arguments.get("payment");
        }

        @SuppressWarnings("unchecked")
        public PaymentMethodPageType getPageType() {
            return (PaymentMethodPageType) arguments.get("pageType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInvoiceId() {
            // Cannot be null for an action built through the constructor, which rejects a null
            // invoice id.
            return (String) arguments.get("invoiceId");
        }

        @SuppressWarnings("unchecked")
        public String getUrlDanaBinding() {
            // No setter in this class stores this value, so it reads null unless the public map
            // was filled directly.
            return (String) arguments.get("urlDanaBinding");
        }

        @SuppressWarnings("unchecked")
        public String getPaymentMethod() {
            return (String) arguments.get("paymentMethod");
        }

        @SuppressWarnings("unchecked")
        public GuestShipmentCreated getGuestShipmentCreated() {
            return (GuestShipmentCreated) arguments.get("guestShipmentCreated");
        }

        @Override
        public String toString() {
            // Values that are absent print as the text null through string concatenation.
            return "ActionToPaymentMethodActivity(actionId=" + getActionId() + "){" +
                    "payment=" + getPayment() +
                    ", pageType=" + getPageType() +
                    ", invoiceId=" + getInvoiceId() +
                    ", urlDanaBinding=" + getUrlDanaBinding() +
                    ", paymentMethod=" + getPaymentMethod() +
                    ", guestShipmentCreated=" + getGuestShipmentCreated() +
                    "}";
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

            // Checks run in the order payment, page type, invoice id, url binding, payment method
            // and guest shipment, then the action id; the order only decides which mismatch
            // returns first.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, with only invoice id "A" set, result goes from 1 to 31 after payment
            // and 961 after page type, then to 961 * 31 + 65 = 29856 after the invoice id; the
            // later multiplications exceed the int range and wrap around silently, which still
            // keeps equal actions equal in hash.
            result = 31 * result + (getPayment() != null ? getPayment().hashCode() : 0);
            result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
            result = 31 * result + (getInvoiceId() != null ? getInvoiceId().hashCode() : 0);
            result = 31 * result + (getUrlDanaBinding() != null ? getUrlDanaBinding().hashCode() : 0);
            result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
            result = 31 * result + (getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Opens the simple web view destination with a required url and an optional title.
     */
    public static class SimpleWebViewAction implements NavDirections {
        public final HashMap arguments;

        /**
         * The url is checked before anything is stored; the title is stored even when null, so its
         * key is present after construction.
         */
        public SimpleWebViewAction(@NonNull String url, String title) {
            arguments = new HashMap();
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            arguments.put("url", url);
            arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __outArguments.putString("url", url);
            }
            // Because the constructor always stores title, this branch runs for a constructed
            // action and may put a null string when no title was given.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outArguments.putString("title", title);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_simpleWebViewActivity;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            // May return null, since the constructor accepts a null title.
            return (String) arguments.get("title");
        }

        @Override
        public String toString() {
            return "ActionToSimpleWebViewActivity(actionId=" + getActionId() + "){" +
                    "url=" + getUrl() +
                    ", title=" + getTitle() +
                    "}";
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

            // Url and title are each compared by presence and then by null-safe value equality,
            // followed by the action id.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: url "A" with a null title gives 31 + 65 = 96, then 96 * 31 + 0 = 2976,
            // before the action id is mixed in.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }

}
