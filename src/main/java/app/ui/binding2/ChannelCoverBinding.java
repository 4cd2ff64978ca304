/*
 * Turns the channel-cover layout into a binding with typed references to its root and three
 * children. inflate builds the tree from LayoutIds.channelCover and passes it to bind. bind
 * searches for the cover, the divider and the title in that order, stops at the first one it
 * cannot find, and throws with that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.widgets.ChannelCoverView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.channelCover, whose LinearLayout root holds the cover, a divider and a title, all
 * required.
 */
public final class ChannelCoverBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChannelCoverView cover;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Takes the views as given, with no lookup or check; only bind confirms they exist.
     */
    public ChannelCoverBinding(
            @NonNull LinearLayout rootView,
            @NonNull ChannelCoverView cover,
            @NonNull View divider,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.cover = cover;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelCoverBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters; attaching
        // happens through addView, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.channelCover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelCoverBinding bind(@NonNull View rootView) {
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            ChannelCoverView cover;
            id = ViewIds.channelCoverView;
            cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            View divider;
            // ViewIds.divider is also the id SwitchItemBinding looks up, so each of the two
            // layouts needs its own view under that id.
            id = ViewIds.divider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            AppCompatTextView title;
            id = ViewIds.channelTitle;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all three lookups, so a root of another type
            // throws ClassCastException only once every child was found.
            return new ChannelCoverBinding(
                    (LinearLayout) rootView,
                    cover,
                    divider,
                    title
            );
        }
        // Example: a layout with the cover but no divider exits with id equal to ViewIds.divider,
        // and the title is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
