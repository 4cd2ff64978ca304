/*
 * Gathers typed references to a shipment card's views from a View the caller supplies. Unlike the
 * neighbouring bindings this class has no inflate, so bind is the only way to get an instance
 * through lookups. bind walks the ids in a fixed sequence, keeps each match in a local, and
 * constructs the binding only after the last one is found. Several fields carry a name that
 * differs from the id they are bound from, so searching by field name will not find the layout id.
 * The first absent id ends the walk and becomes the text of a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * The home page's ongoing-shipment card (the included R.id.vOngoingShipment): the same views as
 * a shipment row, under the names the home renderer reads. All 28 child fields are required, so
 * bind fails unless each one is found under the root.
 */
public final class OngoingShipmentBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to ConstraintLayout; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout contentNew;

    @NonNull
    public final ImageView imgCodBadge;

    /**
     * Bound from R.id.imgIcon, not from an id named icon.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivAnimation;

    /**
     * Bound from R.id.ivProductType.
     */
    @NonNull
    public final ImageView productType;

    /**
     * Bound from R.id.llShipmentOverallSection.
     */
    @NonNull
    public final LinearLayout shipmentOverallSection;

    @NonNull
    public final TextView txtCountdown;

    @NonNull
    public final TextView txtBraviNiaDescription;

    /**
     * Bound from R.id.txtId. The field keeps the short name id, which inside bind would clash with
     * the int local that holds the current lookup.
     */
    @NonNull
    public final TextView id;

    @NonNull
    public final TextView txtItemCount;

    @NonNull
    public final TextView txtItemCountLabel;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtOldItemCount;

    @NonNull
    public final TextView txtOldShipmentStatus;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceBeforeDiscount;

    /**
     * Bound from R.id.txtQuantity.
     */
    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView txtShipment;

    @NonNull
    public final TextView txtShipmentStatus;

    @NonNull
    public final TextView txtShipmentTime;

    @NonNull
    public final TextView txtShipmentTimeLabel;

    @NonNull
    public final TextView txtShipmentType;

    /**
     * Bound from R.id.txtShipmentTypeNew, while txtShipmentType comes from R.id.txtShipmentType;
     * the two are separate views.
     */
    @NonNull
    public final TextView shipmentTypeNew;

    /**
     * Bound from R.id.txtStatus.
     */
    @NonNull
    public final TextView status;

    /**
     * Bound from R.id.vAnimation, a separate view from ivAnimation even though both are
     * ImageViews.
     */
    @NonNull
    public final ImageView vAnimation;

    /**
     * Bound from R.id.vSeparator and typed as a plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View separator;

    /**
     * Public and unchecked: it copies its arguments straight into the fields. The parameter order
     * here is the order bind must pass them in. Several neighbours share a type, so a swapped pair
     * compiles silently.
     */
    public OngoingShipmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnPay,
        @NonNull ConstraintLayout content,
        @NonNull ConstraintLayout contentNew,
        @NonNull ImageView imgCodBadge,
        @NonNull ImageView icon,
        @NonNull ImageView ivAnimation,
        @NonNull ImageView productType,
        @NonNull LinearLayout shipmentOverallSection,
        @NonNull TextView txtCountdown,
        @NonNull TextView txtBraviNiaDescription,
        @NonNull TextView id,
        @NonNull TextView txtItemCount,
        @NonNull TextView txtItemCountLabel,
        @NonNull TextView txtMessage,
        @NonNull TextView txtOldItemCount,
        @NonNull TextView txtOldShipmentStatus,
        @NonNull TextView txtPrice,
        @NonNull TextView txtPriceBeforeDiscount,
        @NonNull TextView quantity,
        @NonNull TextView txtShipment,
        @NonNull TextView txtShipmentStatus,
        @NonNull TextView txtShipmentTime,
        @NonNull TextView txtShipmentTimeLabel,
        @NonNull TextView txtShipmentType,
        @NonNull TextView shipmentTypeNew,
        @NonNull TextView status,
        @NonNull ImageView vAnimation,
        @NonNull View separator
    ) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.content = content;
        this.contentNew = contentNew;
        this.imgCodBadge = imgCodBadge;
        this.icon = icon;
        this.ivAnimation = ivAnimation;
        this.productType = productType;
        this.shipmentOverallSection = shipmentOverallSection;
        this.txtCountdown = txtCountdown;
        this.txtBraviNiaDescription = txtBraviNiaDescription;
        this.id = id;
        this.txtItemCount = txtItemCount;
        this.txtItemCountLabel = txtItemCountLabel;
        this.txtMessage = txtMessage;
        this.txtOldItemCount = txtOldItemCount;
        this.txtOldShipmentStatus = txtOldShipmentStatus;
        this.txtPrice = txtPrice;
        this.txtPriceBeforeDiscount = txtPriceBeforeDiscount;
        this.quantity = quantity;
        this.txtShipment = txtShipment;
        this.txtShipmentStatus = txtShipmentStatus;
        this.txtShipmentTime = txtShipmentTime;
        this.txtShipmentTimeLabel = txtShipmentTimeLabel;
        this.txtShipmentType = txtShipmentType;
        this.shipmentTypeNew = shipmentTypeNew;
        this.status = status;
        this.vAnimation = vAnimation;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OngoingShipmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the identifier that
        // was not found.
        int id;
        // Each break jumps past the return to the throw at the end, so no partially filled binding
        // is ever built.
        missingId: {
            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentNew;
            ConstraintLayout contentNew = ViewBindings.findChildViewById(rootView, id);
            if (contentNew == null) {
                break missingId;
            }

            id = R.id.imgCodBadge;
            ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgCodBadge == null) {
                break missingId;
            }

            // This is the first lookup whose id differs from the field it fills. The local is
            // named after the field icon, not after imgIcon.
            id = R.id.imgIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivAnimation;
            ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimation == null) {
                break missingId;
            }

            id = R.id.ivProductType;
            ImageView productType = ViewBindings.findChildViewById(rootView, id);
            if (productType == null) {
                break missingId;
            }

            // The view found here must really be a LinearLayout. A different type under this id
            // fails with a ClassCastException at the assignment, not with the missing-view
            // message.
            id = R.id.llShipmentOverallSection;
            LinearLayout shipmentOverallSection = ViewBindings.findChildViewById(rootView, id);
            if (shipmentOverallSection == null) {
                break missingId;
            }

            id = R.id.txtCountdown;
            TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
            if (txtCountdown == null) {
                break missingId;
            }

            id = R.id.txtBraviNiaDescription;
            TextView txtBraviNiaDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtBraviNiaDescription == null) {
                break missingId;
            }

            // The local is id2 because id already names the int holding the current resource
            // identifier. It ends up in the field named id.
            id = R.id.txtId;
            TextView id2 = ViewBindings.findChildViewById(rootView, id);
            if (id2 == null) {
                break missingId;
            }

            id = R.id.txtItemCount;
            TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
            if (txtItemCount == null) {
                break missingId;
            }

            id = R.id.txtItemCountLabel;
            TextView txtItemCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtItemCountLabel == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtOldItemCount;
            TextView txtOldItemCount = ViewBindings.findChildViewById(rootView, id);
            if (txtOldItemCount == null) {
                break missingId;
            }

            id = R.id.txtOldShipmentStatus;
            TextView txtOldShipmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOldShipmentStatus == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtPriceBeforeDiscount;
            TextView txtPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceBeforeDiscount == null) {
                break missingId;
            }

            id = R.id.txtQuantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.txtShipment;
            TextView txtShipment = ViewBindings.findChildViewById(rootView, id);
            if (txtShipment == null) {
                break missingId;
            }

            id = R.id.txtShipmentStatus;
            TextView txtShipmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentStatus == null) {
                break missingId;
            }

            id = R.id.txtShipmentTime;
            TextView txtShipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentTime == null) {
                break missingId;
            }

            id = R.id.txtShipmentTimeLabel;
            TextView txtShipmentTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentTimeLabel == null) {
                break missingId;
            }

            id = R.id.txtShipmentType;
            TextView txtShipmentType = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentType == null) {
                break missingId;
            }

            id = R.id.txtShipmentTypeNew;
            TextView shipmentTypeNew = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTypeNew == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.vAnimation;
            ImageView vAnimation = ViewBindings.findChildViewById(rootView, id);
            if (vAnimation == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with id2 going into the id field. The cast
            // requires the root to be a ConstraintLayout; with any other root type, every lookup
            // can succeed and a ClassCastException still follows.
            return new OngoingShipmentBinding((ConstraintLayout) rootView, btnPay, content,
                contentNew, imgCodBadge, icon, ivAnimation, productType, shipmentOverallSection,
                txtCountdown, txtBraviNiaDescription, id2, txtItemCount, txtItemCountLabel, txtMessage,
                txtOldItemCount, txtOldShipmentStatus, txtPrice, txtPriceBeforeDiscount, quantity, txtShipment,
                txtShipmentStatus, txtShipmentTime, txtShipmentTimeLabel, txtShipmentType, shipmentTypeNew,
                status, vAnimation, separator);
        }
        // For example, if every view up to txtPrice is present but R.id.txtPriceBeforeDiscount is
        // absent, id holds that identifier here. The message then ends with the full name that
        // getResourceName returns, in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
