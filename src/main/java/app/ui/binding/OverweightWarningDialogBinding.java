/*
 * Binds a warning dialog layout rooted at a ConstraintLayout. It exposes two LPButton actions, a
 * close icon, an illustration, title and description texts, and a plain View named swipeSpace.
 * bind checks the seven children one by one in a fixed order, overwriting id before each lookup,
 * and leaves the labeled block at the first absent one. The root is cast only after every child is
 * found, so the cast is the last step that can fail before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class OverweightWarningDialogBinding implements ViewBinding {
    @NonNull
    public final LPButton negativeButton;

    @NonNull
    public final LPButton positiveButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView illustration;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View swipeSpace;

    @NonNull
    public final ConstraintLayout root;

    public OverweightWarningDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LPButton negativeButton, @NonNull LPButton positiveButton,
            @NonNull ImageView closeIcon, @NonNull ImageView illustration,
            @NonNull TextView descriptionText, @NonNull TextView titleText,
            @NonNull View swipeSpace) {
        this.root = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.closeIcon = closeIcon;
        this.illustration = illustration;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.swipeSpace = swipeSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OverweightWarningDialogBinding bind(@NonNull View rootView) {
        // id holds the resource currently being searched for; its final value is the one the
        // exception message reports.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent: with both ivClose
            // and txtTitle gone, the search stops at ivClose, so only ivClose appears in the
            // message.
            id = R.id.btnNegative;
            LPButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            LPButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivIllustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vSwipe;
            // The swipe area is held as a plain View, so any widget type under this id passes the
            // check.
            View swipeSpace = ViewBindings.findChildViewById(rootView, id);
            if (swipeSpace == null) {
                break missingId;
            }

            return new OverweightWarningDialogBinding((ConstraintLayout) rootView, negativeButton,
                    positiveButton, closeIcon, illustration, descriptionText, titleText,
                    swipeSpace);
        }
        // getResourceName turns the numeric id into a readable package:type/entry string for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OverweightWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout parameters apply, then added by hand only if
        // requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.overweight_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
