/*
 * Binds a layout whose LinearLayout root holds text, image and button views, two RecyclerViews,
 * several linear and constraint containers, two custom subscription widgets, and two included
 * sections that are wrapped by PickupBoosterBinding and NearbyPostBinding. inflate builds the tree
 * and passes it to bind, which checks twenty-four ids beneath the root in field order. bind builds
 * each nested binding as soon as its include root is found. The instance is constructed only when
 * every lookup succeeds. The first missing id stops the process, and its resource name is thrown
 * in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;
import com.quavivik.services.consumer.view.common.widget.SubscriptionShipmentBadgeView;
import app.ui.binding.NearbyPostBinding;
import app.ui.binding.PickupBoosterBinding;

/**
 * Holds direct references to the views of R.layout.fragment_drop_package_summary. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentDropPackageSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEstimateParcelPoint;

  /**
   * A LinearLayout reference checked by bind alongside the separate TextView under
   * R.id.txtEstimateParcelPoint; both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llEstimateParcelPoint;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final RecyclerView rvReceiverAndPackage;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final LinearLayout llJumboPackSection;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceLabel;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtSenderAddress;

  /**
   * Not a view but a PickupBoosterBinding; bind builds it from the include root under
   * R.id.tariffDetailSection, so the field name and the binding class differ.
   */
  @NonNull
  public final PickupBoosterBinding tariffDetailSection;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Unlike the nested bindings, this is the raw LinearLayout, so its children have no typed
   * references in this class.
   */
  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ImageView ivEditSender;

  @NonNull
  public final LinearLayout llAddPackageButton;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowBackError;

  @NonNull
  public final ConstraintLayout clScheduleSection;

  @NonNull
  public final RecyclerView rvQuataVo;

  @NonNull
  public final TextView txtSeeAllMitraPos;

  /**
   * A custom widget class; the view under this id has to be a SubscriptionShipmentBadgeView or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubscriptionShipmentBadgeView subscriptionShipmentBadge;

  /**
   * Same rule as the badge: the view under R.id.viewSubscriptionBanner must be a
   * SubscriptionBannerView.
   */
  @NonNull
  public final SubscriptionBannerView viewSubscriptionBanner;

  /**
   * A nested NearbyPostBinding built by its bind from the include root under
   * R.id.lPosPartnerDefault.
   */
  @NonNull
  public final NearbyPostBinding lPosPartnerDefault;

  /**
   * Private and purely positional across twenty-five arguments; many share a type, such as
   * txtTotalPrice and txtTotalPriceLabel or ivArrowBack and ivArrowBackError, so swapped arguments
   * would compile and wire the wrong views.
   */
  private FragmentDropPackageSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEstimateParcelPoint, @NonNull LinearLayout llEstimateParcelPoint, @NonNull Button btnCheckout, @NonNull RecyclerView rvReceiverAndPackage, @NonNull LinearLayout llSeeAll, @NonNull LinearLayout llJumboPackSection, @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceLabel, @NonNull TextView txtSenderName, @NonNull TextView txtSenderAddress, @NonNull PickupBoosterBinding tariffDetailSection, @NonNull ConstraintLayout clContent, @NonNull LinearLayout pageErrorView, @NonNull ImageView ivEditSender, @NonNull LinearLayout llAddPackageButton, @NonNull ImageView ivPriceArrow, @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowBackError, @NonNull ConstraintLayout clScheduleSection, @NonNull RecyclerView rvQuataVo, @NonNull TextView txtSeeAllMitraPos, @NonNull SubscriptionShipmentBadgeView subscriptionShipmentBadge, @NonNull SubscriptionBannerView viewSubscriptionBanner, @NonNull NearbyPostBinding lPosPartnerDefault) {
    this.rootView = rootView;
    this.txtEstimateParcelPoint = txtEstimateParcelPoint;
    this.llEstimateParcelPoint = llEstimateParcelPoint;
    this.btnCheckout = btnCheckout;
    this.rvReceiverAndPackage = rvReceiverAndPackage;
    this.llSeeAll = llSeeAll;
    this.llJumboPackSection = llJumboPackSection;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.txtSenderName = txtSenderName;
    this.txtSenderAddress = txtSenderAddress;
    this.tariffDetailSection = tariffDetailSection;
    this.clContent = clContent;
    this.pageErrorView = pageErrorView;
    this.ivEditSender = ivEditSender;
    this.llAddPackageButton = llAddPackageButton;
    this.ivPriceArrow = ivPriceArrow;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowBackError = ivArrowBackError;
    this.clScheduleSection = clScheduleSection;
    this.rvQuataVo = rvQuataVo;
    this.txtSeeAllMitraPos = txtSeeAllMitraPos;
    this.subscriptionShipmentBadge = subscriptionShipmentBadge;
    this.viewSubscriptionBanner = viewSubscriptionBanner;
    this.lPosPartnerDefault = lPosPartnerDefault;
  }

  /**
   * Returns the same object passed to bind, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is detached and its root's layout
   * attributes get no container params.
   */
  @NonNull
  public static FragmentDropPackageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build layout params during inflation; attaching is a separate addView
   * call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentDropPackageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drop_package_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Setting id before each lookup means a break leaves it naming the missing view. Example: if
   * every view up to txtSenderAddress is found but the include under R.id.tariffDetailSection is
   * not, id equals R.id.tariffDetailSection, the message names it, and the later thirteen ids are
   * never checked.
   */
  @NonNull
  public static FragmentDropPackageSummaryBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtEstimateParcelPoint;
      // The explicit cast runs before the null check; null passes through, but a view of another
      // class throws ClassCastException here.
      TextView txtEstimateParcelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateParcelPoint == null) {
        break missingId;
      }

      id = R.id.llEstimateParcelPoint;
      LinearLayout llEstimateParcelPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEstimateParcelPoint == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.rvReceiverAndPackage;
      RecyclerView rvReceiverAndPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverAndPackage == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayout llSeeAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.llJumboPackSection;
      LinearLayout llJumboPackSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJumboPackSection == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceLabel;
      TextView txtTotalPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView txtSenderAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.tariffDetailSection;
      // Include root of the price detail; PickupBoosterBinding.bind checks the views inside it.
      View tariffDetailSectionView = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailSectionView == null) {
        break missingId;
      }
      // Built right after its root is found, so anything PickupBoosterBinding.bind throws is
      // raised before clContent is looked up.
      PickupBoosterBinding tariffDetailSection = PickupBoosterBinding.bind(tariffDetailSectionView);

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a LinearLayout, matching the field; no nested binding is created for it.
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.ivEditSender;
      // From here on, lookups rely on the generic return type instead of an explicit cast; the
      // cast to the declared class still happens at assignment and fails the same way for a
      // mismatched class.
      ImageView ivEditSender = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSender == null) {
        break missingId;
      }

      id = R.id.llAddPackageButton;
      LinearLayout llAddPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddPackageButton == null) {
        break missingId;
      }

      id = R.id.ivPriceArrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowBackError;
      ImageView ivArrowBackError = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBackError == null) {
        break missingId;
      }

      id = R.id.clScheduleSection;
      ConstraintLayout clScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleSection == null) {
        break missingId;
      }

      id = R.id.rvQuataVo;
      // Second RecyclerView, looked up separately from rvReceiverAndPackage; both must be present.
      RecyclerView rvQuataVo = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataVo == null) {
        break missingId;
      }

      id = R.id.txtSeeAllMitraPos;
      TextView txtSeeAllMitraPos = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllMitraPos == null) {
        break missingId;
      }

      id = R.id.subscriptionShipmentBadge;
      SubscriptionShipmentBadgeView subscriptionShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionShipmentBadge == null) {
        break missingId;
      }

      id = R.id.viewSubscriptionBanner;
      SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.lPosPartnerDefault;
      View lPosPartnerDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (lPosPartnerDefaultView == null) {
        break missingId;
      }
      // Built immediately after its root is found and before the constructor call, in the same way
      // as tariffDetailSection.
      NearbyPostBinding lPosPartnerDefault = NearbyPostBinding.bind(lPosPartnerDefaultView);

      // Argument order must follow the constructor's parameter list exactly; the root cast throws
      // ClassCastException if bind was given anything other than a LinearLayout.
      return new FragmentDropPackageSummaryBinding((LinearLayout) rootView, txtEstimateParcelPoint, llEstimateParcelPoint, btnCheckout, rvReceiverAndPackage, llSeeAll, llJumboPackSection, txtTotalPrice, txtTotalPriceLabel, txtSenderName, txtSenderAddress, tariffDetailSection, clContent, pageErrorView, ivEditSender, llAddPackageButton, ivPriceArrow, ivArrowBack, ivArrowBackError, clScheduleSection, rvQuataVo, txtSeeAllMitraPos, subscriptionShipmentBadge, viewSubscriptionBanner, lPosPartnerDefault);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
