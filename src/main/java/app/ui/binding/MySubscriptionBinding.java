/*
 * Binds the fragment_my_subscription layout, whose FrameLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout and Toolbar, a CoordinatorLayout content area, an AppLoadingPage, and
 * image, text and Button views. inflate creates the tree and passes it to bind, which looks up
 * twenty-one children in alphabetical field order, wraps the priority view and error page in
 * nested bindings, and returns one binding holding all of them. Any missing child aborts with a
 * NullPointerException naming its id, so bind reaches the constructor only when every lookup
 * succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class MySubscriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Holds the result of PriorityViewBinding.bind on the view found under csPriorityView, not that
   * view itself.
   */
  @NonNull
  public final PriorityViewBinding csPriorityView;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView imgProductSectionDetailBanner;

  @NonNull
  public final ImageView imgSubscriptionPackage;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSubscriptionInfo;

  @NonNull
  public final LinearLayout llSubscriptionWarning;

  /**
   * A CoordinatorLayout found below the FrameLayout root, so the root and the content area are
   * different views.
   */
  @NonNull
  public final CoordinatorLayout pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * AppLoadingPage is assigned straight from the lookup, with no nested binding.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNextPayment;

  @NonNull
  public final TextView txtNextRenewalDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeeBenefit;

  @NonNull
  public final TextView txtYourSubscriptionLabel;

  /**
   * Typed as plain View, so any view class under vSeparator is accepted without a cast failure.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Parameters follow the field order exactly, and bind passes them by position; since many are
   * TextViews of the same type, swapping two arguments still compiles but binds the wrong views.
   */
  public MySubscriptionBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBar,
      @NonNull Button btnSubscribe, @NonNull PriorityViewBinding csPriorityView,
      @NonNull CollapsingToolbarLayout ctlToolbar,
      @NonNull ImageView imgProductSectionDetailBanner, @NonNull ImageView imgSubscriptionPackage,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSubscriptionInfo,
      @NonNull LinearLayout llSubscriptionWarning, @NonNull CoordinatorLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull Toolbar toolbar, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtNextPayment, @NonNull TextView txtNextRenewalDate,
      @NonNull TextView txtPrice, @NonNull TextView txtSeeBenefit,
      @NonNull TextView txtYourSubscriptionLabel, @NonNull View vSeparator) {
    this.root = root;
    this.appBar = appBar;
    this.btnSubscribe = btnSubscribe;
    this.csPriorityView = csPriorityView;
    this.ctlToolbar = ctlToolbar;
    this.imgProductSectionDetailBanner = imgProductSectionDetailBanner;
    this.imgSubscriptionPackage = imgSubscriptionPackage;
    this.llPrice = llPrice;
    this.llSubscriptionInfo = llSubscriptionInfo;
    this.llSubscriptionWarning = llSubscriptionWarning;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtNextPayment = txtNextPayment;
    this.txtNextRenewalDate = txtNextRenewalDate;
    this.txtPrice = txtPrice;
    this.txtSeeBenefit = txtSeeBenefit;
    this.txtYourSubscriptionLabel = txtYourSubscriptionLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout, narrowing the ViewBinding return type so callers need no cast.
    return root;
  }

  @NonNull
  public static MySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, the root is added with addView
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if txtDate is absent, the thirteen lookups before it succeed,
    // PriorityViewBinding.bind and ErrorPageBinding.bind have already run, and the break leaves id
    // as R.id.txtDate for the message.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.csPriorityView;
      View csPriorityView = ViewBindings.findChildViewById(rootView, id);
      if (csPriorityView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside PriorityViewBinding.bind surfaces
      // even if a later required view is also missing.
      PriorityViewBinding binding_csPriorityView = PriorityViewBinding.bind(csPriorityView);

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.imgProductSectionDetailBanner;
      ImageView imgProductSectionDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgProductSectionDetailBanner == null) {
        break missingId;
      }

      id = R.id.imgSubscriptionPackage;
      ImageView imgSubscriptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionPackage == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSubscriptionInfo;
      LinearLayout llSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.llSubscriptionWarning;
      LinearLayout llSubscriptionWarning = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionWarning == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      CoordinatorLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Both nested binds happen inside the labeled block, so their results are dropped if a later
      // lookup breaks out.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNextPayment;
      TextView txtNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPayment == null) {
        break missingId;
      }

      id = R.id.txtNextRenewalDate;
      TextView txtNextRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextRenewalDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSeeBenefit;
      TextView txtSeeBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeBenefit == null) {
        break missingId;
      }

      id = R.id.txtYourSubscriptionLabel;
      TextView txtYourSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when rootView has another type; the
      // argument list must stay in constructor order.
      return new MySubscriptionBinding((FrameLayout) rootView, appBar, btnSubscribe,
          binding_csPriorityView, ctlToolbar, imgProductSectionDetailBanner, imgSubscriptionPackage,
          llPrice, llSubscriptionInfo, llSubscriptionWarning, pageContentView,
          binding_pageErrorView, pageLoadingView, toolbar, txtDate, txtDescription, txtNextPayment,
          txtNextRenewalDate, txtPrice, txtSeeBenefit, txtYourSubscriptionLabel, vSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
