/*
 * Binds the payment_activity layout: a CoordinatorLayout root holding an included app bar and a
 * FragmentContainerView. The app bar is exposed through its own CollapsingAppBarBinding. The
 * one-argument inflate builds the tree with no parent and no attach, and bind finds both children
 * and nests the app bar binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CollapsingAppBarBinding appBar;

    @NonNull
    public final FragmentContainerView contentFragment;

    public PaymentActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsingAppBarBinding appBar,
            @NonNull FragmentContainerView contentFragment) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentFragment = contentFragment;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here keeps the null parent from reaching addView; the root then gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            // Looked up as a plain View because its children are read by the nested binding rather
            // than by this class.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // This runs before contentFragment is looked up, so anything thrown by the nested bind
            // surfaces ahead of a missing contentFragment.
            CollapsingAppBarBinding binding_appBar = CollapsingAppBarBinding.bind(appBar);

            id = R.id.contentFragment;
            FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            return new PaymentActivityBinding((CoordinatorLayout) rootView, binding_appBar,
                    contentFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
