/*
 * Holds typed references to the views of the sameday_fragment layout so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind directly on a root it already has. bind looks up each required child
 * by id in a fixed order, wraps the four included sub-layouts in their own binding classes, and
 * hands everything to the constructor. If any lookup comes back null it throws instead of
 * returning a partial object. Every field is final, so a binding is a fixed snapshot of one
 * inflated view tree, and getRoot returns that tree's top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest of the public surface is
 * the static inflate and bind factories and the final view fields.
 */
public final class SamedayFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind obtains it by casting the View it was given, so it is the
   * very object passed to bind, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnNext;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout clPriceSection;

  @NonNull
  public final LPStepperCarousel diBanner;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root under this id
   * and passes it to SameDayPickupBinding.bind, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final SameDayPickupBinding dummyView;

  @NonNull
  public final ImageView ivArrowPrice;

  @NonNull
  public final ImageView ivClosePriceDetail;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llEstimatePoint;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llPickupFee;

  @NonNull
  public final LinearLayout llPickupFeeDiscount;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llPriceDetailTitle;

  @NonNull
  public final LinearLayout llServicetype;

  /**
   * optDropOff and optPickup share the IllustrationTitleBinding type but wrap two separate
   * included views, each found under its own id.
   */
  @NonNull
  public final IllustrationTitleBinding optDropOff;

  @NonNull
  public final IllustrationTitleBinding optPickup;

  /**
   * Nested binding for the included page error layout, built the same way as dummyView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final ShimmerFrameLayout sflPriceSection;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtBasePriceLabel;

  @NonNull
  public final TextView txtEstimateParcelPoint;

  @NonNull
  public final TextView txtInsuranceLabel;

  @NonNull
  public final TextView txtInsuranceSurcharge;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPickupFee;

  @NonNull
  public final TextView txtPickupFeeDiscount;

  @NonNull
  public final TextView txtPickupFeeLabel;

  @NonNull
  public final TextView txtPickupFeeLabelDiscount;

  @NonNull
  public final TextView txtPriceDetailTitle;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtPricePlaceHolder;

  @NonNull
  public final TextView txtServiceTypeLabel;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalEstimationBeforeDiscount;

  @NonNull
  public final TextView txtTotalEstimationParcelPoin;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * txtTotalEstimationPriceBlocker, vSamedayBlocker, vSpace and vSwipe.
   */
  @NonNull
  public final View txtTotalEstimationParcelPoinBlocker;

  @NonNull
  public final TextView txtTotalEstimationPrice;

  @NonNull
  public final View txtTotalEstimationPriceBlocker;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final View vSamedayBlocker;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSwipe;

  /**
   * vpBanner is a ViewPager while vpShipments is a ViewPager2; the first takes a PagerAdapter and
   * the second a RecyclerView.Adapter, so code filling them cannot share one adapter.
   */
  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final ViewPager2 vpShipments;

  public SamedayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnNext,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout clPriceSection,
      @NonNull LPStepperCarousel diBanner, @NonNull SameDayPickupBinding dummyView,
      @NonNull ImageView ivArrowPrice, @NonNull ImageView ivClosePriceDetail,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBasePrice,
      @NonNull LinearLayout llEstimatePoint, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout llPickupFee,
      @NonNull LinearLayout llPickupFeeDiscount, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llPriceDetailTitle, @NonNull LinearLayout llServicetype,
      @NonNull IllustrationTitleBinding optDropOff, @NonNull IllustrationTitleBinding optPickup,
      @NonNull PageErrorBinding pageErrorView, @NonNull ShimmerFrameLayout sflPriceSection,
      @NonNull TextView txtBasePrice, @NonNull TextView txtBasePriceLabel,
      @NonNull TextView txtEstimateParcelPoint, @NonNull TextView txtInsuranceLabel,
      @NonNull TextView txtInsuranceSurcharge, @NonNull TextView txtOriginalPrice,
      @NonNull TextView txtPickupFee, @NonNull TextView txtPickupFeeDiscount,
      @NonNull TextView txtPickupFeeLabel, @NonNull TextView txtPickupFeeLabelDiscount,
      @NonNull TextView txtPriceDetailTitle, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtPricePlaceHolder, @NonNull TextView txtServiceTypeLabel,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalEstimationBeforeDiscount,
      @NonNull TextView txtTotalEstimationParcelPoin, @NonNull View txtTotalEstimationParcelPoinBlocker,
      @NonNull TextView txtTotalEstimationPrice, @NonNull View txtTotalEstimationPriceBlocker,
      @NonNull TextView txtTotalLabel, @NonNull View vSamedayBlocker, @NonNull View vSpace,
      @NonNull View vSwipe, @NonNull ViewPager vpBanner, @NonNull ViewPager2 vpShipments) {
    // Many parameters share a type, so swapping two TextView or LinearLayout arguments in a call
    // would still compile and silently attach a field to the wrong view.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clPrice = clPrice;
    this.clPriceSection = clPriceSection;
    this.diBanner = diBanner;
    this.dummyView = dummyView;
    this.ivArrowPrice = ivArrowPrice;
    this.ivClosePriceDetail = ivClosePriceDetail;
    this.llBack = llBack;
    this.llBasePrice = llBasePrice;
    this.llEstimatePoint = llEstimatePoint;
    this.llFooter = llFooter;
    this.llInsurance = llInsurance;
    this.llPickupFee = llPickupFee;
    this.llPickupFeeDiscount = llPickupFeeDiscount;
    this.llPriceDetail = llPriceDetail;
    this.llPriceDetailTitle = llPriceDetailTitle;
    this.llServicetype = llServicetype;
    this.optDropOff = optDropOff;
    this.optPickup = optPickup;
    this.pageErrorView = pageErrorView;
    this.sflPriceSection = sflPriceSection;
    this.txtBasePrice = txtBasePrice;
    this.txtBasePriceLabel = txtBasePriceLabel;
    this.txtEstimateParcelPoint = txtEstimateParcelPoint;
    this.txtInsuranceLabel = txtInsuranceLabel;
    this.txtInsuranceSurcharge = txtInsuranceSurcharge;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPickupFee = txtPickupFee;
    this.txtPickupFeeDiscount = txtPickupFeeDiscount;
    this.txtPickupFeeLabel = txtPickupFeeLabel;
    this.txtPickupFeeLabelDiscount = txtPickupFeeLabelDiscount;
    this.txtPriceDetailTitle = txtPriceDetailTitle;
    this.txtPriceLabel = txtPriceLabel;
    this.txtPricePlaceHolder = txtPricePlaceHolder;
    this.txtServiceTypeLabel = txtServiceTypeLabel;
    this.txtTotal = txtTotal;
    this.txtTotalEstimationBeforeDiscount = txtTotalEstimationBeforeDiscount;
    this.txtTotalEstimationParcelPoin = txtTotalEstimationParcelPoin;
    this.txtTotalEstimationParcelPoinBlocker = txtTotalEstimationParcelPoinBlocker;
    this.txtTotalEstimationPrice = txtTotalEstimationPrice;
    this.txtTotalEstimationPriceBlocker = txtTotalEstimationPriceBlocker;
    this.txtTotalLabel = txtTotalLabel;
    this.vSamedayBlocker = vSamedayBlocker;
    this.vSpace = vSpace;
    this.vSwipe = vSwipe;
    this.vpBanner = vpBanner;
    this.vpShipments = vpShipments;
  }

  /**
   * Returns the same object bind received, which is the view a host puts on screen, for example as
   * a fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static SamedayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: LayoutInflater then returns the
    // layout's own root rather than parent, which bind needs both to search for the children and
    // to cast to ConstraintLayout, while a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.sameday_fragment, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same end state as attachToRoot true while
      // keeping root pointing at the inflated view.
      parent.addView(root);
    }
    // bind can still throw here, so when attachToParent is true a failed call may already have
    // added root to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains views with all of the ids below; the
   * searches run only among the views under rootView, so views placed elsewhere in the window are
   * not found.
   */
  @NonNull
  public static SamedayFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a chain of early exits: each failed check breaks out with id still
    // holding the id just tried, and the only normal way out of the block is the return at its
    // end.
    missingId: {
      // id is assigned before each lookup, not after, so that a break names exactly the view that
      // was missing; reversing these two steps would report the previously checked id instead.
      id = R.id.btnNext;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but a different class fails with ClassCastException here rather than
      // with the missing-view error.
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clPriceSection;
      LinearLayout clPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (clPriceSection == null) {
        break missingId;
      }

      id = R.id.diBanner;
      LPStepperCarousel diBanner = ViewBindings.findChildViewById(rootView, id);
      if (diBanner == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View because only their root is needed here;
      // checking their contents is left to the nested binding's own bind.
      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so anything it throws escapes before
      // the remaining lookups here are tried.
      SameDayPickupBinding binddummyView = SameDayPickupBinding.bind(dummyView);

      id = R.id.ivArrowPrice;
      ImageView ivArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrice == null) {
        break missingId;
      }

      id = R.id.ivClosePriceDetail;
      ImageView ivClosePriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePriceDetail == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBasePrice;
      LinearLayout llBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (llBasePrice == null) {
        break missingId;
      }

      id = R.id.llEstimatePoint;
      LinearLayout llEstimatePoint = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePoint == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llPickupFee;
      LinearLayout llPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (llPickupFee == null) {
        break missingId;
      }

      id = R.id.llPickupFeeDiscount;
      LinearLayout llPickupFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPickupFeeDiscount == null) {
        break missingId;
      }

      id = R.id.llPriceDetail;
      LinearLayout llPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.llPriceDetailTitle;
      LinearLayout llPriceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetailTitle == null) {
        break missingId;
      }

      id = R.id.llServicetype;
      LinearLayout llServicetype = ViewBindings.findChildViewById(rootView, id);
      if (llServicetype == null) {
        break missingId;
      }

      id = R.id.optDropOff;
      View optDropOff = ViewBindings.findChildViewById(rootView, id);
      if (optDropOff == null) {
        break missingId;
      }
      // Two nested bindings of the same type are built separately, each wrapping only the view
      // found under its own id.
      IllustrationTitleBinding binoptDropOff = IllustrationTitleBinding.bind(optDropOff);

      id = R.id.optPickup;
      View optPickup = ViewBindings.findChildViewById(rootView, id);
      if (optPickup == null) {
        break missingId;
      }
      IllustrationTitleBinding binoptPickup = IllustrationTitleBinding.bind(optPickup);

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binpageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.sflPriceSection;
      ShimmerFrameLayout sflPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (sflPriceSection == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtBasePriceLabel;
      TextView txtBasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePriceLabel == null) {
        break missingId;
      }

      id = R.id.txtEstimateParcelPoint;
      TextView txtEstimateParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtInsuranceLabel;
      TextView txtInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.txtInsuranceSurcharge;
      TextView txtInsuranceSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceSurcharge == null) {
        break missingId;
      }

      id = R.id.txtOriginalPrice;
      TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txtPickupFee;
      TextView txtPickupFee = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupFee == null) {
        break missingId;
      }

      id = R.id.txtPickupFeeDiscount;
      TextView txtPickupFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupFeeDiscount == null) {
        break missingId;
      }

      id = R.id.txtPickupFeeLabel;
      TextView txtPickupFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtPickupFeeLabelDiscount;
      TextView txtPickupFeeLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupFeeLabelDiscount == null) {
        break missingId;
      }

      id = R.id.txtPriceDetailTitle;
      TextView txtPriceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtPricePlaceHolder;
      TextView txtPricePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePlaceHolder == null) {
        break missingId;
      }

      id = R.id.txtServiceTypeLabel;
      TextView txtServiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalEstimationBeforeDiscount;
      TextView txtTotalEstimationBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalEstimationParcelPoin;
      TextView txtTotalEstimationParcelPoin = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationParcelPoin == null) {
        break missingId;
      }

      // Blocker and spacer views are checked like the rest: though typed View, they are required,
      // and their absence fails bind just as a missing TextView would.
      id = R.id.txtTotalEstimationParcelPoinBlocker;
      View txtTotalEstimationParcelPoinBlocker = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationParcelPoinBlocker == null) {
        break missingId;
      }

      id = R.id.txtTotalEstimationPrice;
      TextView txtTotalEstimationPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalEstimationPriceBlocker;
      View txtTotalEstimationPriceBlocker = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationPriceBlocker == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      id = R.id.vSamedayBlocker;
      View vSamedayBlocker = ViewBindings.findChildViewById(rootView, id);
      if (vSamedayBlocker == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The two pagers are checked last, so a layout missing both vpBanner and vpShipments reports
      // vpBanner, and one missing only btnNext and vpShipments reports btnNext.
      id = R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vpShipments;
      ViewPager2 vpShipments = ViewBindings.findChildViewById(rootView, id);
      if (vpShipments == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, only after every
      // lookup has succeeded; the included views are passed as their nested bindings, not as the
      // raw views.
      return new SamedayFragmentBinding((ConstraintLayout) rootView, btnNext, clContainer,
          clContent, clPrice, clPriceSection, diBanner, binddummyView, ivArrowPrice,
          ivClosePriceDetail, llBack, llBasePrice, llEstimatePoint, llFooter, llInsurance,
          llPickupFee, llPickupFeeDiscount, llPriceDetail, llPriceDetailTitle, llServicetype,
          binoptDropOff, binoptPickup, binpageErrorView, sflPriceSection, txtBasePrice,
          txtBasePriceLabel, txtEstimateParcelPoint, txtInsuranceLabel, txtInsuranceSurcharge,
          txtOriginalPrice, txtPickupFee, txtPickupFeeDiscount, txtPickupFeeLabel,
          txtPickupFeeLabelDiscount, txtPriceDetailTitle, txtPriceLabel, txtPricePlaceHolder,
          txtServiceTypeLabel, txtTotal, txtTotalEstimationBeforeDiscount,
          txtTotalEstimationParcelPoin, txtTotalEstimationParcelPoinBlocker,
          txtTotalEstimationPrice, txtTotalEstimationPriceBlocker, txtTotalLabel, vSamedayBlocker,
          vSpace, vSwipe, vpBanner, vpShipments);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, so a
    // missing btnNext is reported as "com.quavivik.services.consumer:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return path: every caller either gets a complete binding or this exception,
    // whose message carries the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
