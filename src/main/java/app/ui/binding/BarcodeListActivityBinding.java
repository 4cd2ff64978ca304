/*
 * Binds the barcode_list_activity layout to typed fields. inflate creates the view tree without
 * attaching it, optionally adds it to a parent, then hands it to bind. bind looks up the included
 * toolbar and wraps it in its own nested binding. The result holds the coordinator root and that
 * nested toolbar binding, and getRoot returns the root for use as activity content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeListActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public BarcodeListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout params from, and attachToParent
    // false keeps the later addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new BarcodeListActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
