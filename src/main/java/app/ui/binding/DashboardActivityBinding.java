/*
 * Binds a layout rooted in a CoordinatorLayout whose only required child is an included app bar,
 * exposed as a nested CollapsingAppBarBinding. Both inflate overloads end in bind, which finds the
 * included view by id and binds it through the nested class before building this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DashboardActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under R.id.defaultToolbar, not under an id called toolbar, and it holds the nested
   * binding rather than the view.
   */
  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public DashboardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static @NonNull DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static @NonNull DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DashboardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.defaultToolbar;
      View defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates unchanged, so a problem inside the app bar
      // is reported from there, not by the message below.
      CollapsingAppBarBinding binding_defaultToolbar = CollapsingAppBarBinding.bind(defaultToolbar);

      return new DashboardActivityBinding((CoordinatorLayout) rootView, binding_defaultToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
