/*
 * Wraps the receiver detail dialog's layout in a typed holder. inflate creates the view tree from
 * R.layout.receiver_detail_dialog, bind resolves nineteen child views by id, and the constructor
 * stores them in public final fields next to the root. Data flows one way, from inflate to bind to
 * the constructor, and the resulting object only hands out references; it keeps no other state.
 * bind checks each lookup in a fixed sequence and stops at the first absent id, turning it into a
 * NullPointerException whose message names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.common.widget.lion.LionCountryCodeFieldView;

/**
 * Binding for the receiver detail dialog.
 */
public final class ReceiverDetailDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind fills it by casting the very view it was given, so it is
     * the same object the child lookups searched under.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LionAppCompatAutoCompleteTextView destinationView;

    @NonNull
    public final LPButton saveButton;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText postalCodeInput;

    @NonNull
    public final TextInputEditText receiverNameInput;

    @NonNull
    public final TextInputEditText receiverPhoneInput;

    @NonNull
    public final ImageView pickContactIcon;

    @NonNull
    public final ImageView swipeIndicator;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final LionCountryCodeFieldView phoneCodeView;

    @NonNull
    public final SwitchCompat recipientSwitch;

    /**
     * Each TextInputLayout is held apart from its TextInputEditText; bind finds both by their own
     * ids from the root, so neither field is reached through the other.
     */
    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout destinationLayout;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final TextInputLayout receiverNameLayout;

    @NonNull
    public final TextInputLayout receiverPhoneLayout;

    @NonNull
    public final TextView userAsRecipientText;

    @NonNull
    public final TextView embargoInfoText;

    @NonNull
    public final TextView titleText;

    public ReceiverDetailDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LionAppCompatAutoCompleteTextView destinationView,
        @NonNull LPButton saveButton,
        @NonNull TextInputEditText addressInput,
        @NonNull TextInputEditText postalCodeInput,
        @NonNull TextInputEditText receiverNameInput,
        @NonNull TextInputEditText receiverPhoneInput,
        @NonNull ImageView pickContactIcon,
        @NonNull ImageView swipeIndicator,
        @NonNull NestedScrollView contentScrollView,
        @NonNull LionCountryCodeFieldView phoneCodeView,
        @NonNull SwitchCompat recipientSwitch,
        @NonNull TextInputLayout addressLayout,
        @NonNull TextInputLayout destinationLayout,
        @NonNull TextInputLayout postalCodeLayout,
        @NonNull TextInputLayout receiverNameLayout,
        @NonNull TextInputLayout receiverPhoneLayout,
        @NonNull TextView userAsRecipientText,
        @NonNull TextView embargoInfoText,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.destinationView = destinationView;
        this.saveButton = saveButton;
        this.addressInput = addressInput;
        this.postalCodeInput = postalCodeInput;
        this.receiverNameInput = receiverNameInput;
        this.receiverPhoneInput = receiverPhoneInput;
        this.pickContactIcon = pickContactIcon;
        this.swipeIndicator = swipeIndicator;
        this.contentScrollView = contentScrollView;
        this.phoneCodeView = phoneCodeView;
        this.recipientSwitch = recipientSwitch;
        this.addressLayout = addressLayout;
        this.destinationLayout = destinationLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.receiverNameLayout = receiverNameLayout;
        this.receiverPhoneLayout = receiverPhoneLayout;
        this.userAsRecipientText = userAsRecipientText;
        this.embargoInfoText = embargoInfoText;
        this.titleText = titleText;
    }

    /**
     * Satisfies ViewBinding with a narrowed return type, so callers get the ConstraintLayout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ReceiverDetailDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false even when attaching, so the inflater only uses parent to build layout
        // params and returns the layout's own root rather than parent; attaching is done by hand
        // below, which keeps the returned view the one bind expects.
        View view = inflater.inflate(R.layout.receiver_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so a missing id throws only once the view has already
        // been added to parent.
        return bind(view);
    }

    /**
     * Finds nineteen required children under view by id and builds the binding, or throws. view
     * must be a ConstraintLayout because it is cast when the constructor is called; otherwise a
     * ClassCastException follows, but only after every lookup has succeeded.
     */
    @NonNull
    public static ReceiverDetailDialogBinding bind(@NonNull View view) {
        // Holds the id of the current lookup; it is assigned before each search so that, if the
        // block is left early, it still names the view that was not found.
        int id;

        // Labelled block used as a jump target: any failed lookup breaks out of it, skipping the
        // return and landing on the throw below.
        missingId: {
            // Lookups run in a fixed order and the first absent id wins; if both edtPostalCode and
            // txtTittle were missing, only edtPostalCode would be reported.
            id = R.id.actvDestination;
            // Each cast assumes the id refers to a view of the declared type; a view of another
            // type throws ClassCastException here instead of the missing-view error.
            LionAppCompatAutoCompleteTextView destinationView =
                (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (destinationView == null) {
                break missingId;
            }

            id = R.id.btnSaveReceiverData;
            LPButton saveButton = (LPButton) ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.edtAddressReceiver;
            TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.edtPostalCode;
            TextInputEditText postalCodeInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (postalCodeInput == null) {
                break missingId;
            }

            id = R.id.edtReceiverName;
            TextInputEditText receiverNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (receiverNameInput == null) {
                break missingId;
            }

            id = R.id.edtReceiverPhone;
            TextInputEditText receiverPhoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (receiverPhoneInput == null) {
                break missingId;
            }

            id = R.id.ivPickContact;
            ImageView pickContactIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pickContactIcon == null) {
                break missingId;
            }

            id = R.id.ivSwipeIndicator;
            ImageView swipeIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
            if (swipeIndicator == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView contentScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.phoneCodeView;
            LionCountryCodeFieldView phoneCodeView =
                (LionCountryCodeFieldView) ViewBindings.findChildViewById(view, id);
            if (phoneCodeView == null) {
                break missingId;
            }

            id = R.id.switchRecipient;
            SwitchCompat recipientSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (recipientSwitch == null) {
                break missingId;
            }

            id = R.id.tflAddressReceiver;
            TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.tflDestination;
            TextInputLayout destinationLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (destinationLayout == null) {
                break missingId;
            }

            id = R.id.tflPostalCode;
            TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            id = R.id.tflReceiverName;
            TextInputLayout receiverNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (receiverNameLayout == null) {
                break missingId;
            }

            id = R.id.tflReceiverPhone;
            TextInputLayout receiverPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (receiverPhoneLayout == null) {
                break missingId;
            }

            id = R.id.tvUserAsRecipient;
            TextView userAsRecipientText = (TextView) ViewBindings.findChildViewById(view, id);
            if (userAsRecipientText == null) {
                break missingId;
            }

            id = R.id.txtEmbargoInfo;
            TextView embargoInfoText = (TextView) ViewBindings.findChildViewById(view, id);
            if (embargoInfoText == null) {
                break missingId;
            }

            id = R.id.txtTittle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what lets every field of
            // the result be non-null.
            return new ReceiverDetailDialogBinding(
                (ConstraintLayout) view,
                destinationView,
                saveButton,
                addressInput,
                postalCodeInput,
                receiverNameInput,
                receiverPhoneInput,
                pickContactIcon,
                swipeIndicator,
                contentScrollView,
                phoneCodeView,
                recipientSwitch,
                addressLayout,
                destinationLayout,
                postalCodeLayout,
                receiverNameLayout,
                receiverPhoneLayout,
                userAsRecipientText,
                embargoInfoText,
                titleText
            );
        }

        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so a missing postal code input gives a message ending in the form
        // package:id/edtPostalCode.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
