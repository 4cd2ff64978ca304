/*
 * Gives typed access to a scrolling shop-detail layout: a toggle row with its icon, an item
 * RecyclerView, general-info and detail containers, and ten text views for order data, fees, total
 * and item count. bind, the only factory, finds fifteen children by ID in a fixed order and throws
 * at the first missing one. The root must be a ScrollView. It is cast once partway through the
 * lookups and again when constructing, and it is stored in both rootView and scrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopDetailBinding implements ViewBinding {

    /**
     * Same object as scrollView when built by bind; getRoot returns this one.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Comes from ID ivToggleShopitemList, spelled with a lowercase i in item, unlike the
     * llToggleShopItemList container ID.
     */
    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final LinearLayout shopDetails;

    @NonNull
    public final LinearLayout shopGeneralInfo;

    @NonNull
    public final LinearLayout toggleItemList;

    /**
     * Comes from ID rvShopDetailItemList; this binding finds the list but sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Not a child lookup: bind fills it with the root itself, so when built by bind it and
     * rootView refer to the same ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView destination;

    @NonNull
    public final TextView recipient;

    @NonNull
    public final TextView orderCreated;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView shippingType;

    /**
     * Comes from ID txtShopConvenienceFeeFeeSummary, which repeats Fee.
     */
    @NonNull
    public final TextView convenienceFee;

    @NonNull
    public final TextView deliveryFeeBase;

    @NonNull
    public final TextView deliveryFee;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView itemCount;

    /**
     * Takes seventeen parameters in the order of the fields, and bind passes them by position.
     * Because most are TextView, swapping two of them would compile and bind the wrong view to a
     * field.
     */
    public ShopDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView toggleIcon,
            @NonNull LinearLayout shopDetails, @NonNull LinearLayout shopGeneralInfo,
            @NonNull LinearLayout toggleItemList, @NonNull RecyclerView itemList,
            @NonNull ScrollView scrollView, @NonNull TextView destination,
            @NonNull TextView recipient, @NonNull TextView orderCreated,
            @NonNull TextView orderId, @NonNull TextView shippingType,
            @NonNull TextView convenienceFee, @NonNull TextView deliveryFeeBase,
            @NonNull TextView deliveryFee, @NonNull TextView totalAmount,
            @NonNull TextView itemCount) {
        this.rootView = rootView;
        this.toggleIcon = toggleIcon;
        this.shopDetails = shopDetails;
        this.shopGeneralInfo = shopGeneralInfo;
        this.toggleItemList = toggleItemList;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.destination = destination;
        this.recipient = recipient;
        this.orderCreated = orderCreated;
        this.orderId = orderId;
        this.shippingType = shippingType;
        this.convenienceFee = convenienceFee;
        this.deliveryFeeBase = deliveryFeeBase;
        this.deliveryFee = deliveryFee;
        this.totalAmount = totalAmount;
        this.itemCount = itemCount;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        // Fifteen lookups, each setting id before searching so the error path can name the missing
        // ID.
        missingId: {
            id = R.id.ivToggleShopitemList;
            ImageView ivToggleShopitemList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivToggleShopitemList == null) {
                break missingId;
            }

            id = R.id.llShopDetails;
            LinearLayout llShopDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShopDetails == null) {
                break missingId;
            }

            id = R.id.llShopGeneralInfo;
            LinearLayout llShopGeneralInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShopGeneralInfo == null) {
                break missingId;
            }

            id = R.id.llToggleShopItemList;
            LinearLayout llToggleShopItemList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llToggleShopItemList == null) {
                break missingId;
            }

            id = R.id.rvShopDetailItemList;
            RecyclerView rvShopDetailItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvShopDetailItemList == null) {
                break missingId;
            }

            // The root is cast here, between the fifth and sixth lookups, so a non-ScrollView root
            // throws ClassCastException at this point even if a later child is missing. id is not
            // changed, since no lookup happens.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.txtDestination;
            TextView txtDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDestination == null) {
                break missingId;
            }

            id = R.id.txtRecipient;
            TextView txtRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRecipient == null) {
                break missingId;
            }

            // Fills orderCreated; the ID carries a ShipmentDetail prefix that the field drops, and
            // the same holds for orderId.
            id = R.id.txtShipmentDetailOrderCreated;
            TextView txtShipmentDetailOrderCreated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentDetailOrderCreated == null) {
                break missingId;
            }

            id = R.id.txtShipmentDetailOrderId;
            TextView txtShipmentDetailOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentDetailOrderId == null) {
                break missingId;
            }

            id = R.id.txtShippingType;
            TextView txtShippingType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShippingType == null) {
                break missingId;
            }

            id = R.id.txtShopConvenienceFeeFeeSummary;
            TextView txtShopConvenienceFeeFeeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShopConvenienceFeeFeeSummary == null) {
                break missingId;
            }

            id = R.id.txtShopDeliveryFeeBaseSummary;
            TextView txtShopDeliveryFeeBaseSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShopDeliveryFeeBaseSummary == null) {
                break missingId;
            }

            id = R.id.txtShopDeliveryFeeSummary;
            TextView txtShopDeliveryFeeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShopDeliveryFeeSummary == null) {
                break missingId;
            }

            id = R.id.txtShopDetailTotalAmount;
            TextView txtShopDetailTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShopDetailTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtShopItemCount;
            TextView txtShopItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShopItemCount == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail once the cast for scrollView has
            // passed.
            return new ShopDetailBinding((ScrollView) rootView, ivToggleShopitemList,
                    llShopDetails, llShopGeneralInfo, llToggleShopItemList, rvShopDetailItemList,
                    scrollView, txtDestination, txtRecipient, txtShipmentDetailOrderCreated,
                    txtShipmentDetailOrderId, txtShippingType, txtShopConvenienceFeeFeeSummary,
                    txtShopDeliveryFeeBaseSummary, txtShopDeliveryFeeSummary,
                    txtShopDetailTotalAmount, txtShopItemCount);
        }
        // If rvShopDetailItemList is absent, four lookups succeed and the break leaves id at
        // R.id.rvShopDetailItemList. The root cast and the ten text-view lookups never run, and
        // the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
