/*
 * Binds the reject_adjustment_rts_dialog_fragment layout: a ConstraintLayout root with a required
 * title TextView and a view named vLine. inflate builds the tree from that layout and hands it to
 * bind. bind checks txtTitle before vLine and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class RejectAdjustmentDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as plain View, so any view class with this ID satisfies bind.
     */
    @NonNull
    public final View vLine;

    public RejectAdjustmentDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RejectAdjustmentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so layout parameters come from parent while the returned
        // view stays the layout's own root; attaching, if requested, is a separate addView that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.reject_adjustment_rts_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RejectAdjustmentDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; breaks out at the first one missing.
        int id;
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after both lookups pass.
            return new RejectAdjustmentDialogBinding((ConstraintLayout) rootView, txtTitle, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
