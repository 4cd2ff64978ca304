/*
 * Binds the image layout: a ConstraintLayout root holding one AppCompatImageView found by id.
 * inflate builds the tree from LayoutIds.image and passes its root to bind. bind either returns a
 * binding whose imageContainer is the root itself, or throws naming the missing view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.image. imageContainer is the root itself, so it and rootView are the same
 * ConstraintLayout.
 */
public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout imageContainer;

    /**
     * Must be found under ViewIds.fileImageView, and be an AppCompatImageView, or bind fails.
     */
    @NonNull
    public final AppCompatImageView fileImageView;

    public ImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout imageContainer, @NonNull AppCompatImageView fileImageView) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.fileImageView = fileImageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(LayoutIds.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type fails with ClassCastException
            // before fileImageView is checked.
            ConstraintLayout imageContainer = (ConstraintLayout) rootView;

            id = ViewIds.fileImageView;
            AppCompatImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
            if (fileImageView == null) {
                break missingId;
            }

            return new ImageBinding((ConstraintLayout) rootView, imageContainer, fileImageView);
        }
        // Only one break exists, so the message always names ViewIds.fileImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
