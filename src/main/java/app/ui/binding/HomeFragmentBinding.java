/*
 * Connects the home screen layout to typed fields so callers can reach its child views directly.
 * inflate builds the view tree from R.layout.home_fragment and hands the root to bind. bind looks
 * up every required child id in a fixed order and wraps five included sub-layouts in their own
 * binding classes. It then passes all the references to the constructor in one call. The first id
 * that finds no view ends the lookup, and a NullPointerException naming that resource is thrown.
 * Every field is final and set once, so an instance always describes the single view tree it was
 * built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.alert.LPAlert;
import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.CustomNestedScrollView;
import com.quavivik.services.consumer.view.common.widget.RedBadge;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;

/**
 * Implementing ViewBinding lets any code written against that interface get the root through
 * getRoot. Because nothing can be reassigned, a recreated view tree needs a new instance from
 * inflate or bind rather than an update to this one.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. It is the same object as contentRoot,
   * because bind derives both from the rootView it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBannerSection;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeContent;

  @NonNull
  public final ConstraintLayout clHomepageEntryPromo;

  @NonNull
  public final ConstraintLayout clInfoBar;

  @NonNull
  public final ConstraintLayout clLastShipment;

  @NonNull
  public final ConstraintLayout clMembershipSection;

  @NonNull
  public final ConstraintLayout clMitraHeader;

  @NonNull
  public final ConstraintLayout clSearchOrScan;

  /**
   * Held by its concrete widget class, so the view found under this id must be of that class or
   * bind fails with a cast error instead of the missing-view message.
   */
  @NonNull
  public final LPStepperCarousel diBanner;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FragmentContainerView fragmentMembershipMission;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final ImageView imgMembershipLevelBadge;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgToMembership;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivChat;

  /**
   * Its type is ViewPager2, not ImageView, so it shows pages supplied through an adapter rather
   * than a single image set on it.
   */
  @NonNull
  public final ViewPager2 ivDiscountBanner;

  @NonNull
  public final ImageView ivHomeBanner;

  @NonNull
  public final ImageView ivPromo;

  /**
   * Stores the nested binding of an included layout, not the View found under the
   * lPosPartnerDefault id. That View is not kept as a field of this class, so code here reaches
   * the included views only through this binding.
   */
  @NonNull
  public final PosPartnerDefaultBinding lPosPartnerDefault;

  @NonNull
  public final LinearLayout llBalanceAndParcelPoint;

  @NonNull
  public final LinearLayout llBalanceSection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscountBannerDummy;

  @NonNull
  public final LinearLayout llHomeBanner;

  @NonNull
  public final LinearLayout llHomeBannerRegion;

  @NonNull
  public final LinearLayout llHomeMenuRegion;

  @NonNull
  public final LinearLayout llLastShipment;

  @NonNull
  public final LinearLayout llMembershipDescription;

  @NonNull
  public final LinearLayout llMembershipMission;

  @NonNull
  public final LinearLayout llMembershipRegion;

  @NonNull
  public final LinearLayout llMembershipSection;

  @NonNull
  public final LinearLayout llMitraSection;

  @NonNull
  public final LinearLayout llParcelPointSection;

  @NonNull
  public final LinearLayout llProductTypeSection;

  /**
   * Typed ConstraintLayout despite its prefix, matching the type bind looks it up as. Changing the
   * view class in the layout means changing this type, the constructor parameter and the lookup
   * together.
   */
  @NonNull
  public final ConstraintLayout llSearchOrScan;

  @NonNull
  public final LinearLayout llSearchOrScanRegion;

  @NonNull
  public final LinearLayout llShimmerBannerSection;

  @NonNull
  public final LinearLayout llShimmerMembership;

  @NonNull
  public final LinearLayout llShimmerMenus;

  @NonNull
  public final LinearLayout llShimmerMitraSection;

  @NonNull
  public final LinearLayout llShimmerProductTypeSection;

  @NonNull
  public final LinearLayout llTopSectionSeparator;

  @NonNull
  public final LPAlert lpAlert;

  /**
   * Nested binding for the included error page, built from the view bind finds under the
   * pageErrorView id.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * The same object as root. bind takes it from rootView by a cast, not by an id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final RelativeLayout rlRvMenus;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvQuataVoList;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast. Any view class
   * placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View sInfoBar;

  @NonNull
  public final ShimmerFrameLayout sflBannerSection;

  @NonNull
  public final ShimmerFrameLayout sflMembership;

  @NonNull
  public final ShimmerFrameLayout sflMenus;

  @NonNull
  public final ShimmerFrameLayout sflMitraSection;

  @NonNull
  public final ShimmerFrameLayout sflProductTypeSection;

  @NonNull
  public final CustomNestedScrollView svContent;

  @NonNull
  public final TextView tvMembershipDescription;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceLabel;

  @NonNull
  public final TextView txtBannerDescription;

  @NonNull
  public final TextView txtBannerTitle;

  @NonNull
  public final TextView txtHomeBannerLabel;

  @NonNull
  public final TextView txtInputStt;

  @NonNull
  public final TextView txtLastShipmentLabel;

  @NonNull
  public final TextView txtMembershipLevelLabel;

  @NonNull
  public final TextView txtParcelPoint;

  @NonNull
  public final TextView txtParcelPointLabel;

  @NonNull
  public final TextView txtSeeAllMitraPos;

  @NonNull
  public final TextView txtUsername;

  /**
   * Nested binding for an included layout; the View found under vOngoingShipment is used only to
   * build it.
   */
  @NonNull
  public final OngoingShipmentBinding vOngoingShipment;

  @NonNull
  public final RedBadge viewChatBadge;

  /**
   * Holds the binding built from the view under the viewNotificationCounter id, not that view
   * itself.
   */
  @NonNull
  public final NotificationCounterBinding viewNotificationCounter;

  @NonNull
  public final SubscriptionBannerView viewSubscriptionBanner;

  /**
   * Nested binding created from the view under the widgetMission id. Like the other four nested
   * bindings, it exists only when that view was found.
   */
  @NonNull
  public final MissionBoardBinding widgetMission;

  public HomeFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBannerSection, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHomeContent, @NonNull ConstraintLayout clHomepageEntryPromo,
      @NonNull ConstraintLayout clInfoBar, @NonNull ConstraintLayout clLastShipment,
      @NonNull ConstraintLayout clMembershipSection, @NonNull ConstraintLayout clMitraHeader,
      @NonNull ConstraintLayout clSearchOrScan, @NonNull LPStepperCarousel diBanner,
      @NonNull FrameLayout flScan, @NonNull FragmentContainerView fragmentMembershipMission,
      @NonNull ImageView imgLoader, @NonNull ImageView imgMembershipLevelBadge,
      @NonNull ImageView imgNotification, @NonNull ImageView imgScan, @NonNull ImageView imgSearch,
      @NonNull ImageView imgToMembership, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivChat, @NonNull ViewPager2 ivDiscountBanner,
      @NonNull ImageView ivHomeBanner, @NonNull ImageView ivPromo,
      @NonNull PosPartnerDefaultBinding lPosPartnerDefault,
      @NonNull LinearLayout llBalanceAndParcelPoint, @NonNull LinearLayout llBalanceSection,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDiscountBannerDummy,
      @NonNull LinearLayout llHomeBanner, @NonNull LinearLayout llHomeBannerRegion,
      @NonNull LinearLayout llHomeMenuRegion, @NonNull LinearLayout llLastShipment,
      @NonNull LinearLayout llMembershipDescription, @NonNull LinearLayout llMembershipMission,
      @NonNull LinearLayout llMembershipRegion, @NonNull LinearLayout llMembershipSection,
      @NonNull LinearLayout llMitraSection, @NonNull LinearLayout llParcelPointSection,
      @NonNull LinearLayout llProductTypeSection, @NonNull ConstraintLayout llSearchOrScan,
      @NonNull LinearLayout llSearchOrScanRegion, @NonNull LinearLayout llShimmerBannerSection,
      @NonNull LinearLayout llShimmerMembership, @NonNull LinearLayout llShimmerMenus,
      @NonNull LinearLayout llShimmerMitraSection,
      @NonNull LinearLayout llShimmerProductTypeSection, @NonNull LinearLayout llTopSectionSeparator,
      @NonNull LPAlert lpAlert, @NonNull PageErrorBinding pageErrorView,
      @NonNull ConstraintLayout contentRoot, @NonNull RelativeLayout rlRvMenus,
      @NonNull RecyclerView rvMenus, @NonNull RecyclerView rvQuataVoList,
      @NonNull RecyclerView rvProductList, @NonNull View sInfoBar,
      @NonNull ShimmerFrameLayout sflBannerSection, @NonNull ShimmerFrameLayout sflMembership,
      @NonNull ShimmerFrameLayout sflMenus, @NonNull ShimmerFrameLayout sflMitraSection,
      @NonNull ShimmerFrameLayout sflProductTypeSection, @NonNull CustomNestedScrollView svContent,
      @NonNull TextView tvMembershipDescription, @NonNull TextView tvPromoDescription,
      @NonNull TextView tvPromoTitle, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceLabel, @NonNull TextView txtBannerDescription,
      @NonNull TextView txtBannerTitle, @NonNull TextView txtHomeBannerLabel,
      @NonNull TextView txtInputStt, @NonNull TextView txtLastShipmentLabel,
      @NonNull TextView txtMembershipLevelLabel, @NonNull TextView txtParcelPoint,
      @NonNull TextView txtParcelPointLabel, @NonNull TextView txtSeeAllMitraPos,
      @NonNull TextView txtUsername, @NonNull OngoingShipmentBinding vOngoingShipment,
      @NonNull RedBadge viewChatBadge, @NonNull NotificationCounterBinding viewNotificationCounter,
      @NonNull SubscriptionBannerView viewSubscriptionBanner,
      @NonNull MissionBoardBinding widgetMission) {
    // Each assignment is independent of the others, and every field is written exactly once here.
    // No method of this class changes them afterwards.
    this.root = root;
    this.clBannerSection = clBannerSection;
    this.clContent = clContent;
    this.clHomeContent = clHomeContent;
    this.clHomepageEntryPromo = clHomepageEntryPromo;
    this.clInfoBar = clInfoBar;
    this.clLastShipment = clLastShipment;
    this.clMembershipSection = clMembershipSection;
    this.clMitraHeader = clMitraHeader;
    this.clSearchOrScan = clSearchOrScan;
    this.diBanner = diBanner;
    this.flScan = flScan;
    this.fragmentMembershipMission = fragmentMembershipMission;
    this.imgLoader = imgLoader;
    this.imgMembershipLevelBadge = imgMembershipLevelBadge;
    this.imgNotification = imgNotification;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.imgToMembership = imgToMembership;
    this.ivArrowRight = ivArrowRight;
    this.ivChat = ivChat;
    this.ivDiscountBanner = ivDiscountBanner;
    this.ivHomeBanner = ivHomeBanner;
    this.ivPromo = ivPromo;
    this.lPosPartnerDefault = lPosPartnerDefault;
    this.llBalanceAndParcelPoint = llBalanceAndParcelPoint;
    this.llBalanceSection = llBalanceSection;
    this.llContent = llContent;
    this.llDiscountBannerDummy = llDiscountBannerDummy;
    this.llHomeBanner = llHomeBanner;
    this.llHomeBannerRegion = llHomeBannerRegion;
    this.llHomeMenuRegion = llHomeMenuRegion;
    this.llLastShipment = llLastShipment;
    this.llMembershipDescription = llMembershipDescription;
    this.llMembershipMission = llMembershipMission;
    this.llMembershipRegion = llMembershipRegion;
    this.llMembershipSection = llMembershipSection;
    this.llMitraSection = llMitraSection;
    this.llParcelPointSection = llParcelPointSection;
    this.llProductTypeSection = llProductTypeSection;
    this.llSearchOrScan = llSearchOrScan;
    this.llSearchOrScanRegion = llSearchOrScanRegion;
    this.llShimmerBannerSection = llShimmerBannerSection;
    this.llShimmerMembership = llShimmerMembership;
    this.llShimmerMenus = llShimmerMenus;
    this.llShimmerMitraSection = llShimmerMitraSection;
    this.llShimmerProductTypeSection = llShimmerProductTypeSection;
    this.llTopSectionSeparator = llTopSectionSeparator;
    this.lpAlert = lpAlert;
    this.pageErrorView = pageErrorView;
    this.contentRoot = contentRoot;
    this.rlRvMenus = rlRvMenus;
    this.rvMenus = rvMenus;
    this.rvQuataVoList = rvQuataVoList;
    this.rvProductList = rvProductList;
    this.sInfoBar = sInfoBar;
    this.sflBannerSection = sflBannerSection;
    this.sflMembership = sflMembership;
    this.sflMenus = sflMenus;
    this.sflMitraSection = sflMitraSection;
    this.sflProductTypeSection = sflProductTypeSection;
    this.svContent = svContent;
    this.tvMembershipDescription = tvMembershipDescription;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoTitle = tvPromoTitle;
    this.txtBalance = txtBalance;
    this.txtBalanceLabel = txtBalanceLabel;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
    this.txtHomeBannerLabel = txtHomeBannerLabel;
    this.txtInputStt = txtInputStt;
    this.txtLastShipmentLabel = txtLastShipmentLabel;
    this.txtMembershipLevelLabel = txtMembershipLevelLabel;
    this.txtParcelPoint = txtParcelPoint;
    this.txtParcelPointLabel = txtParcelPointLabel;
    this.txtSeeAllMitraPos = txtSeeAllMitraPos;
    this.txtUsername = txtUsername;
    this.vOngoingShipment = vOngoingShipment;
    this.viewChatBadge = viewChatBadge;
    this.viewNotificationCounter = viewNotificationCounter;
    this.viewSubscriptionBanner = viewSubscriptionBanner;
    this.widgetMission = widgetMission;
  }

  /**
   * Returns the root given to the constructor. For an instance made by inflate this is the freshly
   * inflated tree; for one made by bind it is the rootView argument itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the home layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls addView on it. The returned binding always wraps the inflated
   * view, never parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the new
    // root that suit parent's class. It still returns the new view itself; with true it would
    // return parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Attachment happens after inflation and before binding. The lookups in bind do not depend on
    // it, because they search the inflated tree whether or not it has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws here after the new view may already have been
    // added to parent, and no binding is returned.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView; otherwise it throws.
   * rootView must be a ConstraintLayout, because it is cast to that type both for contentRoot and
   * for the constructor's first argument. This works on any tree containing these ids, not only
   * one produced by inflate.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed check jump straight past the return to the shared throw
    // below. Only a run with every view found reaches the constructor, so a partly filled binding
    // is never created.
    missingId: {
      // Example: if clBannerSection is found but clContent is not, id holds R.id.clContent at the
      // break and the message names that resource. Ids later in the chain are never looked up, so
      // only the first gap in this order is reported.
      id = R.id.clBannerSection;
      // findChildViewById returns the view already cast to the declared local type. A view that
      // exists under the id but has another class fails with ClassCastException at this assignment
      // rather than taking the missing-view path.
      ConstraintLayout clBannerSection = ViewBindings.findChildViewById(rootView, id);
      if (clBannerSection == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHomeContent;
      ConstraintLayout clHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeContent == null) {
        break missingId;
      }

      id = R.id.clHomepageEntryPromo;
      ConstraintLayout clHomepageEntryPromo = ViewBindings.findChildViewById(rootView, id);
      if (clHomepageEntryPromo == null) {
        break missingId;
      }

      id = R.id.clInfoBar;
      ConstraintLayout clInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (clInfoBar == null) {
        break missingId;
      }

      id = R.id.clLastShipment;
      ConstraintLayout clLastShipment = ViewBindings.findChildViewById(rootView, id);
      if (clLastShipment == null) {
        break missingId;
      }

      id = R.id.clMembershipSection;
      ConstraintLayout clMembershipSection = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipSection == null) {
        break missingId;
      }

      id = R.id.clMitraHeader;
      ConstraintLayout clMitraHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMitraHeader == null) {
        break missingId;
      }

      id = R.id.clSearchOrScan;
      ConstraintLayout clSearchOrScan = ViewBindings.findChildViewById(rootView, id);
      if (clSearchOrScan == null) {
        break missingId;
      }

      id = R.id.diBanner;
      LPStepperCarousel diBanner = ViewBindings.findChildViewById(rootView, id);
      if (diBanner == null) {
        break missingId;
      }

      id = R.id.flScan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.fragmentMembershipMission;
      FragmentContainerView fragmentMembershipMission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMembershipMission == null) {
        break missingId;
      }

      id = R.id.imgLoader;
      ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.imgMembershipLevelBadge;
      ImageView imgMembershipLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipLevelBadge == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgToMembership;
      ImageView imgToMembership = ViewBindings.findChildViewById(rootView, id);
      if (imgToMembership == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivDiscountBanner;
      ViewPager2 ivDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountBanner == null) {
        break missingId;
      }

      id = R.id.ivHomeBanner;
      ImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBanner == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since only the root of the include is needed
      // here. The typed children inside it are resolved by the nested binding class.
      id = R.id.lPosPartnerDefault;
      View lPosPartnerDefault = ViewBindings.findChildViewById(rootView, id);
      if (lPosPartnerDefault == null) {
        break missingId;
      }
      // The nested bind runs only after its own null check, so it never receives null. Any
      // exception it raises is not caught here and leaves this method directly, without passing
      // through the message built below.
      PosPartnerDefaultBinding partnerDefault = PosPartnerDefaultBinding.bind(lPosPartnerDefault);

      id = R.id.llBalanceAndParcelPoint;
      LinearLayout llBalanceAndParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAndParcelPoint == null) {
        break missingId;
      }

      id = R.id.llBalanceSection;
      LinearLayout llBalanceSection = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceSection == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDiscountBannerDummy;
      LinearLayout llDiscountBannerDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountBannerDummy == null) {
        break missingId;
      }

      id = R.id.llHomeBanner;
      LinearLayout llHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBanner == null) {
        break missingId;
      }

      id = R.id.llHomeBannerRegion;
      LinearLayout llHomeBannerRegion = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBannerRegion == null) {
        break missingId;
      }

      id = R.id.llHomeMenuRegion;
      LinearLayout llHomeMenuRegion = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuRegion == null) {
        break missingId;
      }

      id = R.id.llLastShipment;
      LinearLayout llLastShipment = ViewBindings.findChildViewById(rootView, id);
      if (llLastShipment == null) {
        break missingId;
      }

      id = R.id.llMembershipDescription;
      LinearLayout llMembershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipDescription == null) {
        break missingId;
      }

      id = R.id.llMembershipMission;
      LinearLayout llMembershipMission = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipMission == null) {
        break missingId;
      }

      id = R.id.llMembershipRegion;
      LinearLayout llMembershipRegion = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipRegion == null) {
        break missingId;
      }

      id = R.id.llMembershipSection;
      LinearLayout llMembershipSection = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipSection == null) {
        break missingId;
      }

      id = R.id.llMitraSection;
      LinearLayout llMitraSection = ViewBindings.findChildViewById(rootView, id);
      if (llMitraSection == null) {
        break missingId;
      }

      id = R.id.llParcelPointSection;
      LinearLayout llParcelPointSection = ViewBindings.findChildViewById(rootView, id);
      if (llParcelPointSection == null) {
        break missingId;
      }

      id = R.id.llProductTypeSection;
      LinearLayout llProductTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (llProductTypeSection == null) {
        break missingId;
      }

      id = R.id.llSearchOrScan;
      ConstraintLayout llSearchOrScan = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOrScan == null) {
        break missingId;
      }

      id = R.id.llSearchOrScanRegion;
      LinearLayout llSearchOrScanRegion = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOrScanRegion == null) {
        break missingId;
      }

      id = R.id.llShimmerBannerSection;
      LinearLayout llShimmerBannerSection = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerBannerSection == null) {
        break missingId;
      }

      id = R.id.llShimmerMembership;
      LinearLayout llShimmerMembership = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerMembership == null) {
        break missingId;
      }

      id = R.id.llShimmerMenus;
      LinearLayout llShimmerMenus = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerMenus == null) {
        break missingId;
      }

      id = R.id.llShimmerMitraSection;
      LinearLayout llShimmerMitraSection = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerMitraSection == null) {
        break missingId;
      }

      id = R.id.llShimmerProductTypeSection;
      LinearLayout llShimmerProductTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerProductTypeSection == null) {
        break missingId;
      }

      id = R.id.llTopSectionSeparator;
      LinearLayout llTopSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llTopSectionSeparator == null) {
        break missingId;
      }

      id = R.id.lpAlert;
      LPAlert lpAlert = ViewBindings.findChildViewById(rootView, id);
      if (lpAlert == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The View is used only to construct the nested binding, and the field named pageErrorView
      // stores that binding.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      // No id is recorded and no null check is made here. A rootView of another class fails with
      // ClassCastException at this point, after all the lookups before it have already run.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // id still holds R.id.pageErrorView until this assignment. That is harmless, because no
      // break can occur between the cast and here.
      id = R.id.rlRvMenus;
      RelativeLayout rlRvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rlRvMenus == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.rvQuataVoList;
      RecyclerView rvQuataVoList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataVoList == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      // The lookup accepts a view of any class under this id, since the local is declared as View.
      id = R.id.sInfoBar;
      View sInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (sInfoBar == null) {
        break missingId;
      }

      id = R.id.sflBannerSection;
      ShimmerFrameLayout sflBannerSection = ViewBindings.findChildViewById(rootView, id);
      if (sflBannerSection == null) {
        break missingId;
      }

      id = R.id.sflMembership;
      ShimmerFrameLayout sflMembership = ViewBindings.findChildViewById(rootView, id);
      if (sflMembership == null) {
        break missingId;
      }

      id = R.id.sflMenus;
      ShimmerFrameLayout sflMenus = ViewBindings.findChildViewById(rootView, id);
      if (sflMenus == null) {
        break missingId;
      }

      id = R.id.sflMitraSection;
      ShimmerFrameLayout sflMitraSection = ViewBindings.findChildViewById(rootView, id);
      if (sflMitraSection == null) {
        break missingId;
      }

      id = R.id.sflProductTypeSection;
      ShimmerFrameLayout sflProductTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (sflProductTypeSection == null) {
        break missingId;
      }

      id = R.id.svContent;
      CustomNestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvMembershipDescription;
      TextView tvMembershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabel;
      TextView txtBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceLabel == null) {
        break missingId;
      }

      id = R.id.txtBannerDescription;
      TextView txtBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerDescription == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      id = R.id.txtHomeBannerLabel;
      TextView txtHomeBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeBannerLabel == null) {
        break missingId;
      }

      id = R.id.txtInputStt;
      TextView txtInputStt = ViewBindings.findChildViewById(rootView, id);
      if (txtInputStt == null) {
        break missingId;
      }

      id = R.id.txtLastShipmentLabel;
      TextView txtLastShipmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastShipmentLabel == null) {
        break missingId;
      }

      id = R.id.txtMembershipLevelLabel;
      TextView txtMembershipLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipLevelLabel == null) {
        break missingId;
      }

      id = R.id.txtParcelPoint;
      TextView txtParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtParcelPointLabel;
      TextView txtParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeAllMitraPos;
      TextView txtSeeAllMitraPos = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllMitraPos == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // A missing outer view reports this id.
      id = R.id.vOngoingShipment;
      View vOngoingShipment = ViewBindings.findChildViewById(rootView, id);
      if (vOngoingShipment == null) {
        break missingId;
      }
      // Any failure inside OngoingShipmentBinding.bind leaves this method without reaching the
      // throw below, so the id recorded above does not describe that failure.
      OngoingShipmentBinding ongoingShipment = OngoingShipmentBinding.bind(vOngoingShipment);

      id = R.id.viewChatBadge;
      RedBadge viewChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewChatBadge == null) {
        break missingId;
      }

      id = R.id.viewNotificationCounter;
      View viewNotificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationCounter == null) {
        break missingId;
      }
      // The constructor receives notificationCounter, the binding, in the position of the
      // viewNotificationCounter parameter. The raw View found above is discarded.
      NotificationCounterBinding notificationCounter = NotificationCounterBinding.bind(viewNotificationCounter);

      id = R.id.viewSubscriptionBanner;
      SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.widgetMission;
      View widgetMission = ViewBindings.findChildViewById(rootView, id);
      if (widgetMission == null) {
        break missingId;
      }
      // After this line every required view and every nested binding is known to be non-null,
      // which is the only way control reaches the constructor call.
      MissionBoardBinding binding_widgetMission = MissionBoardBinding.bind(widgetMission);

      // The first argument and contentRoot are the same rootView cast twice. Positions must line
      // up one for one with the constructor parameters, so adding a view means changing the field
      // list, the constructor, the lookup chain and this call together.
      return new HomeFragmentBinding((ConstraintLayout) rootView, clBannerSection, clContent,
          clHomeContent, clHomepageEntryPromo, clInfoBar, clLastShipment, clMembershipSection,
          clMitraHeader, clSearchOrScan, diBanner, flScan, fragmentMembershipMission, imgLoader,
          imgMembershipLevelBadge, imgNotification, imgScan, imgSearch, imgToMembership,
          ivArrowRight, ivChat, ivDiscountBanner, ivHomeBanner, ivPromo, partnerDefault,
          llBalanceAndParcelPoint, llBalanceSection, llContent, llDiscountBannerDummy, llHomeBanner,
          llHomeBannerRegion, llHomeMenuRegion, llLastShipment, llMembershipDescription,
          llMembershipMission, llMembershipRegion, llMembershipSection, llMitraSection,
          llParcelPointSection, llProductTypeSection, llSearchOrScan, llSearchOrScanRegion,
          llShimmerBannerSection, llShimmerMembership, llShimmerMenus, llShimmerMitraSection,
          llShimmerProductTypeSection, llTopSectionSeparator, lpAlert, binding_pageErrorView,
          contentRoot, rlRvMenus, rvMenus, rvQuataVoList, rvProductList, sInfoBar,
          sflBannerSection, sflMembership, sflMenus, sflMitraSection, sflProductTypeSection,
          svContent, tvMembershipDescription, tvPromoDescription, tvPromoTitle, txtBalance,
          txtBalanceLabel, txtBannerDescription, txtBannerTitle, txtHomeBannerLabel, txtInputStt,
          txtLastShipmentLabel, txtMembershipLevelLabel, txtParcelPoint, txtParcelPointLabel,
          txtSeeAllMitraPos, txtUsername, ongoingShipment, viewChatBadge, notificationCounter,
          viewSubscriptionBanner, binding_widgetMission);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // turns it into the package:type/entry form, for example ending in id/clContent. It throws
    // Resources.NotFoundException itself if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching other exception
    // types will not intercept it. concat never receives null here, because getResourceName either
    // returns a name or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
