/*
 * Binds the user message layout: a ConstraintLayout root with two barriers, divider and separator
 * views, a footer LinearLayout, an inner container, an icon, status and quoted-message widgets, a
 * reaction list, message text and a time label. inflate creates the tree, optionally attaches it,
 * and calls bind. bind finds twelve children by ID in a fixed order and throws on the first one
 * missing. contentLayout is the root itself, so both fields hold one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class UserMessageBinding implements ViewBinding {
    /**
     * getRoot returns this; contentLayout holds the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Barrier firstBarrier;

    @NonNull
    public final Barrier secondBarrier;

    @NonNull
    public final View divider;

    /**
     * Resolved from ViewIds.container, not from an ID named footer.
     */
    @NonNull
    public final LinearLayout footer;

    /**
     * Resolved from ViewIds.innerContainer.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MyMessageStatusView statusView;

    @NonNull
    public final MyQuotedMessageView quotedMessageView;

    /**
     * Same object as root, taken by casting rootView rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EmojiReactionListView reactionList;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Stores the views as given; null checks for looked-up views happen only in bind.
     */
    public UserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier firstBarrier,
                              @NonNull Barrier secondBarrier, @NonNull View divider, @NonNull LinearLayout footer,
                              @NonNull ConstraintLayout container, @NonNull View separator,
                              @NonNull AppCompatImageView icon, @NonNull MyMessageStatusView statusView,
                              @NonNull MyQuotedMessageView quotedMessageView,
                              @NonNull ConstraintLayout contentLayout, @NonNull EmojiReactionListView reactionList,
                              @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView timeText) {
        this.root = rootView;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.divider = divider;
        this.footer = footer;
        this.container = container;
        this.separator = separator;
        this.icon = icon;
        this.statusView = statusView;
        this.quotedMessageView = quotedMessageView;
        this.contentLayout = contentLayout;
        this.reactionList = reactionList;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent gives the root its layout params without attaching it. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so breaking out on a null result reports that
        // view. For example, a layout lacking the icon finds six views, leaves id at ViewIds.icon,
        // and skips the remaining five lookups.
        missingId: {
            id = ViewIds.firstBarrier;
            // Searches rootView's child views for the ID; a null result means the layout lacks it.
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
            // A missing footer is reported under the container ID name.
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ViewIds.innerContainer;
            // A missing container is reported under innerContainer.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.statusView;
            MyMessageStatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.quotedMessageView;
            MyQuotedMessageView quotedMessageView = ViewBindings.findChildViewById(rootView, id);
            if (quotedMessageView == null) {
                break missingId;
            }

            // Uses no ID, so it cannot reach the error path. A root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.reactionList;
            EmojiReactionListView reactionList = ViewBindings.findChildViewById(rootView, id);
            if (reactionList == null) {
                break missingId;
            }

            id = ViewIds.messageText;
            // messageText is checked after reactionList, so a layout missing both reports
            // reactionList.
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. rootView is passed as both root and
            // contentLayout.
            return new UserMessageBinding((ConstraintLayout) rootView, firstBarrier, secondBarrier, divider, footer,
                    container, separator, icon, statusView, quotedMessageView, contentLayout,
                    reactionList, messageText, timeText);
        }
        // Only lookup failures arrive here. getResourceName maps the int to its resource name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
