/*
 * Binds the shipment status section layout, exposing its ConstraintLayout root and a single
 * TextView for the status. inflate creates the tree, optionally attaches it to parent, and passes
 * its root to bind. bind looks up the text view by id and builds the binding, or throws with that
 * id's resource name.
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

public final class ShipmentDetailStatusSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtShipmentStatus;

  public ShipmentDetailStatusSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtShipmentStatus) {
    this.rootView = rootView;
    this.txtShipmentStatus = txtShipmentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent.
    // Attaching is done by addView only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.shipment_detail_status_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailStatusSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtShipmentStatus;
      TextView txtShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentStatus == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout.
      return new ShipmentDetailStatusSectionBinding((ConstraintLayout) rootView, txtShipmentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
