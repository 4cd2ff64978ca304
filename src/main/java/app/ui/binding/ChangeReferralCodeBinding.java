/*
 * Holds references to the views of the referral code dialog layout: a drag handle image, a title,
 * the text field with its edit box, and the submit button. inflate builds
 * R.layout.change_referral_code_dialog_fragment and passes it to bind. bind finds each view by id
 * beneath the root and either returns a full binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class ChangeReferralCodeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button btnSubmitReferralCode;

    @NonNull
    public final TextInputEditText edtReferralCode;

    @NonNull
    public final ImageView ivDraggable;

    /**
     * Same object as rootView; bind sets it by casting the passed view, not by id lookup.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextInputLayout tflReferralCode;

    @NonNull
    public final TextView txtTitle;

    public ChangeReferralCodeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnSubmitReferralCode, @NonNull TextInputEditText edtReferralCode,
            @NonNull ImageView ivDraggable, @NonNull CoordinatorLayout root,
            @NonNull TextInputLayout tflReferralCode, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSubmitReferralCode = btnSubmitReferralCode;
        this.edtReferralCode = edtReferralCode;
        this.ivDraggable = ivDraggable;
        this.root = root;
        this.tflReferralCode = tflReferralCode;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used for layout params and must be non-null when attachToParent is true, since the
     * view is then added to it by hand.
     */
    @NonNull
    public static ChangeReferralCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_referral_code_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeReferralCodeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // Lookups run in field order, and id is set before each one, so a break leaves the failing
        // id in place. For example, with tflReferralCode absent, the cast to root has already run
        // and the message names tflReferralCode.
        missingId: {
            id = R.id.btnSubmitReferralCode;
            Button btnSubmitReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitReferralCode == null) {
                break missingId;
            }

            id = R.id.edtReferralCode;
            TextInputEditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (edtReferralCode == null) {
                break missingId;
            }

            id = R.id.ivDraggable;
            ImageView ivDraggable = ViewBindings.findChildViewById(rootView, id);
            if (ivDraggable == null) {
                break missingId;
            }

            // The cast sits among the lookups, so a root of another class throws
            // ClassCastException before tflReferralCode and txtTitle are looked up.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.tflReferralCode;
            TextInputLayout tflReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (tflReferralCode == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ChangeReferralCodeBinding((CoordinatorLayout) rootView,
                    btnSubmitReferralCode, edtReferralCode, ivDraggable, root, tflReferralCode,
                    txtTitle);
        }
        // The message is built from the resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
