/*
 * Binds a list item whose root is a LinearLayout containing a ConstraintLayout, two icons and
 * three text views. bind looks up six children in a fixed sequence, reassigning id before each
 * one. It stops at the first absent child by breaking out of the labeled block to a shared throw.
 * When every lookup succeeds, the root is cast and passed with the children to the constructor,
 * whose final fields then stay fixed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class WalkThroughItemBinding implements ViewBinding {
    /**
     * The view under clWalkThrough; unlike root, it is found by a child lookup rather than taken
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView directionIcon;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final TextView postNameText;

    @NonNull
    public final LinearLayout root;

    public WalkThroughItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView directionIcon, @NonNull ImageView phoneIcon,
            @NonNull TextView addressText, @NonNull TextView favoriteText,
            @NonNull TextView postNameText) {
        this.root = rootView;
        this.container = container;
        this.directionIcon = directionIcon;
        this.phoneIcon = phoneIcon;
        this.addressText = addressText;
        this.favoriteText = favoriteText;
        this.postNameText = postNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalkThroughItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters only for the error: if clWalkThrough and txtFavorite are both absent,
            // the first lookup breaks out and the message names clWalkThrough.
            id = R.id.clWalkThrough;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imgDirection;
            ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
            if (directionIcon == null) {
                break missingId;
            }

            id = R.id.imgPhone;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.txtAddressPost;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.txtFavorite;
            TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
            if (favoriteText == null) {
                break missingId;
            }

            id = R.id.txtPostName;
            TextView postNameText = ViewBindings.findChildViewById(rootView, id);
            if (postNameText == null) {
                break missingId;
            }

            // Casting here means a root that is not a LinearLayout throws ClassCastException, but
            // only after all six children have been found.
            return new WalkThroughItemBinding((LinearLayout) rootView, container, directionIcon,
                    phoneIcon, addressText, favoriteText, postNameText);
        }
        // Reached only by a break; id holds the child that returned null, and getResourceName
        // gives its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
