/*
 * Binds a bottom dialog layout for a pickup package: a save button, a package-label text input
 * with its TextInputLayout, six LinearLayout sections and nine TextViews for labels and values.
 * bind walks eighteen child ids in a fixed order, assigning id before each lookup, and leaves the
 * labeled block at the first lookup that returns null. Only after all eighteen are found is the
 * root cast to ConstraintLayout and the binding built, so callers get either a fully populated
 * object or an exception. inflate produces the view tree and routes it through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class PickupDetailBottomDialogBinding implements ViewBinding {
    /**
     * Typed as Button: the view under btnSave must be a Button or a subclass, otherwise the
     * assignment from the generic lookup throws ClassCastException.
     */
    @NonNull
    public final Button saveButton;

    /**
     * The label input and packageLabelLayout are each located by their own id, not one through the
     * other.
     */
    @NonNull
    public final TextInputEditText packageLabelInput;

    @NonNull
    public final LinearLayout categoryLayout;

    @NonNull
    public final LinearLayout fragileLayout;

    @NonNull
    public final LinearLayout pickupDetailLayout;

    @NonNull
    public final LinearLayout priceDetailLayout;

    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final LinearLayout weightLayout;

    @NonNull
    public final TextInputLayout packageLabelLayout;

    @NonNull
    public final TextView commodityText;

    @NonNull
    public final TextView commodityLabel;

    @NonNull
    public final TextView fragileText;

    @NonNull
    public final TextView priceDetailText;

    @NonNull
    public final TextView priceDetailLabel;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView weightLabel;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order must match the argument order in bind exactly; many parameters share a type,
     * so swapping two TextViews would still compile and bind the wrong view to a field.
     */
    public PickupDetailBottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button saveButton, @NonNull TextInputEditText packageLabelInput,
            @NonNull LinearLayout categoryLayout, @NonNull LinearLayout fragileLayout,
            @NonNull LinearLayout pickupDetailLayout, @NonNull LinearLayout priceDetailLayout,
            @NonNull LinearLayout quantityLayout, @NonNull LinearLayout weightLayout,
            @NonNull TextInputLayout packageLabelLayout, @NonNull TextView commodityText,
            @NonNull TextView commodityLabel, @NonNull TextView fragileText,
            @NonNull TextView priceDetailText, @NonNull TextView priceDetailLabel,
            @NonNull TextView quantityText, @NonNull TextView titleText,
            @NonNull TextView weightText, @NonNull TextView weightLabel) {
        this.root = rootView;
        this.saveButton = saveButton;
        this.packageLabelInput = packageLabelInput;
        this.categoryLayout = categoryLayout;
        this.fragileLayout = fragileLayout;
        this.pickupDetailLayout = pickupDetailLayout;
        this.priceDetailLayout = priceDetailLayout;
        this.quantityLayout = quantityLayout;
        this.weightLayout = weightLayout;
        this.packageLabelLayout = packageLabelLayout;
        this.commodityText = commodityText;
        this.commodityLabel = commodityLabel;
        this.fragileText = fragileText;
        this.priceDetailText = priceDetailText;
        this.priceDetailLabel = priceDetailLabel;
        this.quantityText = quantityText;
        this.titleText = titleText;
        this.weightText = weightText;
        this.weightLabel = weightLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PickupDetailBottomDialogBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the eighteen lookups, so at the break it names the
        // child whose lookup just returned null.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order, starting here; with both btnSave
            // and txtTitle absent, the search stops at btnSave and the message names only that id.
            id = R.id.btnSave;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.edtPackageLabel;
            TextInputEditText packageLabelInput = ViewBindings.findChildViewById(rootView, id);
            if (packageLabelInput == null) {
                break missingId;
            }

            id = R.id.llCategoryPackage;
            LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            // Every LinearLayout section is required, so a layout that omits any one of them
            // cannot be bound by this class.
            id = R.id.llFragilePackage;
            LinearLayout fragileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragileLayout == null) {
                break missingId;
            }

            id = R.id.llPickupDetailDialog;
            LinearLayout pickupDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickupDetailLayout == null) {
                break missingId;
            }

            id = R.id.llPriceDetail;
            LinearLayout priceDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailLayout == null) {
                break missingId;
            }

            id = R.id.llQuantityPackage;
            LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (quantityLayout == null) {
                break missingId;
            }

            id = R.id.llWeightPackage;
            LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            // Checked after the six sections; the position only affects which absent id is
            // reported first.
            id = R.id.tflPackageLabel;
            TextInputLayout packageLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageLabelLayout == null) {
                break missingId;
            }

            id = R.id.txtCommodity;
            TextView commodityText = ViewBindings.findChildViewById(rootView, id);
            if (commodityText == null) {
                break missingId;
            }

            id = R.id.txtCommodityLabel;
            TextView commodityLabel = ViewBindings.findChildViewById(rootView, id);
            if (commodityLabel == null) {
                break missingId;
            }

            id = R.id.txtFragilePackage;
            TextView fragileText = ViewBindings.findChildViewById(rootView, id);
            if (fragileText == null) {
                break missingId;
            }

            id = R.id.txtPriceDetail;
            TextView priceDetailText = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailText == null) {
                break missingId;
            }

            id = R.id.txtPriceDetailLabel;
            TextView priceDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailLabel == null) {
                break missingId;
            }

            id = R.id.txtQuantityPackage;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtWeightPackage;
            TextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            id = R.id.txtWeightPackageLabel;
            TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightLabel == null) {
                break missingId;
            }

            // Construction happens only once every lookup has succeeded, and the cast to
            // ConstraintLayout here is the last point at which bind can fail.
            return new PickupDetailBottomDialogBinding((ConstraintLayout) rootView, saveButton,
                    packageLabelInput, categoryLayout, fragileLayout, pickupDetailLayout,
                    priceDetailLayout, quantityLayout, weightLayout, packageLabelLayout,
                    commodityText, commodityLabel, fragileText, priceDetailText, priceDetailLabel,
                    quantityText, titleText, weightText, weightLabel);
        }
        // Reached only through a break; id then holds the child that was not found, and
        // getResourceName turns it into a package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PickupDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent supplies layout parameters, then adds the view
        // by hand when requested; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.pickup_detail_bottom_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
