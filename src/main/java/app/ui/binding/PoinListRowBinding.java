/*
 * Wraps one row of the points list. inflate builds the row from the layout, and bind collects its
 * views; the llPointPurpose block is wrapped in a PointPurposeBinding by that class's own bind.
 * The constructor and the rootView field are public, so a caller can also assemble an instance
 * directly, without the lookups and null checks that bind performs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of poin_list_row.xml. llPointPurpose holds the binding of the
 * point-purpose block built over its view. bind requires every one of them.
 */
public final class PoinListRowBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot; bind fills it by casting the row root to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout container;

    /**
     * A binding object; the block's own view is its getRoot.
     */
    @NonNull
    public final PointPurposeBinding llPointPurpose;

    @NonNull
    public final TextView txtPointAmount;

    @NonNull
    public final TextView txtPointDate;

    @NonNull
    public final TextView txtPointName;

    /**
     * Stores each argument as given; nothing here checks for null, so only instances built by bind
     * are known to be complete.
     */
    public PoinListRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView arrowIcon,
        @NonNull LinearLayout container,
        @NonNull PointPurposeBinding llPointPurpose,
        @NonNull TextView txtPointAmount,
        @NonNull TextView txtPointDate,
        @NonNull TextView txtPointName
    ) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.llPointPurpose = llPointPurpose;
        this.txtPointAmount = txtPointAmount;
        this.txtPointDate = txtPointDate;
        this.txtPointName = txtPointName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoinListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoinListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent lets LayoutInflater turn the row root's layout attributes into layout params;
        // attachToRoot is false so that attaching follows the attachToParent flag alone.
        View root = inflater.inflate(R.layout.poin_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static PoinListRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrowIcon;
            // There is no explicit cast because findChildViewById is generic and the target type
            // is inferred from the variable; a view of another class under this id still fails
            // with ClassCastException at this assignment.
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.llPointPurpose;
            View llPointPurpose = ViewBindings.findChildViewById(rootView, id);
            if (llPointPurpose == null) {
                break missingId;
            }
            // PointPurposeBinding.bind runs before the remaining text views are looked up, so a
            // fault inside that block is reported from there first.
            PointPurposeBinding binding_llPointPurpose = PointPurposeBinding.bind(llPointPurpose);

            id = R.id.txtPointAmount;
            TextView txtPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPointAmount == null) {
                break missingId;
            }

            id = R.id.txtPointDate;
            TextView txtPointDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPointDate == null) {
                break missingId;
            }

            id = R.id.txtPointName;
            TextView txtPointName = ViewBindings.findChildViewById(rootView, id);
            if (txtPointName == null) {
                break missingId;
            }

            // The row root must be a LinearLayout, or this cast throws ClassCastException.
            return new PoinListRowBinding((LinearLayout) rootView, arrowIcon, container, binding_llPointPurpose, txtPointAmount, txtPointDate, txtPointName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
