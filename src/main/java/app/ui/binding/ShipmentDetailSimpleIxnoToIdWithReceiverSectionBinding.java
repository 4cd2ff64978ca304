/*
 * Binds the shipment detail section that shows a copy button and eight TextViews under a
 * ConstraintLayout root. inflate builds it from
 * R.layout.shipment_detail_simple_air_way_bill_id_with_receiver_section and calls bind, which
 * finds the nine children by id in a fixed order. The constructor only stores them, and the first
 * missing id makes bind throw a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding for the simple AWB ID with receiver section on shipment detail.
 */
public final class ShipmentDetailSimpleIxnoToIdWithReceiverSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as android.widget.Button; a view under btnCopy that is not a Button throws
     * ClassCastException in bind.
     */
    @NonNull
    public final Button copyButton;

    @NonNull
    public final TextView ixnoToIdText;

    @NonNull
    public final TextView ixnoToStatusText;

    /**
     * Value and label for each quantity are separate TextViews with their own ids, so each can be
     * changed without touching the other.
     */
    @NonNull
    public final TextView codValueText;

    @NonNull
    public final TextView codValueLabel;

    @NonNull
    public final TextView kilogramText;

    @NonNull
    public final TextView productTypeText;

    @NonNull
    public final TextView shopQuantityText;

    @NonNull
    public final TextView shopQuantityLabel;

    /**
     * Assigns the references as given; non-null holds only because bind calls this after every
     * lookup succeeds.
     */
    public ShipmentDetailSimpleIxnoToIdWithReceiverSectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button copyButton,
        @NonNull TextView ixnoToIdText,
        @NonNull TextView ixnoToStatusText,
        @NonNull TextView codValueText,
        @NonNull TextView codValueLabel,
        @NonNull TextView kilogramText,
        @NonNull TextView productTypeText,
        @NonNull TextView shopQuantityText,
        @NonNull TextView shopQuantityLabel
    ) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.ixnoToIdText = ixnoToIdText;
        this.ixnoToStatusText = ixnoToStatusText;
        this.codValueText = codValueText;
        this.codValueLabel = codValueLabel;
        this.kilogramText = kilogramText;
        this.productTypeText = productTypeText;
        this.shopQuantityText = shopQuantityText;
        this.shopQuantityLabel = shopQuantityLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentDetailSimpleIxnoToIdWithReceiverSectionBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so the inflater returns this section's root rather than parent;
        // attaching is done below and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.shipment_detail_simple_air_way_bill_id_with_receiver_section, parent,
            false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be a ConstraintLayout, cast at construction once all nine lookups have passed.
     */
    @NonNull
    public static ShipmentDetailSimpleIxnoToIdWithReceiverSectionBinding bind(@NonNull View view) {
        // Holds the current lookup's id so the throw can name the one that failed.
        int id;

        // A failed lookup breaks out of this block to the throw; the return inside is reached only
        // when all views are found.
        missingId: {
            id = R.id.btnCopy;
            Button copyButton = (Button) ViewBindings.findChildViewById(view, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.txtIxnoToId;
            TextView ixnoToIdText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ixnoToIdText == null) {
                break missingId;
            }

            id = R.id.txtIxnoToStatus;
            TextView ixnoToStatusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ixnoToStatusText == null) {
                break missingId;
            }

            id = R.id.txtCodValue;
            TextView codValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (codValueText == null) {
                break missingId;
            }

            id = R.id.txtCodValueLabel;
            TextView codValueLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (codValueLabel == null) {
                break missingId;
            }

            id = R.id.txtKilogram;
            TextView kilogramText = (TextView) ViewBindings.findChildViewById(view, id);
            if (kilogramText == null) {
                break missingId;
            }

            id = R.id.txtProductType;
            TextView productTypeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (productTypeText == null) {
                break missingId;
            }

            id = R.id.txtShopQuantity;
            TextView shopQuantityText = (TextView) ViewBindings.findChildViewById(view, id);
            if (shopQuantityText == null) {
                break missingId;
            }

            id = R.id.txtShopQuantityLabel;
            TextView shopQuantityLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (shopQuantityLabel == null) {
                break missingId;
            }

            return new ShipmentDetailSimpleIxnoToIdWithReceiverSectionBinding(
                (ConstraintLayout) view,
                copyButton,
                ixnoToIdText,
                ixnoToStatusText,
                codValueText,
                codValueLabel,
                kilogramText,
                productTypeText,
                shopQuantityText,
                shopQuantityLabel
            );
        }

        // Example: if txtKilogram is missing, id holds R.id.txtKilogram at the break and the
        // message ends in the form package:id/txtKilogram.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
