/*
 * Binds a barcode-scan card whose root is a MaterialCardView holding four images, a header row,
 * five text views and a separator. inflate builds the layout from its resource, optionally adds it
 * to a parent, then calls bind. bind casts the root first, then finds eleven children in a fixed
 * order, throwing with the first missing id's name; on success it builds the holder, in which the
 * root appears twice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both cardRoot and rootCard end up pointing at the same MaterialCardView object, the root passed
 * to bind.
 */
public final class ScanBarcodeBraviNiaBinding implements ViewBinding {
    /**
     * Not found by id: bind fills it with the root itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final ImageView imgBarcode;

    @NonNull
    public final ImageView imgIconBraviNia;

    @NonNull
    public final ImageView imgIconMbg;

    @NonNull
    public final ImageView imgRightArrow;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView txtBarcodeLabel;

    @NonNull
    public final TextView txtBarcodeTitleLabel;

    @NonNull
    public final TextView txtBraviNiaInfoLabel;

    @NonNull
    public final TextView txtGroupId;

    @NonNull
    public final TextView txtShipmentIdInfo;

    @NonNull
    public final View vSeparator;

    /**
     * Returned by getRoot; set from the same root as cardRoot.
     */
    @NonNull
    public final MaterialCardView rootCard;

    /**
     * Parameters follow bind's lookup order after the two root references, rootCard and cardRoot.
     */
    public ScanBarcodeBraviNiaBinding(@NonNull MaterialCardView rootCard,
            @NonNull MaterialCardView cardRoot, @NonNull ImageView imgBarcode,
            @NonNull ImageView imgIconBraviNia, @NonNull ImageView imgIconMbg,
            @NonNull ImageView imgRightArrow, @NonNull LinearLayout llHeader,
            @NonNull TextView txtBarcodeLabel, @NonNull TextView txtBarcodeTitleLabel,
            @NonNull TextView txtBraviNiaInfoLabel, @NonNull TextView txtGroupId,
            @NonNull TextView txtShipmentIdInfo, @NonNull View vSeparator) {
        this.rootCard = rootCard;
        this.cardRoot = cardRoot;
        this.imgBarcode = imgBarcode;
        this.imgIconBraviNia = imgIconBraviNia;
        this.imgIconMbg = imgIconMbg;
        this.imgRightArrow = imgRightArrow;
        this.llHeader = llHeader;
        this.txtBarcodeLabel = txtBarcodeLabel;
        this.txtBarcodeTitleLabel = txtBarcodeTitleLabel;
        this.txtBraviNiaInfoLabel = txtBraviNiaInfoLabel;
        this.txtGroupId = txtGroupId;
        this.txtShipmentIdInfo = txtShipmentIdInfo;
        this.vSeparator = vSeparator;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ScanBarcodeBraviNiaBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout inflated has a resource name unlike the class name; bind only requires that
        // its root be a MaterialCardView with the eleven ids below.
        View root = inflater.inflate(R.layout.scan_barcode_drop_package_improvement, parent, false);
        // Adding is left until after inflation, so the root is attached only when asked, using
        // parameters the inflater derived from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBarcodeBraviNiaBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup for the error message.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root of another type throws
            // ClassCastException before any missing id could be reported.
            MaterialCardView cardRoot = (MaterialCardView) rootView;

            // Eleven lookups follow in order; the first null result breaks out and the later ones
            // are skipped.
            id = R.id.imgBarcode;
            ImageView imgBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBarcode == null) {
                break missingId;
            }

            id = R.id.imgIconBraviNia;
            ImageView imgIconBraviNia = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIconBraviNia == null) {
                break missingId;
            }

            id = R.id.imgIconMbg;
            ImageView imgIconMbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIconMbg == null) {
                break missingId;
            }

            id = R.id.imgRightArrow;
            ImageView imgRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRightArrow == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.txtBarcodeLabel;
            TextView txtBarcodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBarcodeLabel == null) {
                break missingId;
            }

            id = R.id.txtBarcodeTitleLabel;
            TextView txtBarcodeTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBarcodeTitleLabel == null) {
                break missingId;
            }

            id = R.id.txtBraviNiaInfoLabel;
            TextView txtBraviNiaInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBraviNiaInfoLabel == null) {
                break missingId;
            }

            id = R.id.txtGroupId;
            TextView txtGroupId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGroupId == null) {
                break missingId;
            }

            id = R.id.txtShipmentIdInfo;
            TextView txtShipmentIdInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShipmentIdInfo == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            // Left as a plain View, so the separator may be any view type.
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // rootView is passed both as rootCard and, through cardRoot, as the second argument,
            // so the two fields share one object.
            return new ScanBarcodeBraviNiaBinding((MaterialCardView) rootView, cardRoot,
                    imgBarcode, imgIconBraviNia, imgIconMbg, imgRightArrow, llHeader,
                    txtBarcodeLabel, txtBarcodeTitleLabel, txtBraviNiaInfoLabel, txtGroupId,
                    txtShipmentIdInfo, vSeparator);
        }
        // On failure id still names the lookup that returned null, for example R.id.llHeader if
        // the header is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
