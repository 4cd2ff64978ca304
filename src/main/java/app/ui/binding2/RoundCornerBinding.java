/*
 * Binds the round-corner layout, a ConstraintLayout root with a barrier, four icons, a
 * RoundCornerView, a container, a frame and two text views. inflate creates the tree from
 * LayoutIds.roundCorner and calls bind. bind runs the lookups in a fixed order, sets the shared id
 * variable before each one, and leaves the labelled block at the first null. The binding is built
 * only when every lookup returns a view, and otherwise the exception names the id that failed.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.widgets.RoundCornerView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.roundCorner. RootView and contentLayout refer to the same ConstraintLayout, and
 * the ten other fields are looked up among its descendants.
 */
public final class RoundCornerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Barrier is a ConstraintLayout helper, yet it is a View with an id, so it is looked up
     * and stored like the other children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final RoundCornerView roundCorner;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Assigns all twelve views as given; nothing here checks that contentLayout is the root, which
     * bind arranges.
     */
    public RoundCornerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull RoundCornerView roundCorner,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull LinearLayout container,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frame,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.roundCorner = roundCorner;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.container = container;
        this.contentLayout = contentLayout;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundCornerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from the parent's
        // layout type; addView then attaches it only on request.
        View root = inflater.inflate(LayoutIds.roundCorner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundCornerBinding bind(@NonNull View rootView) {
        // Names the view being searched; after a break it is read below to build the error
        // message.
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            Barrier barrier;
            // The barrier is searched first, so a layout missing it reports ViewIds.barrier even
            // if later views are also absent.
            id = ViewIds.barrier;
            barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            AppCompatImageView iconOne;
            id = ViewIds.roundCornerIconOne;
            iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            AppCompatImageView iconTwo;
            id = ViewIds.roundCornerIconTwo;
            iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            RoundCornerView roundCorner;
            id = ViewIds.roundCornerView;
            roundCorner = ViewBindings.findChildViewById(rootView, id);
            if (roundCorner == null) {
                break missingId;
            }

            AppCompatImageView iconThree;
            id = ViewIds.roundCornerIconThree;
            iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            AppCompatImageView iconFour;
            id = ViewIds.roundCornerIconFour;
            iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            LinearLayout container;
            id = ViewIds.roundCornerContainer;
            container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // contentLayout is the root cast, so this line fails with ClassCastException for a
            // non-ConstraintLayout root, after seven lookups and before frame is searched.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;

            FrameLayout frame;
            id = ViewIds.roundCornerFrame;
            frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.roundCornerTitle;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText;
            id = ViewIds.roundCornerSubtitle;
            subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // rootView and contentLayout receive the same object through two casts of rootView.
            return new RoundCornerBinding(
                (ConstraintLayout) rootView,
                barrier,
                iconOne,
                iconTwo,
                roundCorner,
                iconThree,
                iconFour,
                container,
                contentLayout,
                frame,
                titleText,
                subtitleText
            );
        }
        // Example: if only subtitleText is absent, ten searches succeed and id ends at
        // ViewIds.roundCornerSubtitle, which getResourceName turns into the name shown in the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
