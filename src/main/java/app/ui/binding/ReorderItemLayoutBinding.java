/*
 * Binds the reorder_item_layout layout: a LinearLayout root with four TextViews, a Button and a
 * plain View. inflate creates the views and passes the root to bind, which looks up all six
 * children in field order before casting the root. Because the constructor is public, callers can
 * also build an instance directly without any lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of reorder_item_layout.xml. bind requires every one of them.
 */
public final class ReorderItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    /**
     * tvPackageId, tvReceiverName and tvReceiverAddress are separate views; the binding fills none
     * of them, so the caller sets every text.
     */
    @NonNull
    public final TextView tvPackageId;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvReceiverAddress;

    /**
     * Typed Button: the view under R.id.btnReorder must be a Button or a subclass, otherwise the
     * lookup's assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button btnReorder;

    /**
     * Typed plain View, so any widget under R.id.vDivider passes; only its presence is checked.
     */
    @NonNull
    public final View vDivider;

    /**
     * No checks here: the arguments are stored as given, so a direct caller must ensure they are
     * non-null and belong to the same layout.
     */
    public ReorderItemLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvDate,
        @NonNull TextView tvPackageId,
        @NonNull TextView tvReceiverName,
        @NonNull TextView tvReceiverAddress,
        @NonNull Button btnReorder,
        @NonNull View vDivider
    ) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvPackageId = tvPackageId;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverAddress = tvReceiverAddress;
        this.btnReorder = btnReorder;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root is returned detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params; addView below attaches, and a true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.reorder_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static ReorderItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Six lookups follow, each searching the whole subtree under rootView; the first one
            // missing ends them.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPackageId;
            TextView tvPackageId = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageId == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tvReceiverAddress;
            TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverAddress == null) {
                break missingId;
            }

            id = R.id.btnReorder;
            Button btnReorder = ViewBindings.findChildViewById(rootView, id);
            if (btnReorder == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The LinearLayout cast is the last step, after every child is found.
            return new ReorderItemLayoutBinding((LinearLayout) rootView, tvDate, tvPackageId, tvReceiverName, tvReceiverAddress, btnReorder, vDivider);
        }
        // Example: with tvDate, tvPackageId and tvReceiverName found but tvReceiverAddress absent,
        // btnReorder and vDivider are never looked up and the message ends in
        // id/tvReceiverAddress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
