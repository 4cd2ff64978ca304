/*
 * Holds typed references to the views of the shipment_detail_shopping_price_section layout, whose
 * root is a LinearLayout stored in the field root. inflate builds the layout without attaching it,
 * optionally adds it to parent, and then calls bind. bind looks up twelve children by id in a
 * fixed order and throws a NullPointerException naming the first absent one. Otherwise it passes
 * the cast root plus all twelve children to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.services.consumer.R;

public final class ShipmentDetailShoppingPriceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llConvenienceFee;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Named root rather than rootView; getRoot returns it. bind fills it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtConvenienceFee;

  @NonNull
  public final TextView txtConvenienceFeeLabel;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtDeliveryFeeLabel;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtSubtotal;

  /**
   * root comes first, then the children in the order bind finds them. A new child must be inserted
   * at the same position both here and in the call inside bind.
   */
  public ShipmentDetailShoppingPriceBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llBasePrice, @NonNull LinearLayout llConvenienceFee,
      @NonNull LinearLayout llDeliveryFee, @NonNull LinearLayout llPrice,
      @NonNull TextView txtBasePrice, @NonNull TextView txtConvenienceFee,
      @NonNull TextView txtConvenienceFeeLabel, @NonNull TextView txtDeliveryFee,
      @NonNull TextView txtDeliveryFeeLabel, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceLabel, @NonNull TextView txtSubtotal) {
    this.root = root;
    this.llBasePrice = llBasePrice;
    this.llConvenienceFee = llConvenienceFee;
    this.llDeliveryFee = llDeliveryFee;
    this.llPrice = llPrice;
    this.txtBasePrice = txtBasePrice;
    this.txtConvenienceFee = txtConvenienceFee;
    this.txtConvenienceFeeLabel = txtConvenienceFeeLabel;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtDeliveryFeeLabel = txtDeliveryFeeLabel;
    this.txtPrice = txtPrice;
    this.txtPriceLabel = txtPriceLabel;
    this.txtSubtotal = txtSubtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShipmentDetailShoppingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the section's own LinearLayout;
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.shipment_detail_shopping_price_section, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailShoppingPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the value of the view just looked up, and the code after the block
    // reports it.
    missingId: {
      id = R.id.llBasePrice;
      LinearLayout llBasePrice = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBasePrice == null) {
        break missingId;
      }

      id = R.id.llConvenienceFee;
      LinearLayout llConvenienceFee = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llConvenienceFee == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtConvenienceFee;
      TextView txtConvenienceFee = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceFee == null) {
        break missingId;
      }

      id = R.id.txtConvenienceFeeLabel;
      TextView txtConvenienceFeeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtDeliveryFee;
      TextView txtDeliveryFee = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryFee == null) {
        break missingId;
      }

      id = R.id.txtDeliveryFeeLabel;
      TextView txtDeliveryFeeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast happens here, after
      // the lookups, so a missing child is reported before a wrongly typed root.
      return new ShipmentDetailShoppingPriceBinding((LinearLayout) rootView, llBasePrice,
          llConvenienceFee, llDeliveryFee, llPrice, txtBasePrice, txtConvenienceFee,
          txtConvenienceFeeLabel, txtDeliveryFee, txtDeliveryFeeLabel, txtPrice, txtPriceLabel,
          txtSubtotal);
    }
    // For example, if only txtSubtotal is absent, every earlier check passes, id is
    // R.id.txtSubtotal, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
