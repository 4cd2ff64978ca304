/*
 * Binds the user message row built from LayoutIds.userMessage. inflate creates the view tree, and
 * bind walks nine child lookups in a fixed order, nesting one level for each child found. The
 * innermost level constructs the binding. Any missing child drops to a shared throw that names its
 * id.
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
 * Holds nine children of LayoutIds.userMessage plus the root. Every field is non-null, because bind
 * only constructs an instance after every lookup has succeeded.
 */
public final class UserMessageBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView profileImage;

    /**
     * Looked up under ViewIds.messageStatus rather than an id matching the field name.
     */
    @NonNull
    public final MyMessageStatusView statusView;

    @NonNull
    public final RoundCornerView cornerView;

    /**
     * Filled from ViewIds.firstImage; imageSecond below is filled from ViewIds.secondImage.
     */
    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    public UserMessageBinding3(@NonNull ConstraintLayout root,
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
    public static UserMessageBinding3 bind(@NonNull View view) {
        // Updated before every lookup so the final throw knows which child stopped the chain. If
        // only ViewIds.timeText is missing, all eight earlier checks pass and the message names
        // timeText.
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
                        // A view of another class under ViewIds.cornerView fails this cast with
                        // ClassCastException rather than reaching the missing-view message.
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
                                            // Order must match the constructor's parameters.
                                            // Several are of the same type (two images, two
                                            // texts), so a swap compiles but silently binds the
                                            // wrong view.
                                            return new UserMessageBinding3((ConstraintLayout) view, contentLayout, guideline, profileImage, statusView, cornerView, imageFirst, imageSecond, nameText, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every missing child. The numeric id is expanded with getResourceName
        // into the text of the NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static UserMessageBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate never lets the inflater attach. When attachToParent is set, parent.addView does
        // it, so bind always gets the layout's root view.
        View view = inflater.inflate(LayoutIds.userMessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
