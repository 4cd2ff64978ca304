/*
 * Wraps an inflated channel item layout rooted at a ConstraintLayout and exposes its check box,
 * cover view and title text as final fields. inflate builds the view tree from
 * LayoutIds.channelItem and hands it to bind. bind looks up each required child by id and either
 * constructs the binding or throws, naming the first id it could not find. Callers read the fields
 * directly once either factory returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.ChannelCoverView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ChannelCoverView coverView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Same object as root: bind fills it by casting the inflated view itself rather than by
     * looking up a child, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public ChannelItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox checkBox,
            @NonNull ChannelCoverView coverView, @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.checkBox = checkBox;
        this.coverView = coverView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View view) {
        // Holds the id of the lookup being tried, so the throw after the nested checks reports
        // exactly the missing child. For example, a missing cover view leaves it at
        // ViewIds.coverView.
        int id;

        id = ViewIds.checkBox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = ViewIds.coverView;
            ChannelCoverView coverView = (ChannelCoverView) ViewBindings.findChildViewById(view, id);
            if (coverView != null) {
                // The title field is filled from the view registered under ViewIds.nameText, not
                // from an id that matches the field name.
                id = ViewIds.nameText;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    return new ChannelItemBinding((ConstraintLayout) view, checkBox, coverView, titleText, contentLayout);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens separately below, so bind always receives the layout's own root rather
        // than the parent.
        View view = inflater.inflate(LayoutIds.channelItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
