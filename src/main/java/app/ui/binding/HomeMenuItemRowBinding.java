/*
 * Wraps an existing row whose ConstraintLayout root contains a HomeMenuTile, and exposes both as
 * public fields. Instances come from bind on a view tree the caller has already inflated, or from
 * the public constructor with views the caller already holds. bind throws a NullPointerException
 * naming R.id.hmtMenu when the tile is not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.home.HomeMenuTile;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMenuItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeMenuTile hmtMenu;

  public HomeMenuItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull HomeMenuTile hmtMenu) {
    this.rootView = rootView;
    this.hmtMenu = hmtMenu;
  }

  @NonNull
  public static HomeMenuItemRowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on any break id is R.id.hmtMenu.
    missingId: {
      id = R.id.hmtMenu;
      // The cast requires the view under this id to be a HomeMenuTile. Any other type throws
      // ClassCastException instead of the missing-view exception.
      HomeMenuTile hmtMenu = (HomeMenuTile) ViewBindings.findChildViewById(rootView, id);
      if (hmtMenu == null) {
        break missingId;
      }

      // The view passed in must have a ConstraintLayout at its root, or this cast throws
      // ClassCastException.
      return new HomeMenuItemRowBinding((ConstraintLayout) rootView, hmtMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
