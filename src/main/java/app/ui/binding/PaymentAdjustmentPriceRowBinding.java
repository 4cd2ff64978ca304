/*
 * Binds a row layout with a LinearLayout root holding price and status texts. inflate builds the
 * view and hands it to bind, which finds both children and returns the binding or throws with the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

public final class PaymentAdjustmentPriceRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    /**
     * Both texts are TextViews, so swapping priceText and statusText at a call site compiles but
     * mislabels them.
     */
    public PaymentAdjustmentPriceRowBinding(@NonNull LinearLayout root, @NonNull TextView priceText, @NonNull TextView statusText) {
        this.root = root;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * txtPrice is searched first. If it is absent, the exception names txtPrice and txtStatus is
     * never searched.
     */
    @NonNull
    public static PaymentAdjustmentPriceRowBinding bind(@NonNull View view) {
        int missingId = R.id.txtPrice;
        TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtPrice);
        if (priceText != null) {
            missingId = R.id.txtStatus;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtStatus);
            if (statusText != null) {
                return new PaymentAdjustmentPriceRowBinding((LinearLayout) view, priceText, statusText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static PaymentAdjustmentPriceRowBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row is returned unattached and the caller must add it.
        // True adds it to parent, which then must not be null.
        View root = layoutInflater.inflate(R.layout.payment_adjustment_price_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
