/*
 * Binds a screen layout whose ConstraintLayout root holds a fragment container and an included
 * toolbar layout, the latter wrapped in its own ToolbarBinding. bind looks up the fragment
 * container first and the toolbar second. The first one that is absent ends the search and is
 * named in the thrown exception. inflate creates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class NotificationDetailActivityBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView contentFragment;

    /**
     * A nested binding rather than a view: it wraps the included toolbar layout that bind finds.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout root;

    public NotificationDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView contentFragment, @NonNull ToolbarBinding toolbar) {
        this.root = rootView;
        this.contentFragment = contentFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NotificationDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentFragment;
            FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            // Reassigning id before this lookup means that an absent toolbar, with the fragment
            // container present, is reported as toolbar.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new NotificationDetailActivityBinding((ConstraintLayout) rootView, contentFragment, binding_toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NotificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException;
        // otherwise the parent only supplies layout parameters.
        View view = inflater.inflate(R.layout.notification_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
