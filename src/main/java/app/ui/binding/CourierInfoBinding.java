/*
 * Wraps the courier info layout, whose root is a ConstraintLayout, in typed references. Only bind
 * is offered here, so the caller must already hold the inflated view tree. bind casts the root
 * first, then looks up six required children and throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionRatingView;

public final class CourierInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same instance as root, because bind passes the cast rootView for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourier;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LionRatingView lrvRenriTo;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvPickupAddress;

  public CourierInfoBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivCourier, @NonNull ImageView ivLocation,
      @NonNull LionRatingView lrvRenriTo, @NonNull TextView tvCourierName,
      @NonNull TextView tvPickupAddress) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivCourier = ivCourier;
    this.ivLocation = ivLocation;
    this.lrvRenriTo = lrvRenriTo;
    this.tvCourierName = tvCourierName;
    this.tvPickupAddress = tvPickupAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourierInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // every child is present; the root cannot come from findChildViewById, which only searches
      // below it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lrvRenriTo;
      LionRatingView lrvRenriTo = ViewBindings.findChildViewById(rootView, id);
      if (lrvRenriTo == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tvPickupAddress;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootLayout parameters.
      return new CourierInfoBinding(rootLayout, rootLayout, ivClose, ivCourier,
          ivLocation, lrvRenriTo, tvCourierName, tvPickupAddress);
    }
    // id names whichever of the six lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
