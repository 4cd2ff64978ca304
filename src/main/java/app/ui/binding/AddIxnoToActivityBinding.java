/*
 * Holds typed references to the views of the R.layout.add_air_way_bill_activity layout: a
 * ConstraintLayout root and an included toolbar, which is reached through its own ToolbarBinding.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated view tree to
 * bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddIxnoToActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding incToolbar;

  public AddIxnoToActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddIxnoToActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddIxnoToActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and not the parent;
    // parent is still passed so the root's layout params are built for it. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.add_air_way_bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddIxnoToActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding incToolbarBinding = ToolbarBinding.bind(incToolbar);

      return new AddIxnoToActivityBinding((ConstraintLayout) rootView, incToolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
