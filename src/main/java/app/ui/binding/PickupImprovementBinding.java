/*
 * Builds typed access to the pickup_improvement_activity layout: inflate creates the views, and
 * bind finds the fragment container and the toolbar view. bind wraps the toolbar view in its own
 * ToolbarBinding, so its views are reached through pickupAppBar. rootView and rootAlias are the
 * same ConstraintLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupImprovementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ToolbarBinding pickupAppBar;

  @NonNull
  public final ConstraintLayout rootAlias;

  public PickupImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull FragmentContainerView contentFragment,
      @NonNull ToolbarBinding pickupAppBar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.pickupAppBar = pickupAppBar;
    this.rootAlias = rootAlias;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_improvement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupImprovementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.pickupAppBar;
      View pickupAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pickupAppBar == null) {
        break missingId;
      }
      // The toolbar view is first checked by id here, so its absence is reported like any other;
      // the found view is then handed to ToolbarBinding.bind, and whatever that throws propagates
      // out of this method.
      ToolbarBinding binding_pickupAppBar = ToolbarBinding.bind(pickupAppBar);

      return new PickupImprovementBinding(rootAlias, rootAlias, contentFragment,
          binding_pickupAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
