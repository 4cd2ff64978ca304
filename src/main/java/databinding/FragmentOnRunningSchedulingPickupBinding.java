/*
 * Gives a screen typed, checked access to six views of one layout: two LinearLayout panels, a
 * loading page, a text view, a ConstraintLayout and an AppCompat Toolbar. An inflate overload
 * builds the tree and forwards its root to bind. bind searches beneath that root for each ID and
 * builds the object only when all six are found, otherwise it throws naming the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_on_running_scheduling_pickup. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentOnRunningSchedulingPickupBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView tvPickupInfo;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the cast in bind fails
   * if the layout declares the platform class under this ID.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind. The argument order must match bind's final call,
   * since pageErrorView and pageContentView share a type and swapping them would compile.
   */
  private FragmentOnRunningSchedulingPickupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageErrorView, @NonNull LinearLayout pageContentView, @NonNull AppLoadingPage pageLoadingView, @NonNull TextView tvPickupInfo, @NonNull ConstraintLayout clToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pageErrorView = pageErrorView;
    this.pageContentView = pageContentView;
    this.pageLoadingView = pageLoadingView;
    this.tvPickupInfo = tvPickupInfo;
    this.clToolbar = clToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnRunningSchedulingPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnRunningSchedulingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_on_running_scheduling_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnRunningSchedulingPickupBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.tvPickupInfo;
      TextView tvPickupInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInfo == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      // ConstraintLayout comes from the androidx library, and the cast fails if the layout
      // declares another container class under this ID.
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FragmentOnRunningSchedulingPickupBinding((LinearLayout) rootView, pageErrorView, pageContentView, pageLoadingView, tvPickupInfo, clToolbar, toolbar);
    }
    // For example, if tvPickupInfo is absent, the three lookups before it pass, id is
    // R.id.tvPickupInfo, and the two toolbar lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
