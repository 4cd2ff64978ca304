/*
 * Binds the message-progress layout, a FrameLayout root holding an icon and a MessageProgressView.
 * inflate creates the tree and calls bind, which finds the icon and then the progress view by id.
 * It returns the binding only when both are present, and otherwise throws with the missing id's
 * resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.widgets.MessageProgressView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.messageProgress. Only the three-argument inflate exists, so callers pass a parent,
 * or null with attachToParent false.
 */
public final class MessageProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MessageProgressView progress;

    public MessageProgressBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull MessageProgressView progress
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here; the view joins the parent
        // through addView, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.messageProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageProgressBinding bind(@NonNull View rootView) {
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            AppCompatImageView icon;
            // The icon is searched first, so when both children are absent the error names
            // ViewIds.messageProgressIcon.
            id = ViewIds.messageProgressIcon;
            icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            MessageProgressView progress;
            id = ViewIds.messageProgressView;
            progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a non-FrameLayout root passes the
            // searches and then fails with ClassCastException.
            return new MessageProgressBinding(
                    (FrameLayout) rootView,
                    icon,
                    progress
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
