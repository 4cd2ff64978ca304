/*
 * Wraps a ConstraintLayout screen whose only bound child is an included toolbar, exposed as its
 * own ToolbarBinding. The inflate overloads build R.layout.pickup_search_place_activity and hand
 * the root to bind. bind finds the toolbar container by the incToolbar id and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PickupSearchPlaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    public PickupSearchPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickupSearchPlaceBinding bind(@NonNull View rootView) {
        View toolbarView;
        int id;
        id = R.id.incToolbar;
        toolbarView = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup there is no chain, so the missing-view error is thrown right here,
        // naming R.id.incToolbar.
        if (toolbarView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The field holds the ToolbarBinding made from the container, not the container itself.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        return new PickupSearchPlaceBinding((ConstraintLayout) rootView, toolbar);
    }

    @NonNull
    public static PickupSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater has no parent from which to create
        // the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupSearchPlaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added
        // through parent.addView instead, so parent must then be non-null or that call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.pickup_search_place_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
