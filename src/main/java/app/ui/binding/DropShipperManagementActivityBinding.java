/*
 * Binds the drop shipper management screen: a CoordinatorLayout root holding a
 * FragmentContainerView and an included app bar. Both inflate overloads funnel into bind, which
 * looks up each required child by id, wraps the included toolbar view in an AppBarBinding, and
 * throws a NullPointerException naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropShipperManagementActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  /**
   * Built from the included layout under R.id.toolbar, so its views are reached through this
   * nested binding and not directly on this class.
   */
  @NonNull
  public final AppBarBinding toolbarBinding;

  public DropShipperManagementActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropShipperManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropShipperManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attachment is done below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drop_shipper_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropShipperManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first missing view, so the toolbar is checked
      // only after contentFragment has been found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppBarBinding toolbarBinding = AppBarBinding.bind(toolbar);

      return new DropShipperManagementActivityBinding((CoordinatorLayout) rootView, contentFragment,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
