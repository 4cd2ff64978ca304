/*
 * Binds a sender and destination section, rooted in a ConstraintLayout, made of two icons and four
 * text views. inflate builds the layout, optionally adds it to a parent and calls bind; bind finds
 * the six children in a fixed order and throws at the first missing one with that id's name. On
 * success callers use the public fields to fill the texts and getRoot to place the section.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All six fields are final and non-null once bound, because bind builds the holder only after
 * every lookup has succeeded.
 */
public final class ShipmentDetailShoppingSenderBinding implements ViewBinding {
    @NonNull
    public final ImageView imgLocationIcon;

    @NonNull
    public final ImageView imgUserIcon;

    @NonNull
    public final TextView txtDestination;

    @NonNull
    public final TextView txtDestinationLabel;

    @NonNull
    public final TextView txtSender;

    @NonNull
    public final TextView txtSenderLabel;

    /**
     * The section's root, which is the view given to bind, not a searched child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the root and six children as given, in the same order bind finds them; it does no
     * checking itself.
     */
    public ShipmentDetailShoppingSenderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imgLocationIcon, @NonNull ImageView imgUserIcon,
            @NonNull TextView txtDestination, @NonNull TextView txtDestinationLabel,
            @NonNull TextView txtSender, @NonNull TextView txtSenderLabel) {
        this.rootLayout = rootLayout;
        this.imgLocationIcon = imgLocationIcon;
        this.imgUserIcon = imgUserIcon;
        this.txtDestination = txtDestination;
        this.txtDestinationLabel = txtDestinationLabel;
        this.txtSender = txtSender;
        this.txtSenderLabel = txtSenderLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShipmentDetailShoppingSenderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The section layout is inflated without attaching, so bind always sees the section's own
        // root whether or not a parent is given.
        View root = inflater.inflate(R.layout.shipment_detail_shopping_sender_section, parent, false);
        // Only when asked is the root added to parent, after inflation and before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is checked the same way as any other, so the layout resource must
        // contain all six ids.
        return bind(root);
    }

    @NonNull
    public static ShipmentDetailShoppingSenderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the lookup that failed.
        int id;
        // Breaking out means a lookup returned null; the return inside the block is the only
        // success path.
        missingId: {
            // The order runs icons first, then destination, then sender texts; for example, if
            // both txtSender and imgUserIcon are absent, the error names imgUserIcon, which comes
            // first.
            id = R.id.imgLocationIcon;
            ImageView imgLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLocationIcon == null) {
                break missingId;
            }

            id = R.id.imgUserIcon;
            ImageView imgUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgUserIcon == null) {
                break missingId;
            }

            id = R.id.txtDestination;
            TextView txtDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDestination == null) {
                break missingId;
            }

            id = R.id.txtDestinationLabel;
            TextView txtDestinationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDestinationLabel == null) {
                break missingId;
            }

            id = R.id.txtSender;
            TextView txtSender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSender == null) {
                break missingId;
            }

            id = R.id.txtSenderLabel;
            TextView txtSenderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSenderLabel == null) {
                break missingId;
            }

            // Every child is present here; a root that is not a ConstraintLayout still fails this
            // cast.
            return new ShipmentDetailShoppingSenderBinding((ConstraintLayout) rootView,
                    imgLocationIcon, imgUserIcon, txtDestination, txtDestinationLabel, txtSender,
                    txtSenderLabel);
        }
        // Runs only after a break and turns the stored id into its readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
