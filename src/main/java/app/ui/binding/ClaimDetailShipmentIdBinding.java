/*
 * Holds references to a claim detail section: a detail container and label and value text pairs
 * named for shipment id, type, kilogram and order creation time. inflate builds
 * R.layout.claim_detail_shipment_id_section and hands it to bind. bind finds each view by id
 * beneath the root and either returns the full binding or throws, naming the first missing id. The
 * root is a ConstraintLayout and is kept only as rootView, with no second root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Every field is final and set once, so the binding stays tied to the single tree it was built
 * from.
 */
public final class ClaimDetailShipmentIdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id beneath the root; it is a separate view from rootView even
     * though both have the same class.
     */
    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final TextView txtKilogram;

    @NonNull
    public final TextView txtKilogramLabel;

    @NonNull
    public final TextView txtOrderCreatedLabel;

    @NonNull
    public final TextView txtOrderCreatedTime;

    @NonNull
    public final TextView txtShipmentId;

    @NonNull
    public final TextView txtShipmentIdLabel;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final TextView txtTypeLabel;

    /**
     * Assigns the views without checking them; bind is what ensures none is null.
     */
    public ClaimDetailShipmentIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDetail, @NonNull TextView txtKilogram,
            @NonNull TextView txtKilogramLabel, @NonNull TextView txtOrderCreatedLabel,
            @NonNull TextView txtOrderCreatedTime, @NonNull TextView txtShipmentId,
            @NonNull TextView txtShipmentIdLabel, @NonNull TextView txtType,
            @NonNull TextView txtTypeLabel) {
        this.rootView = rootView;
        this.clDetail = clDetail;
        this.txtKilogram = txtKilogram;
        this.txtKilogramLabel = txtKilogramLabel;
        this.txtOrderCreatedLabel = txtOrderCreatedLabel;
        this.txtOrderCreatedTime = txtOrderCreatedTime;
        this.txtShipmentId = txtShipmentId;
        this.txtShipmentIdLabel = txtShipmentIdLabel;
        this.txtType = txtType;
        this.txtTypeLabel = txtTypeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params and must be non-null when attachToParent is true, because the
     * view is then added to it by hand; the result always passes through bind.
     */
    @NonNull
    public static ClaimDetailShipmentIdBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.claim_detail_shipment_id_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClaimDetailShipmentIdBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // id is set before each lookup, so a break keeps the failing id. Only the first missing
        // view is reported: if both txtType and txtTypeLabel are absent, id is R.id.txtType at the
        // break and txtTypeLabel is never looked up.
        missingId: {
            id = R.id.clDetail;
            // findChildViewById searches below rootView, not rootView itself, and a view with this
            // id but another class fails with ClassCastException at the assignment.
            ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.txtKilogram;
            TextView txtKilogram = ViewBindings.findChildViewById(rootView, id);
            if (txtKilogram == null) {
                break missingId;
            }

            id = R.id.txtKilogramLabel;
            TextView txtKilogramLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtKilogramLabel == null) {
                break missingId;
            }

            id = R.id.txtOrderCreatedLabel;
            TextView txtOrderCreatedLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderCreatedLabel == null) {
                break missingId;
            }

            id = R.id.txtOrderCreatedTime;
            TextView txtOrderCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderCreatedTime == null) {
                break missingId;
            }

            id = R.id.txtShipmentId;
            TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentId == null) {
                break missingId;
            }

            id = R.id.txtShipmentIdLabel;
            TextView txtShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentIdLabel == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.txtTypeLabel;
            TextView txtTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeLabel == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once every id was found.
            return new ClaimDetailShipmentIdBinding((ConstraintLayout) rootView, clDetail,
                    txtKilogram, txtKilogramLabel, txtOrderCreatedLabel, txtOrderCreatedTime,
                    txtShipmentId, txtShipmentIdLabel, txtType, txtTypeLabel);
        }
        // Converts the failing id to its full resource name of the form package:type/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
