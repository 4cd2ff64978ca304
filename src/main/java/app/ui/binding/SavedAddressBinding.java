/*
 * Gives typed access to the saved_address_activity layout, whose root is a CoordinatorLayout
 * holding a fragment container and a collapsing app bar. inflate builds the tree and calls bind,
 * which finds the two children by ID and wraps the app bar view in a CollapsingAppBarBinding.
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

public final class SavedAddressBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView contentFragment;

    /**
     * Found under ID savedAddressToolbar and then bound by CollapsingAppBarBinding.bind, which
     * looks up that view's own children.
     */
    @NonNull
    public final CollapsingAppBarBinding savedAddressToolbar;

    public SavedAddressBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView contentFragment,
            @NonNull CollapsingAppBarBinding savedAddressToolbar) {
        this.rootView = rootView;
        this.contentFragment = contentFragment;
        this.savedAddressToolbar = savedAddressToolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedAddressBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind receives the layout's root; a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.saved_address_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedAddressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        missingId: {
            id = R.id.contentFragment;
            FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            id = R.id.savedAddressToolbar;
            // Looked up as a plain View with no cast, because it is only passed on to the nested
            // binding.
            View savedAddressToolbar = ViewBindings.findChildViewById(rootView, id);
            if (savedAddressToolbar == null) {
                break missingId;
            }
            CollapsingAppBarBinding binding_savedAddressToolbar = CollapsingAppBarBinding.bind(savedAddressToolbar);

            // The CoordinatorLayout cast happens last, so a root of another type passes both
            // lookups and the nested bind before failing.
            return new SavedAddressBinding((CoordinatorLayout) rootView, contentFragment, binding_savedAddressToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
