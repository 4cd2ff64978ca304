/*
 * Holds references to the views of a header layout that contains a ShimmerFrameLayout. These
 * include round and tooltip images, amount and container rows, date, delta, round and title texts,
 * a separator, and an included status section wrapped in its own StatusBinding. There is no
 * inflate method, so a caller must already have the inflated tree and pass its root to bind. bind
 * finds each view by id beneath that root, wraps the status view, and either returns the full
 * binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

/**
 * All fields are final and set once; getRoot returns the LinearLayout at the top of the tree.
 */
public final class HeaderShimmerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView iconRound;

    @NonNull
    public final ImageView imgRound;

    @NonNull
    public final ImageView imgTooltip;

    /**
     * The nested binding for the view with id incStatus, not the view itself, so the status
     * section's own views are reached through this object.
     */
    @NonNull
    public final StatusBinding incStatus;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llShimmerHeader;

    @NonNull
    public final ShimmerFrameLayout sflHeader;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDelta;

    @NonNull
    public final TextView txtRound;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vSeparator;

    public HeaderShimmerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView iconRound, @NonNull ImageView imgRound,
            @NonNull ImageView imgTooltip, @NonNull StatusBinding incStatus,
            @NonNull LinearLayout llAmount, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llShimmerHeader, @NonNull ShimmerFrameLayout sflHeader,
            @NonNull TextView txtDate, @NonNull TextView txtDelta, @NonNull TextView txtRound,
            @NonNull TextView txtTitle, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.iconRound = iconRound;
        this.imgRound = imgRound;
        this.imgTooltip = imgTooltip;
        this.incStatus = incStatus;
        this.llAmount = llAmount;
        this.llContainer = llContainer;
        this.llShimmerHeader = llShimmerHeader;
        this.sflHeader = sflHeader;
        this.txtDate = txtDate;
        this.txtDelta = txtDelta;
        this.txtRound = txtRound;
        this.txtTitle = txtTitle;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only way this class builds a binding from a view. rootView must be a LinearLayout, but
     * that cast happens in the final return, after every lookup. A wrong root class therefore
     * surfaces as ClassCastException only when all ids were found.
     */
    @NonNull
    public static HeaderShimmerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // id is set before each lookup, so on a break it still names the failing view. For
        // example, if llAmount is missing, incStatus has already been wrapped, the later ids are
        // never checked, and the message ends in id/llAmount.
        missingId: {
            id = R.id.clContent;
            // findChildViewById searches the children of rootView, not rootView itself; a match of
            // another class fails with ClassCastException at this assignment.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iconRound;
            ImageView iconRound = ViewBindings.findChildViewById(rootView, id);
            if (iconRound == null) {
                break missingId;
            }

            id = R.id.imgRound;
            ImageView imgRound = ViewBindings.findChildViewById(rootView, id);
            if (imgRound == null) {
                break missingId;
            }

            id = R.id.imgTooltip;
            ImageView imgTooltip = ViewBindings.findChildViewById(rootView, id);
            if (imgTooltip == null) {
                break missingId;
            }

            id = R.id.incStatus;
            // Fetched as a plain View; only a non-null one reaches StatusBinding.bind.
            View incStatus = ViewBindings.findChildViewById(rootView, id);
            if (incStatus == null) {
                break missingId;
            }
            // The constructor receives this wrapper in place of the view with id incStatus.
            StatusBinding binding_incStatus = StatusBinding.bind(incStatus);

            id = R.id.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llShimmerHeader;
            LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
            if (llShimmerHeader == null) {
                break missingId;
            }

            id = R.id.sflHeader;
            ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
            if (sflHeader == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDelta;
            TextView txtDelta = ViewBindings.findChildViewById(rootView, id);
            if (txtDelta == null) {
                break missingId;
            }

            id = R.id.txtRound;
            TextView txtRound = ViewBindings.findChildViewById(rootView, id);
            if (txtRound == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            return new HeaderShimmerBinding((LinearLayout) rootView, clContent, iconRound, imgRound,
                    imgTooltip, binding_incStatus, llAmount, llContainer, llShimmerHeader, sflHeader,
                    txtDate, txtDelta, txtRound, txtTitle, vSeparator);
        }
        // getResourceName gives the failing id's full name, so the message names the layout
        // element instead of a raw number; the exception type is NullPointerException although
        // nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
