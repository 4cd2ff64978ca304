/*
 * Binds a section layout holding a FlexboxLayout, a LockableScrollView, two labels and a plain
 * View to typed final fields. Callers can use inflate, which inflates the section and calls bind,
 * or pass an existing ConstraintLayout root straight to bind. bind checks five child IDs in order
 * and throws a NullPointerException naming the first one missing. The root is stored in both
 * rootView and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.LockableScrollView;

public final class ShipmentOrderStatusBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FlexboxLayout flxOrderStatus;

    /**
     * Holds the LockableScrollView looked up by R.id.flxOrderStatusContainer, while flxOrderStatus
     * holds the FlexboxLayout.
     */
    @NonNull
    public final LockableScrollView flxOrderStatusContainer;

    /**
     * Returned by getRoot. bind stores the same object in contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtOrderStatusLabel;

    @NonNull
    public final TextView txtShowHideDetailStatus;

    @NonNull
    public final View viewCoverFlexbox;

    public ShipmentOrderStatusBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayout2, @NonNull FlexboxLayout flexboxLayout,
        @NonNull LockableScrollView lockableScrollView, @NonNull TextView textView,
        @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.flxOrderStatus = flexboxLayout;
        this.flxOrderStatusContainer = lockableScrollView;
        this.txtOrderStatusLabel = textView;
        this.txtShowHideDetailStatus = textView2;
        this.viewCoverFlexbox = view;
    }

    @NonNull
    public static ShipmentOrderStatusBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
        // before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID under lookup so the final throw can name whichever view was not found.
        int i = R.id.flxOrderStatus;
        FlexboxLayout flexboxLayout = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (flexboxLayout != null) {
            i = R.id.flxOrderStatusContainer;
            LockableScrollView lockableScrollView = (LockableScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (lockableScrollView != null) {
                i = R.id.txtOrderStatusLabel;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.txtShowHideDetailStatus;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.viewCoverFlexbox;
                        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (view2 != null) {
                            // The root is passed twice, so rootView and contentLayout refer to one
                            // view.
                            return new ShipmentOrderStatusBinding(constraintLayout, constraintLayout, flexboxLayout, lockableScrollView, textView, textView2, view2);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. For example, if viewCoverFlexbox is absent, the message
        // ends in id/viewCoverFlexbox.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShipmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToParent false and added manually below. When
        // attachToParent is true, viewGroup must be non-null.
        View view = inflater.inflate(R.layout.shipment_detail_order_status_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() { return this.rootView; }
}
