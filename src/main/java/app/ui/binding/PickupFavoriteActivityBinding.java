/*
 * Wraps the pickup_favorite_activity layout so callers get its LinearLayout root and its toolbar
 * as typed fields. inflate builds the view tree and passes its root to bind, which finds the
 * toolbar, throws if it is absent, and stores both references in an immutable instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of pickup_favorite_activity.xml: the toolbar above the hosted
 * PickupFavoriteFragment.
 */
public final class PickupFavoriteActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public PickupFavoriteActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupFavoriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching, so root is always the layout's own root.
        View root = inflater.inflate(R.layout.pickup_favorite_activity, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickupFavoriteActivityBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new PickupFavoriteActivityBinding((LinearLayout) rootView, toolbar);
    }
}
