/*
 * Binds the switch-item layout, a ConstraintLayout root with a divider, two icons, a switch, title
 * and subtitle text and a frame container. Both inflate overloads build the tree from
 * LayoutIds.switchItem and call bind. bind finds the seven children one by one in constructor
 * order, recording each id so a failure can name it. contentLayout is not searched but taken from
 * the root itself, so it and rootView end up as the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Holds the views of LayoutIds.switchItem. Every field is set only through bind, which throws rather
 * than return a partly filled binding.
 */
public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Copies the nine views into final fields without checks; built through bind, contentLayout
     * and rootView are the same object.
     */
    public SwitchItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull AppCompatImageView iconStart,
            @NonNull AppCompatImageView iconEnd,
            @NonNull SwitchCompat toggle,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull FrameLayout container,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so no parent supplies layout
        // parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given, the inflater uses it only for layout parameters; attaching is left
        // to addView when attachToParent is true.
        View root = inflater.inflate(LayoutIds.switchItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // The id of the search in progress, read after a break to name the missing view.
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            View divider;
            // ViewIds.divider is shared with ChannelCoverBinding, and ViewIds.toggle and
            // ViewIds.titleText below with ScrollSettingsBinding.
            id = ViewIds.divider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            AppCompatImageView iconStart;
            id = ViewIds.switchIconStart;
            iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            AppCompatImageView iconEnd;
            id = ViewIds.switchIconEnd;
            iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            SwitchCompat toggle;
            id = ViewIds.toggle;
            toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.titleText;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText;
            id = ViewIds.switchSubtitle;
            subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            FrameLayout container;
            id = ViewIds.switchContainer;
            container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Taken from the root, not searched; a root that is not a ConstraintLayout throws
            // ClassCastException here after all seven lookups have passed.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;

            return new SwitchItemBinding(
                    (ConstraintLayout) rootView,
                    divider,
                    iconStart,
                    iconEnd,
                    toggle,
                    titleText,
                    subtitleText,
                    container,
                    contentLayout
            );
        }
        // Example: a layout missing both the switch and the frame exits at the switch, so id is
        // ViewIds.toggle and the frame is never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
