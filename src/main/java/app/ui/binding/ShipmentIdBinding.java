/*
 * Holds a LinearLayout root and six children: an ImageView, a nested LinearLayout and four
 * TextViews. There is no inflate method, so instances come from bind on a tree inflated elsewhere
 * or from the public constructor. bind checks the children in field order and throws on the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyShipmentId;

  /**
   * A LinearLayout nested under the root LinearLayout, found by its own id in bind.
   */
  @NonNull
  public final LinearLayout llShipmentIdSection;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtRecipient;

  @NonNull
  public final TextView txtRecipientOrder;

  @NonNull
  public final TextView txtShipmentId;

  public ShipmentIdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyShipmentId,
      @NonNull LinearLayout llShipmentIdSection, @NonNull TextView txtAddress,
      @NonNull TextView txtRecipient, @NonNull TextView txtRecipientOrder,
      @NonNull TextView txtShipmentId) {
    this.rootView = rootView;
    this.ivCopyShipmentId = ivCopyShipmentId;
    this.llShipmentIdSection = llShipmentIdSection;
    this.txtAddress = txtAddress;
    this.txtRecipient = txtRecipient;
    this.txtRecipientOrder = txtRecipientOrder;
    this.txtShipmentId = txtShipmentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentIdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A null result from any lookup breaks out with id left at that view's id.
    missingId: {
      id = R.id.ivCopyShipmentId;
      ImageView ivCopyShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyShipmentId == null) {
        break missingId;
      }

      id = R.id.llShipmentIdSection;
      LinearLayout llShipmentIdSection = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentIdSection == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtRecipient;
      TextView txtRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipient == null) {
        break missingId;
      }

      id = R.id.txtRecipientOrder;
      TextView txtRecipientOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientOrder == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or ClassCastException is thrown.
      return new ShipmentIdBinding((LinearLayout) rootView, ivCopyShipmentId, llShipmentIdSection,
          txtAddress, txtRecipient, txtRecipientOrder, txtShipmentId);
    }
    // Resolves the missing numeric id to its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
