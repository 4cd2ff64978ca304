/*
 * Gives typed access to three required child views under a ConstraintLayout root: two images and a
 * text view. Only bind creates it, from a view the caller has already inflated. It finds each
 * child by id in order and either builds the binding or throws, naming the first missing id.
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

public final class PickupBoosterInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivPickupBoosterBadge;

  @NonNull
  public final TextView txtPickupBoosterInfo;

  public PickupBoosterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull ImageView ivPickupBoosterBadge, @NonNull TextView txtPickupBoosterInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.ivPickupBoosterBadge = ivPickupBoosterBadge;
    this.txtPickupBoosterInfo = txtPickupBoosterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With imgInfo present but both ivPickupBoosterBadge and txtPickupBoosterInfo absent, the
   * lookups stop at ivPickupBoosterBadge and the message names that id.
   */
  @NonNull
  public static PickupBoosterInfoBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, R.id.imgInfo);
      if (imgInfo == null) {
        id = R.id.imgInfo;
        break missingId;
      }
      ImageView ivPickupBoosterBadge = ViewBindings.findChildViewById(rootView,
          R.id.ivPickupBoosterBadge);
      if (ivPickupBoosterBadge == null) {
        id = R.id.ivPickupBoosterBadge;
        break missingId;
      }
      TextView txtPickupBoosterInfo = ViewBindings.findChildViewById(rootView,
          R.id.txtPickupBoosterInfo);
      if (txtPickupBoosterInfo == null) {
        id = R.id.txtPickupBoosterInfo;
        break missingId;
      }
      // The ConstraintLayout cast runs only after all three children are found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-view error.
      return new PickupBoosterInfoBinding((ConstraintLayout) rootView, imgInfo, ivPickupBoosterBadge,
          txtPickupBoosterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
