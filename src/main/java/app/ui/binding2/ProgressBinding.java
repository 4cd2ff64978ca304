/*
 * Binds the progress layout: a FrameLayout root with two containers, two icons, a label, a
 * ProgressView, a second frame and a text view. inflate builds the tree from LayoutIds.progress
 * and passes it to bind. bind searches the children in constructor order and records each id
 * before its search, so a failure reports the first absent view. A binding is returned only after
 * all eight searches succeed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.widgets.ProgressView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.progress. RootView and frame are the same FrameLayout, while frameTwo is a
 * separate frame found by id.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Accepts the views without verifying them; rootView and frame are expected to be the same
     * object when built through bind.
     */
    public ProgressBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout leftContainer,
            @NonNull LinearLayout rightContainer,
            @NonNull FrameLayout frame,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatTextView label,
            @NonNull ProgressView progress,
            @NonNull FrameLayout frameTwo,
            @NonNull AppCompatTextView text
    ) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.frame = frame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.label = label;
        this.progress = progress;
        this.frameTwo = frameTwo;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the parent can still shape the root's layout parameters,
        // then calls addView only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // Tracks the id of the current search so the exception below can name it; each search must
        // set id first or the message points at an earlier view.
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            LinearLayout leftContainer;
            id = ViewIds.progressLeftContainer;
            leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            LinearLayout rightContainer;
            id = ViewIds.progressRightContainer;
            rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            // The frame is the root cast, not a looked-up child; a root of another type throws
            // ClassCastException here, after both containers were found but before the icons are
            // searched.
            FrameLayout frame = (FrameLayout)rootView;

            AppCompatImageView iconOne;
            id = ViewIds.progressIconOne;
            iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            AppCompatImageView iconTwo;
            id = ViewIds.progressIconTwo;
            iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            AppCompatTextView label;
            id = ViewIds.progressLabel;
            label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            ProgressView progress;
            // This is ProgressView, separate from the MessageProgressView in
            // MessageProgressBinding; the found view is cast to the declared type at the
            // assignment, so another class under this id throws ClassCastException rather than the
            // missing-view error.
            id = ViewIds.progressView;
            progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            FrameLayout frameTwo;
            id = ViewIds.progressFrameTwo;
            frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            AppCompatTextView text;
            id = ViewIds.progressText;
            text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView and frame get the same FrameLayout, so a change made through either field
            // affects one view.
            return new ProgressBinding(
                (FrameLayout) rootView,
                leftContainer,
                rightContainer,
                frame,
                iconOne,
                iconTwo,
                label,
                progress,
                frameTwo,
                text
            );
        }
        // Example: if every child through frameTwo is found but text is null, id holds
        // ViewIds.progressText and the message ends with that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
