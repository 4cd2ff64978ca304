/*
 * Holds typed references to the views of the authentication_activity layout. inflate builds the
 * view tree and hands it to bind, which looks up three required children by ID in a fixed order.
 * bind wraps the app bar view in a ToolbarBinding and passes everything to the constructor. bind
 * can also be called directly on a tree inflated elsewhere, and getRoot returns the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthenticationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Wraps the view with ID authAppBar; that view's own children are looked up by
     * ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final FragmentContainerView contentFragment;

    /**
     * Found under ID mcvToolbar, so the field name and the ID differ.
     */
    @NonNull
    public final MaterialCardView toolbarCard;

    public AuthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
            @NonNull FragmentContainerView contentFragment,
            @NonNull MaterialCardView toolbarCard) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentFragment = contentFragment;
        this.toolbarCard = toolbarCard;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, so bind
        // receives the layout's own root rather than the parent; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.authentication_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthenticationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        missingId: {
            id = R.id.authAppBar;
            View authAppBar = ViewBindings.findChildViewById(rootView, id);
            if (authAppBar == null) {
                break missingId;
            }
            // The nested binding runs before contentFragment is looked up, so a failure inside
            // ToolbarBinding.bind surfaces first.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(authAppBar);

            id = R.id.contentFragment;
            FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            id = R.id.mcvToolbar;
            MaterialCardView mcvToolbar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvToolbar == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-view
            // error.
            return new AuthenticationBinding((ConstraintLayout) rootView, binding_appBar,
                    contentFragment, mcvToolbar);
        }
        // Reached only through a break, with id naming the first child not found; if
        // contentFragment is absent, the message ends with the resource name of
        // R.id.contentFragment and mcvToolbar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
