/*
 * Binds the keyword route-search screen. Its CoordinatorLayout root carries only an included
 * toolbar, wrapped as a RouteSearchToolbarBinding. The inflate overloads build the tree from
 * route_search_by_keyword_activity and delegate to bind. bind throws naming incToolbar when the
 * include is absent.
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

public final class RouteSearchKeywordBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RouteSearchToolbarBinding toolbar;

  public RouteSearchKeywordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RouteSearchToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @NonNull
  public static RouteSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_search_by_keyword_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSearchKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is passed directly and copied into id only on failure. With one lookup, the thrown
      // message names the same ID either way.
      View incToolbar = ViewBindings.findChildViewById(rootView, R.id.incToolbar);
      if (incToolbar == null) {
        id = R.id.incToolbar;
        break missingId;
      }
      RouteSearchToolbarBinding toolbar = RouteSearchToolbarBinding.bind(incToolbar);

      // The root is cast to CoordinatorLayout after the toolbar binding exists, so a wrong root
      // type fails here with ClassCastException.
      return new RouteSearchKeywordBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
