/*
 * Holds every view of the paid guest shipment screen in final fields. These include three buttons,
 * a banner section with a stepper carousel and a ViewPager2, image and text views, a set of
 * LinearLayout sections, and a scrolling content area. The error page is held through its own
 * ErrorPageBinding and the loading page as an AppLoadingPage. inflate creates the layout without
 * attaching it, then bind resolves twenty-five children in a fixed order. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that id, so one missing
 * view makes the whole binding fail.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class PaidGuestShipmentFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button seeInvoiceButton;

  @NonNull
  public final Button trackShipmentButton;

  @NonNull
  public final ConstraintLayout bannerSection;

  /**
   * The carousel found under id diBanner. The cast on assignment requires that view to be an
   * LPStepperCarousel.
   */
  @NonNull
  public final LPStepperCarousel banner;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView loaderImage;

  /**
   * The ViewPager2 found under ivDiscountBanner. The assignment casts to ViewPager2, so the view
   * with that id must be one.
   */
  @NonNull
  public final ViewPager2 discountBanner;

  /**
   * Holds the view with id linearLayout3.
   */
  @NonNull
  public final LinearLayout section;

  @NonNull
  public final LinearLayout checkAgentLocation;

  @NonNull
  public final LinearLayout braviNiaContent;

  @NonNull
  public final LinearLayout pickupContent;

  @NonNull
  public final LinearLayout discountBannerDummy;

  @NonNull
  public final LinearLayout homeBannerRegion;

  @NonNull
  public final LinearLayout seeBarcode;

  @NonNull
  public final NestedScrollView pageContent;

  /**
   * A nested binding built from the view under pageErrorView rather than a view. The error page's
   * children are reached through its fields.
   */
  @NonNull
  public final ErrorPageBinding pageError;

  /**
   * The view under pageLoadingView must be an AppLoadingPage, or the cast on assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoading;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final TextView title;

  public PaidGuestShipmentFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull Button loginButton, @NonNull Button seeInvoiceButton,
      @NonNull Button trackShipmentButton, @NonNull ConstraintLayout bannerSection,
      @NonNull LPStepperCarousel banner, @NonNull FrameLayout content,
      @NonNull ImageView closeImage, @NonNull ImageView copyImage, @NonNull ImageView headerImage,
      @NonNull ImageView loaderImage, @NonNull ViewPager2 discountBanner,
      @NonNull LinearLayout section, @NonNull LinearLayout checkAgentLocation,
      @NonNull LinearLayout braviNiaContent, @NonNull LinearLayout pickupContent,
      @NonNull LinearLayout discountBannerDummy, @NonNull LinearLayout homeBannerRegion,
      @NonNull LinearLayout seeBarcode, @NonNull NestedScrollView pageContent,
      @NonNull ErrorPageBinding pageError, @NonNull AppLoadingPage pageLoading,
      @NonNull TextView bannerTitle, @NonNull TextView message, @NonNull TextView pickupCode,
      @NonNull TextView title) {
    this.root = root;
    this.loginButton = loginButton;
    this.seeInvoiceButton = seeInvoiceButton;
    this.trackShipmentButton = trackShipmentButton;
    this.bannerSection = bannerSection;
    this.banner = banner;
    this.content = content;
    this.closeImage = closeImage;
    this.copyImage = copyImage;
    this.headerImage = headerImage;
    this.loaderImage = loaderImage;
    this.discountBanner = discountBanner;
    this.section = section;
    this.checkAgentLocation = checkAgentLocation;
    this.braviNiaContent = braviNiaContent;
    this.pickupContent = pickupContent;
    this.discountBannerDummy = discountBannerDummy;
    this.homeBannerRegion = homeBannerRegion;
    this.seeBarcode = seeBarcode;
    this.pageContent = pageContent;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.bannerTitle = bannerTitle;
    this.message = message;
    this.pickupCode = pickupCode;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaidGuestShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the screen root itself is returned. It is added to parent only on
    // request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.paid_guest_shipment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidGuestShipmentFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go buttons first, then the banner section, carousel, frame, images, pager,
      // LinearLayouts, scroll view, error page, loading page and text views. The exception names
      // the earliest missing id in this sequence.
      id = R.id.btnLogin;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnSeeInvoice;
      Button seeInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (seeInvoiceButton == null) {
        break missingId;
      }

      id = R.id.btnTrackShipment;
      Button trackShipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (trackShipmentButton == null) {
        break missingId;
      }

      id = R.id.clBannerSection;
      ConstraintLayout bannerSection = ViewBindings.findChildViewById(rootView, id);
      if (bannerSection == null) {
        break missingId;
      }

      // Stored in banner.
      id = R.id.diBanner;
      LPStepperCarousel banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Stored in content.
      id = R.id.flContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imgLoader;
      ImageView loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = R.id.ivDiscountBanner;
      ViewPager2 discountBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountBanner == null) {
        break missingId;
      }

      // The result is kept in the section field, not in a field named after the id.
      id = R.id.linearLayout3;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.llCheckAgentLocation;
      LinearLayout checkAgentLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkAgentLocation == null) {
        break missingId;
      }

      // Stored in braviNiaContent.
      id = R.id.llContentBraviNia;
      LinearLayout braviNiaContent = ViewBindings.findChildViewById(rootView, id);
      if (braviNiaContent == null) {
        break missingId;
      }

      id = R.id.llContentPickup;
      LinearLayout pickupContent = ViewBindings.findChildViewById(rootView, id);
      if (pickupContent == null) {
        break missingId;
      }

      id = R.id.llDiscountBannerDummy;
      LinearLayout discountBannerDummy = ViewBindings.findChildViewById(rootView, id);
      if (discountBannerDummy == null) {
        break missingId;
      }

      id = R.id.llHomeBannerRegion;
      LinearLayout homeBannerRegion = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerRegion == null) {
        break missingId;
      }

      id = R.id.llSeeBarcode;
      LinearLayout seeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (seeBarcode == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      // The scroll view found under pageContentView, stored in pageContent.
      NestedScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because only the nested binding built from it is kept; the View
      // itself is not stored.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // The error page is bound before the remaining lookups, so an exception from
      // ErrorPageBinding.bind surfaces ahead of any missing pageLoadingView or text view.
      ErrorPageBinding binding_pageError = ErrorPageBinding.bind(pageError);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // txtMessage and txtTitle are also used by OnboardingPageItemBinding. The search is limited
      // to this rootView, so only views inside this screen are matched.
      id = R.id.txtMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtPickupCode;
      TextView pickupCode = ViewBindings.findChildViewById(rootView, id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor signature exactly. Several parameters share a type,
      // such as the seven LinearLayouts and four TextViews, so swapping two would compile but put
      // views into the wrong fields.
      return new PaidGuestShipmentFragmentBinding((ConstraintLayout) rootView, loginButton,
          seeInvoiceButton, trackShipmentButton, bannerSection, banner, content, closeImage,
          copyImage, headerImage, loaderImage, discountBanner, section, checkAgentLocation,
          braviNiaContent, pickupContent, discountBannerDummy, homeBannerRegion, seeBarcode,
          pageContent, binding_pageError, pageLoading, bannerTitle, message, pickupCode, title);
    }
    // Example: if every view up to txtMessage is found but txtPickupCode is not, id holds
    // txtPickupCode and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
