/*
 * Gives typed access to the eight child views of a layout whose root is a LinearLayout. bind looks
 * up each child by id in a fixed order and breaks out at the first one that is absent, throwing a
 * NullPointerException that names it. When all are found, bind casts the root and passes
 * everything to the constructor, which only stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PaymentMethodBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout paymentLayout;

    /**
     * A second container, separate from paymentLayout; both are required by bind even when one of
     * them is hidden, since only absence from the hierarchy fails the lookup.
     */
    @NonNull
    public final LinearLayout paymentUsedLayout;

    /**
     * Declared as SwitchCompat, so whatever view carries scContent must be that class or a
     * subclass. The generic lookup result is cast on assignment in bind, and any other widget
     * fails there with ClassCastException.
     */
    @NonNull
    public final SwitchCompat contentSwitch;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView paymentUsed;

    @NonNull
    public final TextView paymentUsedLabel;

    public PaymentMethodBinding3(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon,
        @NonNull LinearLayout paymentLayout,
        @NonNull LinearLayout paymentUsedLayout,
        @NonNull SwitchCompat contentSwitch,
        @NonNull TextView errorMessage,
        @NonNull TextView payment,
        @NonNull TextView paymentUsed,
        @NonNull TextView paymentUsedLabel
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.paymentLayout = paymentLayout;
        this.paymentUsedLayout = paymentUsedLayout;
        this.contentSwitch = contentSwitch;
        this.errorMessage = errorMessage;
        this.payment = payment;
        this.paymentUsed = paymentUsed;
        this.paymentUsedLabel = paymentUsedLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodBinding3 bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, the error below can name the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.llPayment;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.llPaymentUsed;
            LinearLayout paymentUsedLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentUsedLayout == null) {
                break missingId;
            }

            id = R.id.scContent;
            SwitchCompat contentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (contentSwitch == null) {
                break missingId;
            }

            id = R.id.txtErrorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.txtPayment;
            TextView payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.txtPaymentUsed;
            TextView paymentUsed = ViewBindings.findChildViewById(rootView, id);
            if (paymentUsed == null) {
                break missingId;
            }

            id = R.id.txtPaymentUsedLabel;
            TextView paymentUsedLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentUsedLabel == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after every child was found, so a root of the
            // wrong class surfaces as ClassCastException rather than as the missing-view error.
            return new PaymentMethodBinding3((LinearLayout) rootView, icon, paymentLayout,
                paymentUsedLayout, contentSwitch, errorMessage, payment, paymentUsed,
                paymentUsedLabel);
        }
        // For example, if llPaymentUsed is absent while ivIcon and llPayment exist, id is still
        // R.id.llPaymentUsed here and the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
