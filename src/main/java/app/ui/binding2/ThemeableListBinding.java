/*
 * Binds a layout whose ConstraintLayout root holds a themed recycler view and exposes both as
 * fields. Both inflate overloads build the tree and call bind, which fails with the recycler
 * view's resource name if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.themeableList. Its only required child is the recycler view.
 */
public final class ThemeableListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeableRecyclerView recyclerView;

  public ThemeableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a single lookup, the block can only break on recyclerView, so the error always names
   * ViewIds.recyclerView. The root cast at the return throws ClassCastException if the root is not
   * a ConstraintLayout.
   */
  @NonNull
  public static ThemeableListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      ThemeableRecyclerView recyclerView = (ThemeableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ThemeableListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemeableListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-resolved layout params, so
    // the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeableListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.themeableList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
