/*
 * Binds the views of one layout into final fields so callers reach them without lookups. inflate
 * builds the tree and hands its root to bind. bind checks each child id in a fixed order, casts
 * each view to its field type and wraps the pageErrorView include in an ErrorPageBinding. It
 * constructs the object only after all lookups succeed, and the first absent id ends the lookups
 * and is named in a thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PpobHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerSection;

  @NonNull
  public final LPStepperCarousel diBanner;

  @NonNull
  public final ImageView imgLoader;

  /**
   * Typed ViewPager; bind casts the view found under this id to that type and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final ViewPager ivDiscountBanner;

  @NonNull
  public final LinearLayout llLastTransaction;

  @NonNull
  public final LinearLayout llRefillable;

  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * Holds the nested binding built by ErrorPageBinding.bind, not the included view.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvLastTransaction;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Assigns each argument to its field without checks; only the path through bind ensures that
   * none is null.
   */
  public PpobHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerSection, @NonNull LPStepperCarousel diBanner,
      @NonNull ImageView imgLoader, @NonNull ViewPager ivDiscountBanner,
      @NonNull LinearLayout llLastTransaction, @NonNull LinearLayout llRefillable,
      @NonNull NestedScrollView pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvLastTransaction,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.clBannerSection = clBannerSection;
    this.diBanner = diBanner;
    this.imgLoader = imgLoader;
    this.ivDiscountBanner = ivDiscountBanner;
    this.llLastTransaction = llLastTransaction;
    this.llRefillable = llRefillable;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvLastTransaction = rvLastTransaction;
    this.rvMenu = rvMenu;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, the view that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ppob_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two RecyclerViews are checked last, rvLastTransaction before rvMenu, so if both are absent
   * the message names rvLastTransaction.
   */
  @NonNull
  public static PpobHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id assignment comes before its lookup, so after a break id is the failing one; for
    // example, with diBanner absent, id is R.id.diBanner and imgLoader is never searched.
    missingId: {
      id = R.id.clBannerSection;
      ConstraintLayout clBannerSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBannerSection == null) {
        break missingId;
      }

      id = R.id.diBanner;
      LPStepperCarousel diBanner = (LPStepperCarousel) ViewBindings.findChildViewById(rootView, id);
      if (diBanner == null) {
        break missingId;
      }

      id = R.id.imgLoader;
      ImageView imgLoader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.ivDiscountBanner;
      ViewPager ivDiscountBanner = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountBanner == null) {
        break missingId;
      }

      id = R.id.llLastTransaction;
      LinearLayout llLastTransaction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastTransaction == null) {
        break missingId;
      }

      id = R.id.llRefillable;
      LinearLayout llRefillable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefillable == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because only the ErrorPageBinding built from it is kept.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Any exception from ErrorPageBinding.bind leaves this method directly instead of reaching
      // the message below.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvLastTransaction;
      RecyclerView rvLastTransaction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLastTransaction == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the two RecyclerViews share a type, so
      // swapping them would compile yet bind each field to the other list.
      return new PpobHomeBinding((ConstraintLayout) rootView, clBannerSection, diBanner, imgLoader,
          ivDiscountBanner, llLastTransaction, llRefillable, pageContentView, binding_pageErrorView,
          pageLoadingView, rvLastTransaction, rvMenu);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form like id/rvMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
