/*
 * Binds a form-style layout of text fields, option buttons, a toggle and a save button to typed
 * final fields. Callers can get the binding in two ways: inflate creates the view and then calls
 * bind, or they pass an existing root straight to bind. bind checks twenty-one child IDs one after
 * another and stops at the first one missing, throwing an exception that names it. The root
 * ConstraintLayout is stored in two fields and returned by getRoot. Several fields are named
 * differently from the layout IDs they are found by, so renaming an ID means changing the matching
 * R.id reference in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.selectioncontrol.LPToggle;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithContactButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;

public final class SamedayReceiverDetailDialogBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Looked up by R.id.btnSave, not by an ID matching this field's name.
     */
    @NonNull
    public final LPButton btnReceiverDetailSave;

    /**
     * The root view passed to bind, returned by getRoot. contentLayout holds the same object.
     */
    @NonNull
    public final ConstraintLayout clSamedayReceiverDetailRoot;

    /**
     * Set by bind to the same root object as clSamedayReceiverDetailRoot, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Looked up by R.id.edtAddress.
     */
    @NonNull
    public final TextInputEditText edtReceiverAddress;

    /**
     * Looked up by R.id.edtAddressOptional.
     */
    @NonNull
    public final TextInputEditText edtReceiverAddressOptional;

    /**
     * Looked up by R.id.edtDestination.
     */
    @NonNull
    public final LionAppCompatAutoCompleteTextView edtReceiverDestination;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llOtherReceiver;

    @NonNull
    public final LinearLayout llReceiverSuggestion;

    @NonNull
    public final LinearLayout llSaveReceiverSection;

    @NonNull
    public final LPToggle ltgSaveReceiverData;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * optReceiver1 to optReceiver3 are each looked up on their own ID. bind fails if any one of
     * the three is missing.
     */
    @NonNull
    public final LPOptionButton optReceiver1;

    @NonNull
    public final LPOptionButton optReceiver2;

    @NonNull
    public final LPOptionButton optReceiver3;

    @NonNull
    public final LPTextFieldWithContactButton tfbReceiverName;

    /**
     * Looked up by R.id.tflAddress.
     */
    @NonNull
    public final TextInputLayout tflReceiverAddress;

    /**
     * Looked up by R.id.tflAddressOptional.
     */
    @NonNull
    public final TextInputLayout tflReceiverAddressOptional;

    /**
     * Looked up by R.id.tflDestination.
     */
    @NonNull
    public final TextInputLayout tflReceiverDestination;

    /**
     * Looked up by R.id.tfpPhoneCode.
     */
    @NonNull
    public final LPTextFieldWithPhoneCodeButton tfpReceiverPhoneNumber;

    @NonNull
    public final TextView tvReceiverSuggestionLabel;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vSwipe;

    /**
     * Parameters are matched to fields by position only. Several share a type: three
     * TextInputLayouts, three LinearLayouts, three LPOptionButtons and two TextInputEditTexts.
     * Reordering arguments in the call from bind would still compile but would store the wrong
     * views. For example, swapping textInputLayout and textInputLayout3 would put the destination
     * field in tflReceiverAddress.
     */
    public SamedayReceiverDetailDialogBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull LPButton lPButton, @NonNull ConstraintLayout constraintLayout2,
        @NonNull TextInputEditText textInputEditText,
        @NonNull TextInputEditText textInputEditText2,
        @NonNull LionAppCompatAutoCompleteTextView lionAppCompatAutoCompleteTextView,
        @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
        @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
        @NonNull LPToggle lPToggle, @NonNull NestedScrollView nestedScrollView,
        @NonNull LPOptionButton lPOptionButton, @NonNull LPOptionButton lPOptionButton2,
        @NonNull LPOptionButton lPOptionButton3,
        @NonNull LPTextFieldWithContactButton lPTextFieldWithContactButton,
        @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
        @NonNull TextInputLayout textInputLayout3,
        @NonNull LPTextFieldWithPhoneCodeButton lPTextFieldWithPhoneCodeButton,
        @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.clSamedayReceiverDetailRoot = constraintLayout;
        this.btnReceiverDetailSave = lPButton;
        this.contentLayout = constraintLayout2;
        this.edtReceiverAddress = textInputEditText;
        this.edtReceiverAddressOptional = textInputEditText2;
        this.edtReceiverDestination = lionAppCompatAutoCompleteTextView;
        this.ivClose = imageView;
        this.llOtherReceiver = linearLayout;
        this.llReceiverSuggestion = linearLayout2;
        this.llSaveReceiverSection = linearLayout3;
        this.ltgSaveReceiverData = lPToggle;
        this.nsvContent = nestedScrollView;
        this.optReceiver1 = lPOptionButton;
        this.optReceiver2 = lPOptionButton2;
        this.optReceiver3 = lPOptionButton3;
        this.tfbReceiverName = lPTextFieldWithContactButton;
        this.tflReceiverAddress = textInputLayout;
        this.tflReceiverAddressOptional = textInputLayout2;
        this.tflReceiverDestination = textInputLayout3;
        this.tfpReceiverPhoneNumber = lPTextFieldWithPhoneCodeButton;
        this.tvReceiverSuggestionLabel = textView;
        this.txtTitle = textView2;
        this.vSwipe = view;
    }

    @NonNull
    public static SamedayReceiverDetailDialogBinding bind(@NonNull View view) {
        // The save button is checked before the root is cast. A missing btnSave therefore throws
        // NullPointerException even when view is not a ConstraintLayout.
        int i = R.id.btnSave;
        LPButton lPButton = (LPButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (lPButton != null) {
            // The cast runs only after the save button is found. A wrong root type that has
            // btnSave then fails here with ClassCastException, not with the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // From here on, each step sets i before its lookup, so i always names the view being
            // checked when a null ends the chain.
            i = R.id.edtAddress;
            TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
                i = R.id.edtAddressOptional;
                TextInputEditText textInputEditText2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textInputEditText2 != null) {
                    i = R.id.edtDestination;
                    LionAppCompatAutoCompleteTextView lionAppCompatAutoCompleteTextView = (LionAppCompatAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (lionAppCompatAutoCompleteTextView != null) {
                        i = R.id.ivClose;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.llOtherReceiver;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.llReceiverSuggestion;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.llSaveReceiverSection;
                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (linearLayout3 != null) {
                                        i = R.id.ltgSaveReceiverData;
                                        LPToggle lPToggle = (LPToggle) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (lPToggle != null) {
                                            i = R.id.nsvContent;
                                            NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (nestedScrollView != null) {
                                                // Checks run in this fixed sequence, so if several
                                                // views are missing only the first is reported. For
                                                // example, with optReceiver2 and txtTitle both
                                                // absent, the message names optReceiver2.
                                                i = R.id.optReceiver1;
                                                LPOptionButton lPOptionButton = (LPOptionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (lPOptionButton != null) {
                                                    i = R.id.optReceiver2;
                                                    LPOptionButton lPOptionButton2 = (LPOptionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (lPOptionButton2 != null) {
                                                        i = R.id.optReceiver3;
                                                        LPOptionButton lPOptionButton3 = (LPOptionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (lPOptionButton3 != null) {
                                                            i = R.id.tfbReceiverName;
                                                            LPTextFieldWithContactButton lPTextFieldWithContactButton = (LPTextFieldWithContactButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                            if (lPTextFieldWithContactButton != null) {
                                                                i = R.id.tflAddress;
                                                                TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                if (textInputLayout != null) {
                                                                    i = R.id.tflAddressOptional;
                                                                    TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                    if (textInputLayout2 != null) {
                                                                        i = R.id.tflDestination;
                                                                        TextInputLayout textInputLayout3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                        if (textInputLayout3 != null) {
                                                                            i = R.id.tfpPhoneCode;
                                                                            LPTextFieldWithPhoneCodeButton lPTextFieldWithPhoneCodeButton = (LPTextFieldWithPhoneCodeButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                            if (lPTextFieldWithPhoneCodeButton != null) {
                                                                                i = R.id.tvReceiverSuggestionLabel;
                                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                if (textView != null) {
                                                                                    i = R.id.txtTitle;
                                                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.vSwipe;
                                                                                        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                        if (view2 != null) {
                                                                                            // constraintLayout appears twice, filling both the
                                                                                            // root field and contentLayout with one object.
                                                                                            return new SamedayReceiverDetailDialogBinding(constraintLayout, lPButton, constraintLayout, textInputEditText, textInputEditText2, lionAppCompatAutoCompleteTextView, imageView, linearLayout, linearLayout2, linearLayout3, lPToggle, nestedScrollView, lPOptionButton, lPOptionButton2, lPOptionButton3, lPTextFieldWithContactButton, textInputLayout, textInputLayout2, textInputLayout3, lPTextFieldWithPhoneCodeButton, textView, textView2, view2);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tfpPhoneCode is missing, i is
        // R.id.tfpPhoneCode and getResourceName yields a name ending in id/tfpPhoneCode.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SamedayReceiverDetailDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so a non-null parent supplies layout
        // params without the view being added yet. Attaching is done separately below, and bind
        // then runs on the new view either way.
        View view = inflater.inflate(R.layout.sameday_receiver_detail_dialog, parent, false);
        if (attachToParent) {
            // Appends the new view as the last child of parent before binding. The returned
            // binding's root is that appended view.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() { return clSamedayReceiverDetailRoot; }
}
