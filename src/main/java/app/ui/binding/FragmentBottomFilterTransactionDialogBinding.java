/*
 * Holds typed references to the five required children and the NestedScrollView root of the
 * fragment_bottom_filter_transaction_dialog layout. inflate produces the tree, and bind checks
 * btnApply, rvInvoiceType, txtReset, txtTransactionLabel and vSwipe in that order. It builds the
 * holder only when all five are present and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomFilterTransactionDialogBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final RecyclerView rvInvoiceType;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final TextView txtTransactionLabel;

    @NonNull
    public final View vSwipe;

    /**
     * Only stores the arguments; three of them are TextView or View, so arguments passed in the
     * wrong order compile but bind views to the wrong fields.
     */
    public FragmentBottomFilterTransactionDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnApply, @NonNull RecyclerView rvInvoiceType,
            @NonNull TextView txtReset, @NonNull TextView txtTransactionLabel,
            @NonNull View vSwipe) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.rvInvoiceType = rvInvoiceType;
        this.txtReset = txtReset;
        this.txtTransactionLabel = txtTransactionLabel;
        this.vSwipe = vSwipe;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomFilterTransactionDialogBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached; the addView below is
        // the only attach, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bottom_filter_transaction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomFilterTransactionDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block past the return, leaving id set to the id that
        // failed.
        missingId: {
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.rvInvoiceType;
            RecyclerView rvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoiceType == null) {
                break missingId;
            }

            id = R.id.txtReset;
            TextView txtReset = ViewBindings.findChildViewById(rootView, id);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.txtTransactionLabel;
            TextView txtTransactionLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTransactionLabel == null) {
                break missingId;
            }

            id = R.id.vSwipe;
            View vSwipe = ViewBindings.findChildViewById(rootView, id);
            if (vSwipe == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all five children were found, so a root of
            // another type surfaces as ClassCastException rather than as a missing view.
            return new FragmentBottomFilterTransactionDialogBinding((NestedScrollView) rootView,
                    btnApply, rvInvoiceType, txtReset, txtTransactionLabel, vSwipe);
        }
        // E.g. with btnApply and rvInvoiceType found but txtReset absent, the message ends in
        // id/txtReset, and txtTransactionLabel and vSwipe are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
