/*
 * Wraps the shipment detail layout, exposing its CoordinatorLayout root and the included app bar
 * as an AppBarBinding. The one-argument inflate delegates with no parent. The three-argument
 * inflate creates the tree and optionally attaches it. Both end in bind, which finds the app bar
 * by id or throws an exception that names it.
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

public final class ShipmentDetailActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarBinding incToolbar;

  public ShipmentDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind resolves the app bar's own child views only after its container id has
      // been found here.
      AppBarBinding binding_incToolbar = AppBarBinding.bind(incToolbar);

      return new ShipmentDetailActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
