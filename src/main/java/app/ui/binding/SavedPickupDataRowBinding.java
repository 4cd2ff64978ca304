/*
 * Binds the saved_pickup_data_row layout, whose root is a ConstraintLayout, to ten typed child
 * views. The constructor and the root field are private, so instances come only from bind, called
 * directly or through inflate, and the root is reached only through getRoot. bind checks the ten
 * ids in field order and casts the root to ConstraintLayout only after all are found. The binding
 * sets no text, checked state or listener; callers do that through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for a saved pickup data row rooted at a ConstraintLayout. Every listed child view is required.
 */
public final class SavedPickupDataRowBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUpdate;

    /**
     * clContent is a ConstraintLayout and llContent a LinearLayout; they are distinct ids and
     * views despite the similar names.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llContent;

    /**
     * llWrapper and llContent are separate lookups from rootView, so neither has to sit inside the
     * other for bind to succeed.
     */
    @NonNull
    public final LinearLayout llWrapper;

    /**
     * Typed RadioButton; the binding does not set or read its checked state.
     */
    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView txtAddress;

    /**
     * txtDetailPackage, txtHeader and txtPackageLabel are three separate TextViews; the binding
     * fills none of them.
     */
    @NonNull
    public final TextView txtDetailPackage;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtPackageLabel;

    /**
     * Private: bind is the only caller, so every instance has passed all ten lookups.
     */
    private SavedPickupDataRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate, @NonNull ConstraintLayout clContent, @NonNull ImageView ivDelete, @NonNull LinearLayout llContent, @NonNull LinearLayout llWrapper, @NonNull RadioButton rbSelect, @NonNull TextView txtAddress, @NonNull TextView txtDetailPackage, @NonNull TextView txtHeader, @NonNull TextView txtPackageLabel) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.clContent = clContent;
        this.ivDelete = ivDelete;
        this.llContent = llContent;
        this.llWrapper = llWrapper;
        this.rbSelect = rbSelect;
        this.txtAddress = txtAddress;
        this.txtDetailPackage = txtDetailPackage;
        this.txtHeader = txtHeader;
        this.txtPackageLabel = txtPackageLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedPickupDataRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attach false, so the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedPickupDataRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.saved_pickup_data_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedPickupDataRowBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            // First of ten lookups; each searches the subtree under rootView, so a child may be
            // nested at any depth.
            id = R.id.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llWrapper;
            LinearLayout llWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llWrapper == null) {
                break missingId;
            }

            id = R.id.rbSelect;
            RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtDetailPackage;
            TextView txtDetailPackage = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailPackage == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txtPackageLabel;
            TextView txtPackageLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPackageLabel == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs last, so a root of another type throws
            // ClassCastException only after all ten children are found.
            return new SavedPickupDataRowBinding((ConstraintLayout) rootView, btnUpdate, clContent, ivDelete, llContent, llWrapper, rbSelect, txtAddress, txtDetailPackage, txtHeader, txtPackageLabel);
        }
        // Example: if btnUpdate and clContent are found but ivDelete is not, the remaining seven
        // ids are never looked up and the message ends in id/ivDelete.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
