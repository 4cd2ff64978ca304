/*
 * Binds a coordinator-based detail screen whose only required child is an included collapsing app
 * bar, exposed as a nested CollapsingAppBarBinding named toolbar. The one-argument inflate
 * delegates with no parent and no attach. bind throws an exception naming incToolbar if that
 * include is missing. The root must be a CoordinatorLayout.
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

public final class IxnoToDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public IxnoToDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull CollapsingAppBarBinding toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnoToDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false skips the addView branch, so no parent is needed, and the root gets
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoToDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_way_bill_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped instead of stored. The field is named toolbar although the
      // id is incToolbar.
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      // The cast throws ClassCastException unless the inflated layout's root is a
      // CoordinatorLayout.
      return new IxnoToDetailBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
