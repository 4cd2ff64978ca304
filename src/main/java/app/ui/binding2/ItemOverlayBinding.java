/*
 * Binds an overlay row rooted at a ConstraintLayout that holds a divider, an icon and a label.
 * inflate builds it from LayoutIds.itemOverlay, and bind resolves the three children in a fixed
 * order, throwing with the name of the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of LayoutIds.itemOverlay. titleText is read from ViewIds.labelText.
 */
public final class ItemOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so the divider may be any view class in the layout.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemOverlayBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOverlayBinding bind(@NonNull View view) {
        // Records the id under lookup so that the message after the nested checks names the
        // missing child. With the divider present and the icon absent, it names the resource for
        // ViewIds.iconImage.
        int id;

        id = ViewIds.divider;
        // There is no cast here, so any view found under ViewIds.divider is accepted; only its
        // absence stops binding.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = ViewIds.iconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = ViewIds.labelText;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    return new ItemOverlayBinding((ConstraintLayout) view, divider, iconImage, titleText);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, and only when attachToParent is true.
        View view = inflater.inflate(LayoutIds.itemOverlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
