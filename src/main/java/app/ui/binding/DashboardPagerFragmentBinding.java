/*
 * Binds the dashboard_pager_fragment layout: a tab layout, a divider, a SwipeLockableViewPager and
 * two further views, wtDaily and wtFull, under a ConstraintLayout root. inflate creates the tree
 * and bind resolves the five children by id in a fixed order. bind returns a binding only when
 * every one is present, and otherwise throws NullPointerException with the first missing id's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.SwipeLockableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeLockableViewPager viewPager;

  @NonNull
  public final View dailyView;

  @NonNull
  public final View fullView;

  public DashboardPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View divider,
      @NonNull SwipeLockableViewPager viewPager, @NonNull View dailyView, @NonNull View fullView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
    this.dailyView = dailyView;
    this.fullView = fullView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent still supplies layout params; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPagerFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks stop at the first null: if vpDashboard and wtFull were both missing, the block
      // breaks at vpDashboard, and wtDaily and wtFull are never looked up.
      id = R.id.tlDashboard;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tlDashboard);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.vDivider);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to a SwipeLockableViewPager inserts
      // a cast; a view of another class under vpDashboard fails here with ClassCastException.
      id = R.id.vpDashboard;
      SwipeLockableViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vpDashboard);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wtDaily;
      View dailyView = ViewBindings.findChildViewById(rootView, R.id.wtDaily);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.wtFull;
      View fullView = ViewBindings.findChildViewById(rootView, R.id.wtFull);
      if (fullView == null) {
        break missingId;
      }

      return new DashboardPagerFragmentBinding((ConstraintLayout) rootView, tabLayout, divider,
          viewPager, dailyView, fullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
