/*
 * Binds the dana_webview_activity layout, whose ConstraintLayout root holds one required included
 * toolbar. bind locates it, builds its ToolbarBinding and stores both, while inflate simply
 * inflates the layout and delegates to bind.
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

public final class DanaWebviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding incToolbar;

  public DanaWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanaWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanaWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dana_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanaWebviewActivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested binding is built from the included view; any exception thrown inside
      // ToolbarBinding.bind propagates unchanged, bypassing the missing-id message below.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      return new DanaWebviewActivityBinding((ConstraintLayout) rootView, binding_incToolbar);
    }
    // Reached only through break, at which point id holds R.id.incToolbar, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
