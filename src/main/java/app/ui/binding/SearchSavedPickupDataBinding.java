/*
 * Binds the search_saved_pickup_data_activity layout, a CoordinatorLayout root with a fragment
 * container and an included toolbar, to typed fields. Either inflate overload leads to bind. bind
 * finds the container and the included toolbar view, then wraps the toolbar in a
 * RouteSearchToolbarBinding. A missing id ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class SearchSavedPickupDataBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final RouteSearchToolbarBinding toolbar;

  public SearchSavedPickupDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull RouteSearchToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSavedPickupDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSavedPickupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_saved_pickup_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSavedPickupDataBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The include is looked up under incToolbar, while the field holding its binding is named
      // toolbar. A missing include is therefore reported as incToolbar.
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so RouteSearchToolbarBinding.bind always receives the
      // found view.
      RouteSearchToolbarBinding toolbar = RouteSearchToolbarBinding.bind(incToolbar);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new SearchSavedPickupDataBinding((CoordinatorLayout) rootView, contentFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
