/*
 * Holds typed references to the views of the add_public_voucher_bottom_dialog_fragment layout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * stops at the first one that is absent. It then either returns an instance whose final fields are
 * set once in the constructor, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPublicVoucherBottomDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitVoucherCode;

    @NonNull
    public final TextInputEditText edtVoucherCode;

    @NonNull
    public final ImageView ivDraggable;

    @NonNull
    public final TextInputLayout tflVoucherCode;

    public AddPublicVoucherBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitVoucherCode, @NonNull TextInputEditText edtVoucherCode,
            @NonNull ImageView ivDraggable, @NonNull TextInputLayout tflVoucherCode) {
        this.rootView = rootView;
        this.btnSubmitVoucherCode = btnSubmitVoucherCode;
        this.edtVoucherCode = edtVoucherCode;
        this.ivDraggable = ivDraggable;
        this.tflVoucherCode = tflVoucherCode;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPublicVoucherBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the inflater can build layout params from it
        // without adding the view. Attaching is done by hand below, which means bind always
        // receives the new root. When attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.add_public_voucher_bottom_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPublicVoucherBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the id
        // that was not found.
        missingId: {
            id = R.id.btnSubmitVoucherCode;
            Button btnSubmitVoucherCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitVoucherCode == null) {
                break missingId;
            }

            id = R.id.edtVoucherCode;
            TextInputEditText edtVoucherCode = ViewBindings.findChildViewById(rootView, id);
            if (edtVoucherCode == null) {
                break missingId;
            }

            id = R.id.ivDraggable;
            ImageView ivDraggable = ViewBindings.findChildViewById(rootView, id);
            if (ivDraggable == null) {
                break missingId;
            }

            id = R.id.tflVoucherCode;
            TextInputLayout tflVoucherCode = ViewBindings.findChildViewById(rootView, id);
            if (tflVoucherCode == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children were found; a root of
            // another type throws ClassCastException here.
            return new AddPublicVoucherBottomDialogBinding((LinearLayout) rootView, btnSubmitVoucherCode,
                    edtVoucherCode, ivDraggable, tflVoucherCode);
        }
        // Example: if edtVoucherCode is absent, id is R.id.edtVoucherCode and the message ends in
        // ':id/edtVoucherCode'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
