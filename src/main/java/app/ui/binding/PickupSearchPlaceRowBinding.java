/*
 * Binds a search-result row for pickup places, a ConstraintLayout with a bookmark image and name,
 * address, distance and separator texts, to typed fields. bind looks up these five children by ID
 * in order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name.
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

public final class PickupSearchPlaceRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView separatorText;

  /**
   * Assigns the given views without checks. Use bind to get references verified against a real
   * row.
   */
  public PickupSearchPlaceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull TextView addressText,
      @NonNull TextView distanceText, @NonNull TextView nameText, @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupSearchPlaceRowBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups so the error path reports the one that returned
    // null. For example, a row without txtDistance or txtName reports txtDistance, which is looked
    // up first.
    int id;
    missingId: {
      id = R.id.ivBookmark;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtSeparator;
      TextView separatorText = ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after all lookups pass.
      return new PickupSearchPlaceRowBinding((ConstraintLayout) rootView, bookmarkImage, addressText,
          distanceText, nameText, separatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
