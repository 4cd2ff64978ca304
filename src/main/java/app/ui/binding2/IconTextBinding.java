/*
 * Binds a small layout of an image beside a text label, rooted at a LinearLayout. inflate creates
 * the views from LayoutIds.iconText, and bind looks up the two children, constructing the binding
 * only when both exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of LayoutIds.iconText. icon is read from ViewIds.iconImage and text from
 * ViewIds.labelText.
 */
public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;

    public IconTextBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View view) {
        // Holds whichever id was tried last. If both children are missing, the exception names
        // ViewIds.iconImage, because that lookup runs first and stops the chain.
        int id;

        id = ViewIds.iconImage;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = ViewIds.labelText;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root must be a LinearLayout. Any other type fails this cast with
                // ClassCastException, but only after both lookups have succeeded.
                return new IconTextBinding((LinearLayout) view, icon, text);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root while attachToRoot
        // stays false. The optional addView then attaches it, so bind always sees the inflated
        // root.
        View view = inflater.inflate(LayoutIds.iconText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
