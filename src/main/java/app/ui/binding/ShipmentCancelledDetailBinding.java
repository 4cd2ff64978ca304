/*
 * Binds a screen whose CoordinatorLayout root contains an included collapsing app bar. inflate
 * builds the layout and passes its root to bind, which finds the included view, wraps it in its
 * own nested binding and stores that. Only one child is required, so bind has a single check
 * instead of a labelled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentCancelledDetailBinding implements ViewBinding {
    /**
     * Holds a nested binding for the included bar rather than the raw view, so callers reach the
     * bar's children through it.
     */
    @NonNull
    public final CollapsingAppBarBinding toolbar;

    @NonNull
    public final CoordinatorLayout rootLayout;

    public ShipmentCancelledDetailBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull CollapsingAppBarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShipmentCancelledDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, for callers that set the returned root as
        // content themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentCancelledDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only informs layout parameters; attaching, if asked,
        // follows.
        View root = inflater.inflate(R.layout.shipment_cancelled_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentCancelledDetailBinding bind(@NonNull View rootView) {
        // The included bar is found under the include's id, incToolbar; its absence throws
        // straight away with that id's name.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.incToolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.incToolbar)));
        }
        // The found include root is handed to the nested binding's own bind, and its result, not
        // the raw view, is kept.
        CollapsingAppBarBinding binding = CollapsingAppBarBinding.bind(toolbar);

        // A root that is not a CoordinatorLayout fails this cast after the nested binding is
        // built.
        return new ShipmentCancelledDetailBinding((CoordinatorLayout) rootView, binding);
    }
}
