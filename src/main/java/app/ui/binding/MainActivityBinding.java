/*
 * Binds the main_activity layout: an update progress area held through AppUpdateProgressBinding, a
 * bottom navigation bar, and a SwipeLockableViewPager. Both inflate forms end in bind, which finds
 * the children in order and throws, naming the first absent id. The container field is not looked
 * up; it is the root itself, so only three ids can ever be reported missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.SwipeLockableViewPager;

/**
 * Each field is named after its view id. Error messages show the id name.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppUpdateProgressBinding appUpdateProgress;

  @NonNull
  public final BottomNavigationView btmNavigation;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The pager shown on the main screen, found under the vpMain id; its swipe behaviour belongs to
   * SwipeLockableViewPager, not to this holder.
   */
  @NonNull
  public final SwipeLockableViewPager vpMain;

  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppUpdateProgressBinding appUpdateProgress,
      @NonNull BottomNavigationView btmNavigation, @NonNull ConstraintLayout container,
      @NonNull SwipeLockableViewPager vpMain) {
    this.rootView = rootView;
    this.appUpdateProgress = appUpdateProgress;
    this.btmNavigation = btmNavigation;
    this.container = container;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, giving a detached root with no parent
   * layout parameters.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView on the next lines attaches it
    // instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appUpdateProgress;
      View appUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgress == null) {
        break missingId;
      }
      // The nested bind runs as soon as the progress area's root is found, before btmNavigation is
      // looked up.
      AppUpdateProgressBinding binding_appUpdateProgress = AppUpdateProgressBinding.bind(appUpdateProgress);

      id = R.id.btmNavigation;
      BottomNavigationView btmNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btmNavigation == null) {
        break missingId;
      }

      // rootView is cast and used directly with no id check, so container and rootView refer to
      // the same object, and a non-ConstraintLayout root throws ClassCastException here, before
      // vpMain is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vpMain;
      SwipeLockableViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as container, so getRoot and container
      // return the same view.
      return new MainActivityBinding((ConstraintLayout) rootView, binding_appUpdateProgress,
          btmNavigation, container, vpMain);
    }
    // id is left at the missing id, so a missing navigation bar is reported as btmNavigation
    // rather than btmNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    // Only appUpdateProgress, btmNavigation or vpMain can appear in the message, since container
    // never breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
