/*
 * Binds one row of a payment method filter list: a check box, an icon, a name text and two plain
 * divider views inside a ConstraintLayout root. The static bind method looks up the five children
 * in turn and returns a binding only when all of them are present. The first absent child stops
 * the search, and its resource name goes into a NullPointerException. The returned object holds
 * the found views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PaymentMethodFiltersItemRowBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    /**
     * Both lineView and separator are held as plain View, so bind accepts any view type under
     * their ids.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout root;

    public PaymentMethodFiltersItemRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull ImageView icon, @NonNull TextView nameText,
            @NonNull View lineView, @NonNull View separator) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.nameText = nameText;
        this.lineView = lineView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentMethodFiltersItemRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so that after the break id points at the
            // child that was not found.
            id = R.id.cbFilterItem;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.txtPaymentMethodName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.vLine;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all five lookups, so a root of another
            // type throws ClassCastException instead of the missing-view exception.
            return new PaymentMethodFiltersItemRowBinding((ConstraintLayout) rootView, checkBox, icon, nameText,
                    lineView, separator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
