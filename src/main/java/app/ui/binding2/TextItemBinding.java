/*
 * Binds a single-text layout rooted at a ConstraintLayout; inflate builds it from
 * LayoutIds.textItem, and bind resolves the one child or throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of LayoutIds.textItem. root is the inflated view itself, and textView is the child
 * found under ViewIds.itemText.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textView;

    public TextItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.itemText;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        // With only one lookup, the nested-if chain becomes an early throw. The message uses the
        // same format as the multi-lookup bindings, so failures read alike.
        if (textView == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast only after the text view is found, so a missing text view is reported
        // before any type mismatch of the root.
        return new TextItemBinding((ConstraintLayout) view, textView);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView below attaches only when attachToParent is true.
        View view = inflater.inflate(LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
