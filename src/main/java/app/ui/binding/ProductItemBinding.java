/*
 * Gives typed access to the eleven child views of a layout whose root is a ConstraintLayout.
 * Callers obtain an instance through bind. bind looks up each view in a fixed order, including a
 * Barrier helper, and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. If every lookup succeeds, bind casts the root and passes the views to the
 * constructor, which stores them unchanged; the object keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ProductItemBinding implements ViewBinding {
    /**
     * Same object passed to bind, narrowed to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView more;

    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing, yet bind requires
     * it to be present like any visible child.
     */
    @NonNull
    public final Barrier topLineBarrier;

    @NonNull
    public final TextView bkdAdjustment;

    @NonNull
    public final TextView bkdAdjustmentDetail;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView countdownLabel;

    @NonNull
    public final TextView expirationCountDown;

    @NonNull
    public final TextView pendingShipmentItemCount;

    @NonNull
    public final TextView productName;

    /**
     * Stores the views in the order bind passes them. Seven arguments share the TextView type, so
     * a swap between them would compile and silently misassign fields.
     */
    public ProductItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView categoryIcon,
        @NonNull ImageView chevron,
        @NonNull ImageView more,
        @NonNull Barrier topLineBarrier,
        @NonNull TextView bkdAdjustment,
        @NonNull TextView bkdAdjustmentDetail,
        @NonNull TextView category,
        @NonNull TextView countdownLabel,
        @NonNull TextView expirationCountDown,
        @NonNull TextView pendingShipmentItemCount,
        @NonNull TextView productName
    ) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.chevron = chevron;
        this.more = more;
        this.topLineBarrier = topLineBarrier;
        this.bkdAdjustment = bkdAdjustment;
        this.bkdAdjustmentDetail = bkdAdjustmentDetail;
        this.category = category;
        this.countdownLabel = countdownLabel;
        this.expirationCountDown = expirationCountDown;
        this.pendingShipmentItemCount = pendingShipmentItemCount;
        this.productName = productName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must contain all eleven ids. Lookups search the root's descendants only, so the
     * root's own id never satisfies one. A non-ViewGroup root fails on the first lookup and is
     * reported as a missing imgCategoryIcon.
     */
    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still names the failing lookup after a break.
        int id;
        // Every failed check breaks to the code after this block; the block's own last statement
        // returns, so that code runs only on failure.
        missingId: {
            id = R.id.imgCategoryIcon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.ivChevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // The Barrier is checked in the same sequence as the visible views, so its absence is
            // reported before any of the text views are looked up.
            id = R.id.topLineBarrier;
            Barrier topLineBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topLineBarrier == null) {
                break missingId;
            }

            id = R.id.txtBkdAdjustment;
            TextView bkdAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (bkdAdjustment == null) {
                break missingId;
            }

            id = R.id.txtBkdAdjustmentDetail;
            TextView bkdAdjustmentDetail = ViewBindings.findChildViewById(rootView, id);
            if (bkdAdjustmentDetail == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.txtCountdownLabel;
            TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);
            if (countdownLabel == null) {
                break missingId;
            }

            id = R.id.txtExpirationCountDown;
            TextView expirationCountDown = ViewBindings.findChildViewById(rootView, id);
            if (expirationCountDown == null) {
                break missingId;
            }

            id = R.id.txtPendingShipmentItemCount;
            TextView pendingShipmentItemCount = ViewBindings.findChildViewById(rootView, id);
            if (pendingShipmentItemCount == null) {
                break missingId;
            }

            id = R.id.txtProductName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast to ConstraintLayout happens here,
            // after the lookups, so a wrong root class is reported as ClassCastException.
            return new ProductItemBinding((ConstraintLayout) rootView, categoryIcon, chevron, more,
                topLineBarrier, bkdAdjustment, bkdAdjustmentDetail, category, countdownLabel,
                expirationCountDown, pendingShipmentItemCount, productName);
        }
        // For example, a layout missing txtCategory and txtProductName reports only txtCategory,
        // because the lookups stop at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
