/*
 * Binds the otp_help_dialog layout: a title, a description, a close icon, a help button, a line
 * view, and three FlexboxLayouts with three title texts named for email, SMS and WhatsApp. inflate
 * creates the tree and calls bind, which checks eleven ids in a fixed order. bind either returns
 * an instance holding them with the ConstraintLayout root or throws naming the first missing one.
 * The class only holds the views and adds no items to the FlexboxLayouts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorveTiaDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view under btnHelp must be an LPButton, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LPButton btnHelp;

    /**
     * The three FlexboxLayouts are independent fields; bind checks them one after another and each
     * is required.
     */
    @NonNull
    public final FlexboxLayout flxEmailItems;

    @NonNull
    public final FlexboxLayout flxSmsItems;

    @NonNull
    public final FlexboxLayout flxWhatsAppItems;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtEmailTitle;

    @NonNull
    public final TextView txtSmsTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWhatsappTitle;

    /**
     * Declared as a plain View, so any view class under vLine satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    public TorveTiaDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnHelp,
            @NonNull FlexboxLayout flxEmailItems, @NonNull FlexboxLayout flxSmsItems,
            @NonNull FlexboxLayout flxWhatsAppItems, @NonNull ImageView imgClose,
            @NonNull TextView txtDescription, @NonNull TextView txtEmailTitle,
            @NonNull TextView txtSmsTitle, @NonNull TextView txtTitle,
            @NonNull TextView txtWhatsappTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.flxEmailItems = flxEmailItems;
        this.flxSmsItems = flxSmsItems;
        this.flxWhatsAppItems = flxWhatsAppItems;
        this.imgClose = imgClose;
        this.txtDescription = txtDescription;
        this.txtEmailTitle = txtEmailTitle;
        this.txtSmsTitle = txtSmsTitle;
        this.txtTitle = txtTitle;
        this.txtWhatsappTitle = txtWhatsappTitle;
        this.vLine = vLine;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TorveTiaDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false leaves the adding to the code below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.otp_help_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorveTiaDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup breaks out here on null, and id then still names the view that stopped
        // binding.
        missingId: {
            id = R.id.btnHelp;
            LPButton btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.flxEmailItems;
            FlexboxLayout flxEmailItems = ViewBindings.findChildViewById(rootView, id);
            if (flxEmailItems == null) {
                break missingId;
            }

            id = R.id.flxSmsItems;
            FlexboxLayout flxSmsItems = ViewBindings.findChildViewById(rootView, id);
            if (flxSmsItems == null) {
                break missingId;
            }

            id = R.id.flxWhatsAppItems;
            FlexboxLayout flxWhatsAppItems = ViewBindings.findChildViewById(rootView, id);
            if (flxWhatsAppItems == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtEmailTitle;
            TextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailTitle == null) {
                break missingId;
            }

            id = R.id.txtSmsTitle;
            TextView txtSmsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSmsTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtWhatsappTitle;
            TextView txtWhatsappTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWhatsappTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            // This is the last of the eleven lookups, and the target type is View, so no view
            // class can fail the assignment.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all eleven views were found. The root cast to ConstraintLayout is
            // the one check left, and it throws ClassCastException for any other root type.
            return new TorveTiaDialogBinding((ConstraintLayout) rootView, btnHelp, flxEmailItems,
                    flxSmsItems, flxWhatsAppItems, imgClose, txtDescription, txtEmailTitle,
                    txtSmsTitle, txtTitle, txtWhatsappTitle, vLine);
        }
        // Example: a layout without flxSmsItems passes btnHelp and flxEmailItems, then stops at
        // the third lookup, and the message ends in ':id/flxSmsItems'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
