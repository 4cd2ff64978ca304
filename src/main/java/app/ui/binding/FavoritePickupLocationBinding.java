/*
 * Binds favorite_pickup_location_activity to a holder with the root ConstraintLayout and a
 * ToolbarBinding for the toolbarSection include. Only the three-argument inflate exists. Callers
 * must decide on attachment themselves and must pass a parent whenever attachToParent is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class FavoritePickupLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarSection;

  public FavoritePickupLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarSection) {
    this.rootView = rootView;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. If bind later throws, the
    // view is already inside parent.
    View root = inflater.inflate(R.layout.favorite_pickup_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePickupLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one id is required here. If it is absent, id still holds it and the exception message
      // names toolbarSection.
      View toolbarSection = ViewBindings.findChildViewById(rootView, id = R.id.toolbarSection);
      if (toolbarSection == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarSection = ToolbarBinding.bind(toolbarSection);

      return new FavoritePickupLocationBinding((ConstraintLayout) rootView, binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
