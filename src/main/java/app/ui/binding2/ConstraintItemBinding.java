/*
 * Wraps one inflated constraint_item layout and exposes its check icon and two text views as typed
 * final fields. The inflate overloads build the view tree from LayoutIds.constraint_item and pass
 * its root to bind. bind looks up each child by id and then either constructs the binding or
 * throws. Nothing in the returned object changes after construction, so it stays tied to the one
 * tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.constraint_item. The field root is the root view itself, so root and
 * rootView always refer to the same ConstraintLayout.
 */
public final class ConstraintItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatTextView topicText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout root;

    public ConstraintItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView topicText,
            @NonNull AppCompatTextView nameText, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.topicText = topicText;
        this.nameText = nameText;
        this.root = root;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from any container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflate with true would return parent rather
        // than the layout's own root, and bind needs that root. parent is still passed so the
        // root's layout params come from it. When attachToParent is true, parent must not be null
        // or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.constraint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.checkIcon;
            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = ViewIds.topicText;
            AppCompatTextView topicText = ViewBindings.findChildViewById(rootView, id);
            if (topicText == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast runs only after all three children are found. A missing child is therefore
            // reported before a root of the wrong type can raise ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ConstraintItemBinding((ConstraintLayout) rootView, checkIcon, topicText,
                    nameText, root);
        }
        // id still holds the lookup that failed. For example, if checkIcon is found but topicText
        // is absent, the message names ViewIds.topicText and nameText is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
