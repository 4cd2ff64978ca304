/*
 * Binds a fragment layout with a ConstraintLayout root to its toolbar, tab strip, ViewPager,
 * divider, error-view container and an included error page. The error page is wrapped in an
 * ErrorPageBinding. inflate builds the tree from R.layout.voucher_home_fragment and passes the
 * root to bind. bind resolves six ids in order and either constructs the binding or throws, naming
 * the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;

public final class VoucherHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the include with id incErrorPageLayout. Because the field and id names differ, a
   * failure here names incErrorPageLayout, not this field.
   */
  @NonNull
  public final ErrorPageBinding errorPageBinding;

  /**
   * Looked up by R.id.pageErrorViewVoucherHome, which is the name reported if it is absent.
   */
  @NonNull
  public final FrameLayout pageErrorView;

  /**
   * Looked up by R.id.tlVoucherHome, which is the name reported if it is absent.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpVoucherHome;

  public VoucherHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorPageBinding errorPageBinding, @NonNull FrameLayout pageErrorView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull View vDivider,
      @NonNull ViewPager vpVoucherHome) {
    this.rootView = rootView;
    this.errorPageBinding = errorPageBinding;
    this.pageErrorView = pageErrorView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vDivider = vDivider;
    this.vpVoucherHome = vpVoucherHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incErrorPageLayout;
      View incErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (incErrorPageLayout == null) {
        break missingId;
      }
      // ErrorPageBinding.bind runs before the remaining five lookups, so any exception it throws
      // surfaces even when a later view here is also absent.
      ErrorPageBinding errorPageBinding = ErrorPageBinding.bind(incErrorPageLayout);

      id = R.id.pageErrorViewVoucherHome;
      FrameLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.tlVoucherHome;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpVoucherHome;
      ViewPager vpVoucherHome = ViewBindings.findChildViewById(rootView, id);
      if (vpVoucherHome == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new VoucherHomeFragmentBinding((ConstraintLayout) rootView, errorPageBinding,
          pageErrorView, tabLayout, toolbar, vDivider, vpVoucherHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VoucherHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. parent, if given, only supplies layout params here.
    // It must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.voucher_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
