/*
 * Binds a reply message row rooted at a ConstraintLayout. It holds a nested content layout, a
 * guideline, a profile image, a status widget, a rounded-corner container, two images, and name
 * and time texts. inflate creates the tree from LayoutIds.replyMessage, and bind checks each child
 * in turn. The binding is constructed only in the innermost branch; otherwise bind throws with the
 * first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the same ids, field order and types as UserMessageBinding3, but inflates
 * LayoutIds.replyMessage. All ten fields are non-null once bind returns.
 */
public final class ReplyMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView profileImage;

    /**
     * Resolved from ViewIds.messageStatus, not from an id named after the field.
     */
    @NonNull
    public final MyMessageStatusView statusView;

    @NonNull
    public final RoundCornerView cornerView;

    /**
     * Resolved from ViewIds.firstImage; imageSecond below comes from ViewIds.secondImage.
     */
    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    public ReplyMessageBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
            @NonNull AppCompatImageView profileImage, @NonNull MyMessageStatusView statusView,
            @NonNull RoundCornerView cornerView, @NonNull AppCompatImageView imageFirst,
            @NonNull AppCompatImageView imageSecond, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView timeText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.profileImage = profileImage;
        this.statusView = statusView;
        this.cornerView = cornerView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReplyMessageBinding bind(@NonNull View view) {
        // Reassigned before each of the nine lookups, so the throw after the nest names exactly
        // the lookup that failed. With everything up to the corner view present and
        // ViewIds.firstImage missing, the message names firstImage.
        int id;

        id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ViewIds.profileImage;
                AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (profileImage != null) {
                    id = ViewIds.messageStatus;
                    MyMessageStatusView statusView = (MyMessageStatusView) ViewBindings.findChildViewById(view, id);
                    if (statusView != null) {
                        // Cast to RoundCornerView. A view of another class under this id throws
                        // ClassCastException instead of the missing-view exception.
                        id = ViewIds.cornerView;
                        RoundCornerView cornerView = (RoundCornerView) ViewBindings.findChildViewById(view, id);
                        if (cornerView != null) {
                            id = ViewIds.firstImage;
                            AppCompatImageView imageFirst = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (imageFirst != null) {
                                id = ViewIds.secondImage;
                                AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (imageSecond != null) {
                                    id = ViewIds.nameText;
                                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (nameText != null) {
                                        id = ViewIds.timeText;
                                        AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (timeText != null) {
                                            // Arguments follow constructor order, which matches
                                            // field order. Swapping two arguments of the same
                                            // type, such as imageFirst and imageSecond or nameText
                                            // and timeText, would still compile but bind the wrong
                                            // views.
                                            return new ReplyMessageBinding((ConstraintLayout) view, contentLayout, guideline, profileImage, statusView, cornerView, imageFirst, imageSecond, nameText, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup drops out of the nest to here. The id is turned into its
        // package-qualified resource name for the NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ReplyMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching, when asked for, is a
        // separate addView, so bind receives the inflated root.
        View view = inflater.inflate(LayoutIds.replyMessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
