/*
 * Binds the message footer layout: a LinearLayout root with three icons, four text views and three
 * inner layouts. inflate creates the tree, optionally attaches it, and calls bind, which resolves
 * each child by ID in a fixed order and throws on the first one missing. infoLayout is not looked
 * up; it is the root itself, so root and infoLayout are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class MessageFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    /**
     * Same object as root; bind casts rootView rather than searching for a child.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Stores the views as given without checks. bind is the path that checks each looked-up view
     * for null before calling this.
     */
    public MessageFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconFirst,
                                @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
                                @NonNull LinearLayout infoLayout, @NonNull TextView titleText,
                                @NonNull TextView subtitleText, @NonNull TextView detailText,
                                @NonNull TextView countText, @NonNull LinearLayout leftLayout,
                                @NonNull LinearLayout centerLayout, @NonNull LinearLayout rightLayout) {
        this.root = rootView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.countText = countText;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.message_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the break leaves id
        // naming that view for the message below. For example, if iconThird is missing, the two
        // icons before it are found, id is ViewIds.iconThird, and the later lookups never run.
        missingId: {
            id = ViewIds.iconFirst;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = ViewIds.iconSecond;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = ViewIds.iconThird;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            // Taken from rootView directly, so it needs no ID and cannot trigger the missing-view
            // error. The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout infoLayout = (LinearLayout) rootView;

            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = ViewIds.centerLayout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = ViewIds.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. root and infoLayout are passed the same
            // view.
            return new MessageFooterBinding((LinearLayout) rootView, iconFirst, iconSecond, iconThird,
                    infoLayout, titleText, subtitleText, detailText, countText, leftLayout, centerLayout,
                    rightLayout);
        }
        // Only lookup failures land here. getResourceName converts the int ID to its resource
        // name, and the failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
