/*
 * Binds the image_item layout: a ConstraintLayout root containing an item image, a reply image and
 * a reply text, all found by id. inflate builds the tree and passes the root to bind. bind casts
 * the root first, then checks the three children in order and throws on the first one absent. The
 * fields never change after construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.image_item. imageContainer is the root itself, so it and rootView are the
 * same ConstraintLayout.
 */
public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ImageView itemImageView;

    /**
     * replyImageView and replyTextView are required just like itemImageView, so a layout lacking
     * either one cannot be bound at all.
     */
    @NonNull
    public final ImageView replyImageView;

    @NonNull
    public final TextView replyTextView;

    public ImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout imageContainer, @NonNull ImageView itemImageView,
            @NonNull ImageView replyImageView, @NonNull TextView replyTextView) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.itemImageView = itemImageView;
        this.replyImageView = replyImageView;
        this.replyTextView = replyTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout root rather than parent. parent is still used
        // to build its layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is searched.
            ConstraintLayout imageContainer = (ConstraintLayout) rootView;

            id = ViewIds.itemImageView;
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = ViewIds.replyImageView;
            ImageView replyImageView = ViewBindings.findChildViewById(rootView, id);
            if (replyImageView == null) {
                break missingId;
            }

            id = ViewIds.replyTextView;
            TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
            if (replyTextView == null) {
                break missingId;
            }

            return new ImageItemBinding((ConstraintLayout) rootView, imageContainer, itemImageView,
                    replyImageView, replyTextView);
        }
        // For example, with itemImageView present but replyImageView missing, id equals
        // ViewIds.replyImageView, replyTextView is never searched, and the message ends in that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
