/*
 * Wraps the how_to_pay_activity layout so callers reach its root CoordinatorLayout and the nested
 * app bar binding through fields instead of repeated view lookups. Either inflate overload builds
 * the view tree and hands it to bind, which finds the included app bar and passes its wiring to
 * CollapsingAppBarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

public final class HowToPayActivityBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final CollapsingAppBarBinding appBar;

    public HowToPayActivityBinding(@NonNull CoordinatorLayout root, @NonNull CollapsingAppBarBinding appBar) {
        this.root = root;
        this.appBar = appBar;
    }

    /**
     * If the includeAppBar child is absent, the NullPointerException names its resource. A root
     * that is not a CoordinatorLayout raises ClassCastException.
     */
    @NonNull
    public static HowToPayActivityBinding bind(@NonNull View view) {
        View appBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeAppBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.includeAppBar)));
        }
        CollapsingAppBarBinding appBarBinding = CollapsingAppBarBinding.bind(appBar);
        return new HowToPayActivityBinding((CoordinatorLayout) view, appBarBinding);
    }

    @NonNull
    public static HowToPayActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the caller gets a detached root without
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HowToPayActivityBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply layout params without
        // adding the view. The manual add below then runs only for attachToParent true, which
        // needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.how_to_pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
