/*
 * Binds a shipment detail section that shows a parcel label and a quantity. inflate builds the
 * layout, adds it to parent if asked, and passes the root to bind. bind finds both TextViews by ID
 * and returns them with the root, or throws naming the one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentDetailParcelSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtParcelLabel;

  @NonNull
  public final TextView txtQuantity;

  public ShipmentDetailParcelSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtParcelLabel, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.txtParcelLabel = txtParcelLabel;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailParcelSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the section root itself. Adding it to
    // parent afterwards gives the same placement while keeping the inflated root as bind's input.
    View root = inflater.inflate(R.layout.shipment_detail_parcel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailParcelSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If txtParcelLabel is found but txtQuantity is not, the block exits with id equal to
    // R.id.txtQuantity, and the message names that resource.
    missingId: {
      id = R.id.txtParcelLabel;
      TextView txtParcelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelLabel == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is reached only after both lookups
      // succeed.
      return new ShipmentDetailParcelSectionBinding((ConstraintLayout) rootView, txtParcelLabel,
          txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
