/*
 * Wraps a layout whose only referenced view is its LinearLayout root. inflate inflates
 * shipment_need_to_know_item detached, optionally adds it to the parent, and passes it to bind,
 * which wraps the root without any child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for a need-to-know row rooted at a LinearLayout. The layout has no child views with IDs.
 */
public final class ShipmentNeedToKnowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShipmentNeedToKnowItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentNeedToKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentNeedToKnowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.shipment_need_to_know_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentNeedToKnowItemBinding bind(@NonNull View rootView) {
        // With nothing to look up, the missing-view exception of the other bindings cannot occur
        // here. The only failure is a ClassCastException when rootView is not a LinearLayout.
        return new ShipmentNeedToKnowItemBinding((LinearLayout) rootView);
    }
}
