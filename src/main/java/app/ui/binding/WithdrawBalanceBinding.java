/*
 * Binds a screen whose ConstraintLayout root holds an included app bar and a fragment container.
 * inflate builds the layout and passes its root to bind, which finds the bar, wraps it in its own
 * nested binding, then finds the container, throwing with the first missing id's name. Callers get
 * the nested bar binding, the container and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawBalanceBinding implements ViewBinding {
    /**
     * Stored as a nested binding built from the included bar, so its children are reached through
     * it.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final FragmentContainerView contentFragment;

    @NonNull
    public final ConstraintLayout rootLayout;

    public WithdrawBalanceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppBarBinding appBar,
            @NonNull FragmentContainerView contentFragment) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentFragment = contentFragment;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; the add below happens only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.withdraw_balance_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The bar is searched first; if it is missing, the container is never looked up.
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested binding is made before the container is found, so if the container is
            // then missing this result is dropped and the error names contentFragment.
            AppBarBinding binding = AppBarBinding.bind(appBar);

            // The cast means a view with this id that is not a FragmentContainerView throws
            // ClassCastException rather than the missing-view error.
            id = R.id.contentFragment;
            FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            // Both children exist here; the root must still be a ConstraintLayout for this cast to
            // pass.
            return new WithdrawBalanceBinding((ConstraintLayout) rootView, binding,
                    contentFragment);
        }
        // Reached only after a break, with id naming whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
