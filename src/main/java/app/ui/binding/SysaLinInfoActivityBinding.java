/*
 * Binds the favorite_pos_info_activity layout, whose CoordinatorLayout root has one required
 * child, defaultToolbar. That child is wrapped by CollapsingAppBarBinding.bind rather than stored
 * as a raw view. The one-argument inflate creates a detached tree, and bind throws a
 * NullPointerException naming defaultToolbar when that child is absent.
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

public final class SysaLinInfoActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CollapsingAppBarBinding defaultToolbar;

    public SysaLinInfoActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsingAppBarBinding defaultToolbar) {
        this.rootView = rootView;
        this.defaultToolbar = defaultToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SysaLinInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and attachToParent
        // false keeps the addView branch from running on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SysaLinInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favorite_pos_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SysaLinInfoActivityBinding bind(@NonNull View rootView) {
        // The toolbar child is required; a missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.defaultToolbar;
            View defaultToolbar = ViewBindings.findChildViewById(rootView, id);
            if (defaultToolbar == null) {
                break missingId;
            }
            // An exception from the nested bind propagates unchanged and is not reported through
            // id.
            CollapsingAppBarBinding binding_defaultToolbar = CollapsingAppBarBinding.bind(defaultToolbar);

            // The CoordinatorLayout cast runs only after the toolbar was bound, so a root of
            // another type fails only at this point.
            return new SysaLinInfoActivityBinding((CoordinatorLayout) rootView,
                    binding_defaultToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
