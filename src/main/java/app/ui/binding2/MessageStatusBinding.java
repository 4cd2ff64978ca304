/*
 * Binds a message row rooted at a ConstraintLayout that holds a nested content layout, a
 * guideline, two images, a message status widget and three text views. inflate creates the tree
 * from LayoutIds.messageStatus and passes it to bind. bind tries eight lookups in a fixed order
 * and goes one level deeper after each success. Only the innermost branch constructs the binding;
 * any failure falls through to a single shared throw.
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

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds eight children of LayoutIds.messageStatus plus the root. Field names do not match their ids:
 * avatar comes from ViewIds.avatarImage, iconView from ViewIds.profileImage, and subtitleText from
 * ViewIds.nameText.
 */
public final class MessageStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Found under ViewIds.messageStatus, a ViewIds constant separate from the LayoutIds constant
     * of the same name that inflate uses.
     */
    @NonNull
    public final MyMessageStatusView statusView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    public MessageStatusBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
            @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView iconView,
            @NonNull MyMessageStatusView statusView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.avatar = avatar;
        this.iconView = iconView;
        this.statusView = statusView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageStatusBinding bind(@NonNull View view) {
        // Set just before each lookup, so on failure it holds the missing child's id. Example: if
        // the first three children exist but ViewIds.profileImage is absent, the chain stops at
        // that check and the exception names the profileImage resource.
        int id;

        id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ViewIds.avatarImage;
                AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (avatar != null) {
                    id = ViewIds.profileImage;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = ViewIds.messageStatus;
                        MyMessageStatusView statusView = (MyMessageStatusView) ViewBindings.findChildViewById(view, id);
                        if (statusView != null) {
                            // Lookup order decides only which id is reported. Reordering these
                            // blocks changes the failure message but not the successful result.
                            id = ViewIds.titleText;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = ViewIds.nameText;
                                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    id = ViewIds.timeText;
                                    AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (timeText != null) {
                                        // The root cast comes last. A root that is not a
                                        // ConstraintLayout is detected only after all eight
                                        // children are found, and then with ClassCastException
                                        // rather than the missing-view exception.
                                        return new MessageStatusBinding((ConstraintLayout) view, contentLayout, guideline, avatar, iconView, statusView, titleText, subtitleText, timeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all eight lookups. getResourceName expands the id to its full
        // resource name, which is raised in a NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static MessageStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added with
        // parent.addView, so the returned root is still the inflated layout itself.
        View view = inflater.inflate(LayoutIds.messageStatus, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
