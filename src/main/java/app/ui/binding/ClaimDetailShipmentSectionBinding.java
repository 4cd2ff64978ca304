/*
 * Binds a section layout whose root is a LinearLayout holding one required child LinearLayout.
 * inflate creates the tree and calls bind, which returns the binding or throws a
 * NullPointerException naming the id when the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * @noinspection ALL
 */
public final class ClaimDetailShipmentSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShipmentInformation;

  public ClaimDetailShipmentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShipmentInformation) {
    this.rootView = rootView;
    this.llShipmentInformation = llShipmentInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailShipmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.claim_detail_shipment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDetailShipmentSectionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means llShipmentInformation was not found, and id
    // already holds its value for the message below.
    missingId: {
      id = R.id.llShipmentInformation;
      LinearLayout llShipmentInformation = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentInformation == null) {
        break missingId;
      }

      // The root of the layout must itself be a LinearLayout for this cast to succeed.
      return new ClaimDetailShipmentSectionBinding((LinearLayout) rootView, llShipmentInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
