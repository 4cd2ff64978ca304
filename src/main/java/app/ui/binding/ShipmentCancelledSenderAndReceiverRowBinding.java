/*
 * Gives typed access to the eleven child views of the cancelled-shipment sender and receiver row,
 * plus its ConstraintLayout root. inflate builds the row from
 * R.layout.shipment_cancelled_sender_and_receiver_row and passes it to bind. bind looks each child
 * up by id in a fixed order and, once all are found, calls the constructor, which only stores the
 * references. The first absent id aborts bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

/**
 * Binding for the sender and receiver row of a cancelled shipment.
 */
public final class ShipmentCancelledSenderAndReceiverRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The flexbox is stored alongside the receiver TextViews; each of those is looked up from the
     * row root by its own id, not through this field.
     */
    @NonNull
    public final FlexboxLayout receiverFlexbox;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView userIcon;

    /**
     * Typed as a TextView, so bind's cast expects R.id.tvDashLine to be a TextView or a subclass;
     * any other view type throws ClassCastException there.
     */
    @NonNull
    public final TextView dashLine;

    @NonNull
    public final TextView firstReceiverName;

    @NonNull
    public final TextView firstReceiverAddress;

    @NonNull
    public final TextView otherReceiverNumber;

    @NonNull
    public final TextView receiverLabel;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final TextView senderAddress;

    @NonNull
    public final TextView senderLabel;

    /**
     * Stores the references unchanged without checks; bind calls this only after all eleven
     * lookups succeed, which is why no field ends up null.
     */
    public ShipmentCancelledSenderAndReceiverRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FlexboxLayout receiverFlexbox,
        @NonNull ImageView locationIcon,
        @NonNull ImageView userIcon,
        @NonNull TextView dashLine,
        @NonNull TextView firstReceiverName,
        @NonNull TextView firstReceiverAddress,
        @NonNull TextView otherReceiverNumber,
        @NonNull TextView receiverLabel,
        @NonNull TextView senderName,
        @NonNull TextView senderAddress,
        @NonNull TextView senderLabel
    ) {
        this.rootView = rootView;
        this.receiverFlexbox = receiverFlexbox;
        this.locationIcon = locationIcon;
        this.userIcon = userIcon;
        this.dashLine = dashLine;
        this.firstReceiverName = firstReceiverName;
        this.firstReceiverAddress = firstReceiverAddress;
        this.otherReceiverNumber = otherReceiverNumber;
        this.receiverLabel = receiverLabel;
        this.senderName = senderName;
        this.senderAddress = senderAddress;
        this.senderLabel = senderLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws after the row
     * is inflated.
     */
    @NonNull
    public static ShipmentCancelledSenderAndReceiverRowBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Not attached here, so the returned view is the row's own root with layout params from
        // parent, ready for bind.
        View view = inflater.inflate(R.layout.shipment_cancelled_sender_and_receiver_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be a ConstraintLayout; the cast happens at construction, after every lookup has
     * passed.
     */
    @NonNull
    public static ShipmentCancelledSenderAndReceiverRowBinding bind(@NonNull View view) {
        // Set before each lookup so that, on an early break, it still holds the id that was not
        // found.
        int id;

        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the throw.
        missingId: {
            id = R.id.flxReceiver;
            FlexboxLayout receiverFlexbox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (receiverFlexbox == null) {
                break missingId;
            }

            id = R.id.ivLocationIcon;
            ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.ivUserIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.tvDashLine;
            TextView dashLine = (TextView) ViewBindings.findChildViewById(view, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.tvFirstReceiver;
            TextView firstReceiverName = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstReceiverName == null) {
                break missingId;
            }

            id = R.id.tvFirstReceiverAddress;
            TextView firstReceiverAddress = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstReceiverAddress == null) {
                break missingId;
            }

            id = R.id.tvOtherReceiverNumber;
            TextView otherReceiverNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (otherReceiverNumber == null) {
                break missingId;
            }

            id = R.id.tvReceiverLabel;
            TextView receiverLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (receiverLabel == null) {
                break missingId;
            }

            id = R.id.tvSender;
            TextView senderName = (TextView) ViewBindings.findChildViewById(view, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.tvSenderAddress;
            TextView senderAddress = (TextView) ViewBindings.findChildViewById(view, id);
            if (senderAddress == null) {
                break missingId;
            }

            id = R.id.tvSenderLabel;
            TextView senderLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (senderLabel == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new ShipmentCancelledSenderAndReceiverRowBinding(
                (ConstraintLayout) view,
                receiverFlexbox,
                locationIcon,
                userIcon,
                dashLine,
                firstReceiverName,
                firstReceiverAddress,
                otherReceiverNumber,
                receiverLabel,
                senderName,
                senderAddress,
                senderLabel
            );
        }

        // Example: if tvSenderAddress is missing, the nine earlier lookups pass, id holds
        // R.id.tvSenderAddress at the break, and the message ends in the form
        // package:id/tvSenderAddress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
