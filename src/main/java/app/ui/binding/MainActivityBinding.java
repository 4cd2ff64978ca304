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
 * Not all field names match their ids: bottomNavigation is bound to btmNavigation and viewPager to
 * vpMain. Error messages show the id name, not the field name.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppUpdateProgressBinding appUpdateProgress;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwipeLockableViewPager viewPager;

  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppUpdateProgressBinding appUpdateProgress,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout container,
      @NonNull SwipeLockableViewPager viewPager) {
    this.rootView = rootView;
    this.appUpdateProgress = appUpdateProgress;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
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
      // Bound right away, so missing children of the included progress view fail before
      // btmNavigation is checked.
      AppUpdateProgressBinding binding_appUpdateProgress = AppUpdateProgressBinding.bind(appUpdateProgress);

      id = R.id.btmNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // container is the root itself, not a child. It needs no lookup, can never be missing, and
      // is the same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vpMain;
      SwipeLockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, binding_appUpdateProgress,
          bottomNavigation, container, viewPager);
    }
    // id is left at the missing id, so a missing navigation bar is reported as btmNavigation
    // rather than bottomNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
