/*
 * Holds typed references to the views of a ConstraintLayout-rooted shipment info tree: a barcode
 * card, several images, two row containers and the order and shipment texts. The holder is built
 * only through bind or the constructor, from a view tree that already exists. bind checks 17
 * required ids in the order of the fields and throws a NullPointerException naming the first one
 * absent. Several fields are named differently from the ids they come from, so a field name cannot
 * be used to find its id in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBarcodeContainer;

    /**
     * Filled from id cvBardcode, not from an id named cardBarcode.
     */
    @NonNull
    public final CardView cardBarcode;

    /**
     * Filled from id imgBarCode.
     */
    @NonNull
    public final ImageView barCodeImage;

    /**
     * Filled from id imgBraviNiaFavBackground; braviNiaIcon comes from imgBraviNiaIcon and
     * logoImage from imgLogo in the same way.
     */
    @NonNull
    public final ImageView braviNiaFavBackgroundImage;

    @NonNull
    public final ImageView braviNiaIcon;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final LinearLayout llChatPosContainer;

    @NonNull
    public final LinearLayout llFavoriteInfo;

    @NonNull
    public final TextView tvFavoriteInfo;

    @NonNull
    public final TextView txtCancelDropoff;

    @NonNull
    public final TextView txtBraviNiaInfo;

    @NonNull
    public final TextView txtOngoingMessage;

    @NonNull
    public final TextView txtOrderCreatedLabel;

    @NonNull
    public final TextView txtOrderCreatedTime;

    @NonNull
    public final TextView txtShipmentIdContent;

    @NonNull
    public final View viewLine;

    /**
     * Only stores the arguments, with no checks. Seven parameters are TextViews and five are
     * ImageViews, so two same-typed views passed in swapped order compile but end up in each
     * other's fields.
     */
    public ShipmentInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBarcodeContainer, @NonNull CardView cardBarcode,
            @NonNull ImageView barCodeImage, @NonNull ImageView braviNiaFavBackgroundImage,
            @NonNull ImageView braviNiaIcon, @NonNull ImageView logoImage,
            @NonNull ImageView ivWarning, @NonNull LinearLayout llChatPosContainer,
            @NonNull LinearLayout llFavoriteInfo, @NonNull TextView tvFavoriteInfo,
            @NonNull TextView txtCancelDropoff, @NonNull TextView txtBraviNiaInfo,
            @NonNull TextView txtOngoingMessage, @NonNull TextView txtOrderCreatedLabel,
            @NonNull TextView txtOrderCreatedTime, @NonNull TextView txtShipmentIdContent,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.clBarcodeContainer = clBarcodeContainer;
        this.cardBarcode = cardBarcode;
        this.barCodeImage = barCodeImage;
        this.braviNiaFavBackgroundImage = braviNiaFavBackgroundImage;
        this.braviNiaIcon = braviNiaIcon;
        this.logoImage = logoImage;
        this.ivWarning = ivWarning;
        this.llChatPosContainer = llChatPosContainer;
        this.llFavoriteInfo = llFavoriteInfo;
        this.tvFavoriteInfo = tvFavoriteInfo;
        this.txtCancelDropoff = txtCancelDropoff;
        this.txtBraviNiaInfo = txtBraviNiaInfo;
        this.txtOngoingMessage = txtOngoingMessage;
        this.txtOrderCreatedLabel = txtOrderCreatedLabel;
        this.txtOrderCreatedTime = txtOrderCreatedTime;
        this.txtShipmentIdContent = txtShipmentIdContent;
        this.viewLine = viewLine;
    }

    /**
     * Returns ConstraintLayout rather than View, so the root can be used as that layout type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each lookup that fails breaks out of this block, skipping the return, so the throw below
        // sees id set to the id that failed.
        missingId: {
            id = R.id.clBarcodeContainer;
            ConstraintLayout clBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBarcodeContainer == null) {
                break missingId;
            }

            // The lookup id is cvBardcode; renaming the field does not change which view is found,
            // and renaming the id in the layout requires changing this line.
            id = R.id.cvBardcode;
            CardView cardBarcode = ViewBindings.findChildViewById(rootView, id);
            if (cardBarcode == null) {
                break missingId;
            }

            id = R.id.imgBarCode;
            // Each result is cast to the declared type on assignment, so a view of the wrong class
            // under this id throws ClassCastException instead of the missing-view error.
            ImageView barCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barCodeImage == null) {
                break missingId;
            }

            id = R.id.imgBraviNiaFavBackground;
            ImageView braviNiaFavBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (braviNiaFavBackgroundImage == null) {
                break missingId;
            }

            id = R.id.imgBraviNiaIcon;
            ImageView braviNiaIcon = ViewBindings.findChildViewById(rootView, id);
            if (braviNiaIcon == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ivWarning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.llChatPosContainer;
            LinearLayout llChatPosContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChatPosContainer == null) {
                break missingId;
            }

            id = R.id.llFavoriteInfo;
            LinearLayout llFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFavoriteInfo == null) {
                break missingId;
            }

            id = R.id.tvFavoriteInfo;
            TextView tvFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteInfo == null) {
                break missingId;
            }

            id = R.id.txtCancelDropoff;
            TextView txtCancelDropoff = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelDropoff == null) {
                break missingId;
            }

            // txtBraviNiaInfo is checked after txtCancelDropoff, following the field order rather
            // than alphabetical order; if both are absent, txtCancelDropoff is the one reported.
            id = R.id.txtBraviNiaInfo;
            TextView txtBraviNiaInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtBraviNiaInfo == null) {
                break missingId;
            }

            id = R.id.txtOngoingMessage;
            TextView txtOngoingMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtOngoingMessage == null) {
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

            id = R.id.txtShipmentIdContent;
            TextView txtShipmentIdContent = ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentIdContent == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all 17 children were found, so
            // a root of another type fails only once every child lookup has passed.
            return new ShipmentInfoBinding((ConstraintLayout) rootView, clBarcodeContainer,
                    cardBarcode, barCodeImage, braviNiaFavBackgroundImage, braviNiaIcon,
                    logoImage, ivWarning, llChatPosContainer, llFavoriteInfo, tvFavoriteInfo,
                    txtCancelDropoff, txtBraviNiaInfo, txtOngoingMessage, txtOrderCreatedLabel,
                    txtOrderCreatedTime, txtShipmentIdContent, viewLine);
        }
        // id holds the failed lookup. E.g. with everything up to llFavoriteInfo present but
        // tvFavoriteInfo absent, the message ends in id/tvFavoriteInfo, and the remaining seven
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
