/*
 * Gives typed access to shipment_detail_courier_section: an ImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the section from that resource and passes the root to
 * bind. bind finds the four ids in order and returns a binding only when all exist; the first
 * absent one is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentCourierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCourierAvatar;

  @NonNull
  public final TextView txtCourierLabel;

  @NonNull
  public final TextView txtCourierName;

  @NonNull
  public final TextView txtCourierVehicleNumber;

  public ShipmentCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCourierAvatar, @NonNull TextView txtCourierLabel,
      @NonNull TextView txtCourierName, @NonNull TextView txtCourierVehicleNumber) {
    this.rootView = rootView;
    this.imgCourierAvatar = imgCourierAvatar;
    this.txtCourierLabel = txtCourierLabel;
    this.txtCourierName = txtCourierName;
    this.txtCourierVehicleNumber = txtCourierVehicleNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent right
    // after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shipment_detail_courier_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentCourierBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break here lands on the error path with id still set; if txtCourierName is absent,
    // imgCourierAvatar and txtCourierLabel have passed and the message names txtCourierName.
    missingId: {
      id = R.id.imgCourierAvatar;
      ImageView imgCourierAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCourierAvatar == null) {
        break missingId;
      }

      id = R.id.txtCourierLabel;
      TextView txtCourierLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCourierLabel == null) {
        break missingId;
      }

      id = R.id.txtCourierName;
      TextView txtCourierName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCourierName == null) {
        break missingId;
      }

      id = R.id.txtCourierVehicleNumber;
      TextView txtCourierVehicleNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCourierVehicleNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException only after
      // all four children were found.
      return new ShipmentCourierBinding((ConstraintLayout) rootView, imgCourierAvatar,
          txtCourierLabel, txtCourierName, txtCourierVehicleNumber);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
