/*
 * Holds the views of a place row under a ConstraintLayout root: a location icon, name, address,
 * distance, a separator and an optional favorite icon. Five children are required, and bind throws
 * naming the first one absent. The favorite icon is looked up last and may be null. The
 * six-argument constructor delegates to the seven-argument one with no favorite icon, so callers
 * without that view still get a complete holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PlaceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Typed only as View, so any widget carrying the separator ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Only rows that offer a favorite toggle have this icon; it is null elsewhere.
   */
  @Nullable
  public final ImageView ivFavorite;

  public PlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvPlaceName,
      @NonNull View vSeparator) {
    // Passing null here leaves ivFavorite null, so code reading it must check before use.
    this(rootView, ivLocation, tvAddress, tvDistance, tvPlaceName, vSeparator, null);
  }

  public PlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvPlaceName,
      @NonNull View vSeparator, @Nullable ImageView ivFavorite) {
    this.root = rootView;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPlaceName = tvPlaceName;
    this.vSeparator = vSeparator;
    this.ivFavorite = ivFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Required views are checked in this order; if both tvAddress and tvDistance are absent, only
    // tvAddress is reported, because the first break ends the block.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast, not looked up; it must be a ConstraintLayout.
      // Optional, so a missing icon does not end the lookup.
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, R.id.ivFavorite);

      return new PlaceItemBinding((ConstraintLayout) rootView, ivLocation, tvAddress, tvDistance,
          tvPlaceName, vSeparator, ivFavorite);
    }
    // Reached only through a break; the favorite lookup never leads here, since no break follows
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
