/*
 * Gives typed access to an ImageView and two TextViews inside a layout rooted at a LinearLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks each child up by
 * ID in a fixed order and constructs the binding only after all three are found. A missing child
 * ends in a NullPointerException naming its resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for a favorite post subscription row rooted at a LinearLayout. Every listed child view is required.
 */
public final class SubscribePosFavItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIllustration;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    private SubscribePosFavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivIllustration = ivIllustration;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribePosFavItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribePosFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind is given the row's own root; the parent, if any,
        // supplies layout params.
        View root = inflater.inflate(R.layout.subscribe_pos_fav_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribePosFavItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.ivIllustration;
            // The generic lookup assigns without an explicit cast; a view of another type under
            // this ID throws ClassCastException.
            ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a LinearLayout.
            return new SubscribePosFavItemBinding((LinearLayout) rootView, ivIllustration, txtDescription, txtTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
