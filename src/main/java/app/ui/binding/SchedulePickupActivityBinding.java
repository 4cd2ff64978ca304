/*
 * Binds an activity layout whose only required child is an included view with id incToolbar, and
 * wraps that view in its own binding. The one-argument inflate delegates to the full inflate,
 * which inflates the layout and hands the root to bind. bind either returns the binding or throws
 * naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SchedulePickupActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built from the view with id incToolbar, not from a view with id toolbar.
   */
  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public SchedulePickupActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePickupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the branch that needs a parent is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePickupActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_pickup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePickupActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      return new SchedulePickupActivityBinding((CoordinatorLayout) rootView,
          binding_incToolbar);
    }
    // Only reached when incToolbar is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
