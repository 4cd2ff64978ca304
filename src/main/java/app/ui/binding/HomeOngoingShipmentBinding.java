/*
 * Wraps an inflated layout whose root is a ConstraintLayout so callers can reach its twenty-eight
 * child views through typed final fields instead of repeated id lookups. The static bind method is
 * the only place these views are resolved. It looks up each child under the given root in a fixed
 * order, stops at the first one that is absent, and reports that id by name in a
 * NullPointerException. When every lookup succeeds it casts the root and hands all views to the
 * constructor, which only stores them, so the object holds no other state.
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

public final class HomeOngoingShipmentBinding implements ViewBinding {
    /**
     * Always the same view that was passed to bind, narrowed to ConstraintLayout by the cast at
     * the end of bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a root containing none of the expected children reports this
     * button's id.
     */
    @NonNull
    public final Button payButton;

    /**
     * Resolved through an id read from a different package's R class than every other field here;
     * the lookup uses only the integer value that constant holds.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout contentNew;

    @NonNull
    public final ImageView codBadge;

    @NonNull
    public final ImageView icon;

    /**
     * Kept separate from vAnimation: this one comes from the ivAnimation id, the other from the
     * vAnimation id, and both must exist.
     */
    @NonNull
    public final ImageView animation;

    @NonNull
    public final ImageView productType;

    @NonNull
    public final LinearLayout shipmentOverallSection;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final TextView braviNiaDescription;

    /**
     * Because this field is named id, bind cannot use that name for the local holding this view,
     * since its int lookup variable already has it, and stores the view in id2 instead.
     */
    @NonNull
    public final TextView id;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TextView itemCountLabel;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView oldItemCount;

    @NonNull
    public final TextView oldShipmentStatus;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceBeforeDiscount;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView shipment;

    @NonNull
    public final TextView shipmentStatus;

    @NonNull
    public final TextView shipmentTime;

    @NonNull
    public final TextView shipmentTimeLabel;

    @NonNull
    public final TextView shipmentType;

    @NonNull
    public final TextView shipmentTypeNew;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView vAnimation;

    /**
     * Typed only as View, so any widget carrying the vSeparator id satisfies the lookup whatever
     * its class.
     */
    @NonNull
    public final View separator;

    /**
     * Stores the views exactly as given. Arguments match by position, so swapping two TextView
     * arguments would still compile and cross the fields without any error.
     */
    public HomeOngoingShipmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button payButton,
        @NonNull ConstraintLayout content,
        @NonNull ConstraintLayout contentNew,
        @NonNull ImageView codBadge,
        @NonNull ImageView icon,
        @NonNull ImageView animation,
        @NonNull ImageView productType,
        @NonNull LinearLayout shipmentOverallSection,
        @NonNull TextView countdown,
        @NonNull TextView braviNiaDescription,
        @NonNull TextView id,
        @NonNull TextView itemCount,
        @NonNull TextView itemCountLabel,
        @NonNull TextView message,
        @NonNull TextView oldItemCount,
        @NonNull TextView oldShipmentStatus,
        @NonNull TextView price,
        @NonNull TextView priceBeforeDiscount,
        @NonNull TextView quantity,
        @NonNull TextView shipment,
        @NonNull TextView shipmentStatus,
        @NonNull TextView shipmentTime,
        @NonNull TextView shipmentTimeLabel,
        @NonNull TextView shipmentType,
        @NonNull TextView shipmentTypeNew,
        @NonNull TextView status,
        @NonNull ImageView vAnimation,
        @NonNull View separator
    ) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.content = content;
        this.contentNew = contentNew;
        this.codBadge = codBadge;
        this.icon = icon;
        this.animation = animation;
        this.productType = productType;
        this.shipmentOverallSection = shipmentOverallSection;
        this.countdown = countdown;
        this.braviNiaDescription = braviNiaDescription;
        this.id = id;
        this.itemCount = itemCount;
        this.itemCountLabel = itemCountLabel;
        this.message = message;
        this.oldItemCount = oldItemCount;
        this.oldShipmentStatus = oldShipmentStatus;
        this.price = price;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.quantity = quantity;
        this.shipment = shipment;
        this.shipmentStatus = shipmentStatus;
        this.shipmentTime = shipmentTime;
        this.shipmentTimeLabel = shipmentTimeLabel;
        this.shipmentType = shipmentType;
        this.shipmentTypeNew = shipmentTypeNew;
        this.status = status;
        this.vAnimation = vAnimation;
        this.separator = separator;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must contain all twenty-eight children. findChildViewById searches the root's
     * descendants rather than the root itself, and it returns null when the root is not a
     * ViewGroup. In that case the first lookup fails and the error names btnPay. A view that is
     * present but set to GONE still passes; only absence from the hierarchy fails.
     */
    @NonNull
    public static HomeOngoingShipmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that just failed.
        int id;
        // Each null check breaks out of this block. The block itself ends in a return, so the code
        // after it runs only when some lookup has failed.
        missingId: {
            id = R.id.btnPay;
            Button payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // Same lookup as the others, but the constant comes from another package's R class
            // rather than the app's own.
            id = com.appsflyer.R.id.content;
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
            ImageView codBadge = ViewBindings.findChildViewById(rootView, id);
            if (codBadge == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivAnimation;
            ImageView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.ivProductType;
            ImageView productType = ViewBindings.findChildViewById(rootView, id);
            if (productType == null) {
                break missingId;
            }

            id = R.id.llShipmentOverallSection;
            LinearLayout shipmentOverallSection = ViewBindings.findChildViewById(rootView, id);
            if (shipmentOverallSection == null) {
                break missingId;
            }

            id = R.id.txtCountdown;
            TextView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            id = R.id.txtBraviNiaDescription;
            TextView braviNiaDescription = ViewBindings.findChildViewById(rootView, id);
            if (braviNiaDescription == null) {
                break missingId;
            }

            id = R.id.txtId;
            // Named id2 because id is already the int holding the current lookup id; it is passed
            // into the constructor's id parameter.
            TextView id2 = ViewBindings.findChildViewById(rootView, id);
            if (id2 == null) {
                break missingId;
            }

            id = R.id.txtItemCount;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) {
                break missingId;
            }

            id = R.id.txtItemCountLabel;
            TextView itemCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemCountLabel == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.txtOldItemCount;
            TextView oldItemCount = ViewBindings.findChildViewById(rootView, id);
            if (oldItemCount == null) {
                break missingId;
            }

            id = R.id.txtOldShipmentStatus;
            TextView oldShipmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (oldShipmentStatus == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.txtPriceBeforeDiscount;
            TextView priceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (priceBeforeDiscount == null) {
                break missingId;
            }

            id = R.id.txtQuantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.txtShipment;
            TextView shipment = ViewBindings.findChildViewById(rootView, id);
            if (shipment == null) {
                break missingId;
            }

            id = R.id.txtShipmentStatus;
            TextView shipmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (shipmentStatus == null) {
                break missingId;
            }

            id = R.id.txtShipmentTime;
            TextView shipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTime == null) {
                break missingId;
            }

            id = R.id.txtShipmentTimeLabel;
            TextView shipmentTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTimeLabel == null) {
                break missingId;
            }

            id = R.id.txtShipmentType;
            TextView shipmentType = ViewBindings.findChildViewById(rootView, id);
            if (shipmentType == null) {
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

            // Reached only when all twenty-eight lookups returned non-null. The root is cast here,
            // after the lookups, so a root of the wrong class that still has every child fails
            // with ClassCastException instead of the missing-view error.
            return new HomeOngoingShipmentBinding((ConstraintLayout) rootView, payButton, content,
                contentNew, codBadge, icon, animation, productType, shipmentOverallSection,
                countdown, braviNiaDescription, id2, itemCount, itemCountLabel, message,
                oldItemCount, oldShipmentStatus, price, priceBeforeDiscount, quantity, shipment,
                shipmentStatus, shipmentTime, shipmentTimeLabel, shipmentType, shipmentTypeNew,
                status, vAnimation, separator);
        }
        // For example, if txtPrice is absent but every earlier view is present, id equals
        // R.id.txtPrice here and the name returned ends in id/txtPrice. getResourceName throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is ever reported, because lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
