/*
 * Binds a shipment card: a ConstraintLayout with an icon, a separator image and six text views for
 * shipment id, type, status, time, item count and package count. Only bind is offered, so the
 * caller inflates the card layout and passes its root. bind resolves all eight children in field
 * order and throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class ShipmentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtPackageCount;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentStatus;

  @NonNull
  public final TextView txtShipmentTime;

  @NonNull
  public final TextView txtShipmentType;

  public ShipmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView ivSeparator, @NonNull TextView txtItemCount,
      @NonNull TextView txtPackageCount, @NonNull TextView txtShipmentId,
      @NonNull TextView txtShipmentStatus, @NonNull TextView txtShipmentTime,
      @NonNull TextView txtShipmentType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivSeparator = ivSeparator;
    this.txtItemCount = txtItemCount;
    this.txtPackageCount = txtPackageCount;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentStatus = txtShipmentStatus;
    this.txtShipmentTime = txtShipmentTime;
    this.txtShipmentType = txtShipmentType;
  }

  @NonNull
  public static ShipmentCardBinding bind(@NonNull View view) {
    // id doubles as the error cursor: every lookup assigns it first, so after a break it names the
    // view that was not found; with imgIcon and ivSeparator present but txtItemCount absent, the
    // message ends with the resource name of txtItemCount.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(view, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(view, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      TextView txtItemCount = ViewBindings.findChildViewById(view, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txtPackageCount;
      TextView txtPackageCount = ViewBindings.findChildViewById(view, id);
      if (txtPackageCount == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(view, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentStatus;
      TextView txtShipmentStatus = ViewBindings.findChildViewById(view, id);
      if (txtShipmentStatus == null) {
        break missingId;
      }

      id = R.id.txtShipmentTime;
      TextView txtShipmentTime = ViewBindings.findChildViewById(view, id);
      if (txtShipmentTime == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView txtShipmentType = ViewBindings.findChildViewById(view, id);
      if (txtShipmentType == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root cast throws ClassCastException if the card
      // root is not a ConstraintLayout. Argument order matters because the six TextViews share one
      // type, so a swap would still compile.
      return new ShipmentCardBinding((ConstraintLayout) view, imgIcon, ivSeparator, txtItemCount,
          txtPackageCount, txtShipmentId, txtShipmentStatus, txtShipmentTime, txtShipmentType);
    }
    // The numeric id is turned into its resource name so the message is readable rather than a
    // bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
