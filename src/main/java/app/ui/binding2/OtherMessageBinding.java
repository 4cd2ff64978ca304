/*
 * Binds the other-message layout: a ConstraintLayout root holding two barriers, divider and
 * separator views, an inner container, status, rounded-corner and quoted-message widgets, two
 * images, a reaction list and a time label. inflate creates the tree, optionally attaches it, and
 * hands it to bind. bind resolves twelve children by ID in a fixed order and throws on the first
 * absent one. contentLayout is the root itself, so it and root refer to one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.MyQuotedMessageView;
import com.sendbird.uikit.widgets.RoundCornerView;

public final class OtherMessageBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout; getRoot returns it, and contentLayout holds the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Barrier firstBarrier;

    @NonNull
    public final Barrier secondBarrier;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View separator;

    @NonNull
    public final MyMessageStatusView statusView;

    @NonNull
    public final RoundCornerView roundCornerView;

    /**
     * Resolved from ViewIds.firstImage; the field name and the ID name differ.
     */
    @NonNull
    public final AppCompatImageView iconFirst;

    /**
     * Resolved from ViewIds.secondImage.
     */
    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final MyQuotedMessageView quotedMessageView;

    /**
     * Same object as root; bind casts rootView for it instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EmojiReactionListView reactionList;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Assigns the views without validation. Only bind checks the looked-up views for null.
     */
    public OtherMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier firstBarrier,
                               @NonNull Barrier secondBarrier, @NonNull View divider,
                               @NonNull ConstraintLayout container, @NonNull View separator,
                               @NonNull MyMessageStatusView statusView, @NonNull RoundCornerView roundCornerView,
                               @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
                               @NonNull MyQuotedMessageView quotedMessageView,
                               @NonNull ConstraintLayout contentLayout, @NonNull EmojiReactionListView reactionList,
                               @NonNull AppCompatTextView timeText) {
        this.root = rootView;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.divider = divider;
        this.container = container;
        this.separator = separator;
        this.statusView = statusView;
        this.roundCornerView = roundCornerView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.quotedMessageView = quotedMessageView;
        this.contentLayout = contentLayout;
        this.reactionList = reactionList;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtherMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater uses parent only for layout params here. Attaching happens below, and a
        // null parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.other_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherMessageBinding bind(@NonNull View rootView) {
        int id;
        // Before every lookup, id is set to the ID being sought, so a null result breaks out with
        // id naming that view. For example, if quotedMessageView is missing, nine views have been
        // found, id equals ViewIds.quotedMessageView, and reactionList and timeText are never
        // searched.
        missingId: {
            id = ViewIds.firstBarrier;
            // Lookups search among rootView's child views; a Barrier is found the same way as any
            // other view.
            Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
            if (firstBarrier == null) {
                break missingId;
            }

            id = ViewIds.secondBarrier;
            Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
            if (secondBarrier == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            // container is a ConstraintLayout nested under the root, distinct from contentLayout,
            // which is the root.
            if (container == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.statusView;
            MyMessageStatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.roundCornerView;
            RoundCornerView roundCornerView = ViewBindings.findChildViewById(rootView, id);
            if (roundCornerView == null) {
                break missingId;
            }

            id = ViewIds.firstImage;
            // A missing image is reported under firstImage, not iconFirst.
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = ViewIds.secondImage;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = ViewIds.quotedMessageView;
            MyQuotedMessageView quotedMessageView = ViewBindings.findChildViewById(rootView, id);
            if (quotedMessageView == null) {
                break missingId;
            }

            // No ID is involved, so this step cannot send control to the error path. The cast
            // throws ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.reactionList;
            EmojiReactionListView reactionList = ViewBindings.findChildViewById(rootView, id);
            if (reactionList == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Runs only after all twelve lookups return non-null views.
            return new OtherMessageBinding((ConstraintLayout) rootView, firstBarrier, secondBarrier, divider,
                    container, separator, statusView, roundCornerView, iconFirst, iconSecond, quotedMessageView,
                    contentLayout, reactionList, timeText);
        }
        // Only break statements reach here. The int id becomes a resource name through
        // getResourceName and is reported in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
