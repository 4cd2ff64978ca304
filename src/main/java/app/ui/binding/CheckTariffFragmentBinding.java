/*
 * Holds typed references to every view with an ID in the check-tariff screen layout, so callers
 * reach them without doing their own lookups. Callers get an instance in one of two ways: through
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a root
 * view they already have. bind looks up each required ID under the root in a fixed order and wraps
 * four included sub-layouts in their own binding types. It then either passes all results to the
 * constructor or throws an exception naming the first ID it could not find. All fields are final,
 * so an instance never changes after bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;

/**
 * An instance reflects the view tree as it was when bind ran; views added or replaced afterwards
 * are not seen through these final fields.
 */
public final class CheckTariffFragmentBinding implements ViewBinding {
  /**
   * The layout root exactly as given to bind, cast there to FrameLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAddDetail;

  @NonNull
  public final Button btnCheckTariff;

  @NonNull
  public final Button buttonDropOff;

  @NonNull
  public final Button buttonPickUp;

  @NonNull
  public final ConstraintLayout clDiscountPriceInfo;

  @NonNull
  public final ConstraintLayout clFlatRateInfo;

  @NonNull
  public final LinearLayout clPromo;

  @NonNull
  public final ConstraintLayout clTotalWeightAlert;

  @NonNull
  public final ConstraintLayout clWeightField;

  /**
   * Unlike the plain view fields, this field and the other binding-typed fields (layoutOptional,
   * layoutTariffProductCard, llPriceEstimation, pageErrorView) wrap an included sub-layout. Its
   * inner views are reached through the nested binding rather than held directly here.
   */
  @NonNull
  public final ToFaqCtaBinding ctaToFaqView;

  @NonNull
  public final CardView cvPriceDetail;

  @NonNull
  public final CardView cvTariffDetail;

  @NonNull
  public final LinearLayout descriptionFreeUpSizeOnePack;

  @NonNull
  public final TextInputEditText edtDestinationAddress;

  @NonNull
  public final TextInputEditText edtOriginAddress;

  @NonNull
  public final TextInputEditText edtTotalWeight;

  @NonNull
  public final ImageView imgDestinationIcon;

  @NonNull
  public final ImageView imgOriginIcon;

  @NonNull
  public final ImageView ivBannerPromo;

  @NonNull
  public final ImageView ivDimensionalWeightInfo;

  @NonNull
  public final ImageView ivFlatRateInfo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final PackageDimensionBinding layoutOptional;

  @NonNull
  public final TariffProductsBinding layoutTariffProductCard;

  @NonNull
  public final TariffEstimationBinding llPriceEstimation;

  @NonNull
  public final LinearLayout llReverse;

  @NonNull
  public final LinearLayout llWeightSection;

  /**
   * The content, error and loading containers are all required and all bound at once; this class
   * does not decide which of them is visible.
   */
  @NonNull
  public final NestedScrollView pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvFlatRate;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final ShimmerFrameLayout sflFlatRate;

  @NonNull
  public final ShimmerFrameLayout sflPrice;

  @NonNull
  public final TextInputLayout tlDestinationAddress;

  @NonNull
  public final TextInputLayout tlOriginAddress;

  @NonNull
  public final TextInputLayout tlTotalWeight;

  @NonNull
  public final TextView txtDescFreeUpsizeOnepack;

  @NonNull
  public final TextView txtFlatRateInfo;

  @NonNull
  public final TextView txtWeightAlert;

  @NonNull
  public final TextView txtWeightLabel;

  @NonNull
  public final SubscriptionBannerView viewSubscriptionBanner;

  public CheckTariffFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddDetail,
      @NonNull Button btnCheckTariff, @NonNull Button buttonDropOff, @NonNull Button buttonPickUp,
      @NonNull ConstraintLayout clDiscountPriceInfo, @NonNull ConstraintLayout clFlatRateInfo,
      @NonNull LinearLayout clPromo, @NonNull ConstraintLayout clTotalWeightAlert,
      @NonNull ConstraintLayout clWeightField, @NonNull ToFaqCtaBinding ctaToFaqView,
      @NonNull CardView cvPriceDetail, @NonNull CardView cvTariffDetail,
      @NonNull LinearLayout descriptionFreeUpSizeOnePack,
      @NonNull TextInputEditText edtDestinationAddress, @NonNull TextInputEditText edtOriginAddress,
      @NonNull TextInputEditText edtTotalWeight, @NonNull ImageView imgDestinationIcon,
      @NonNull ImageView imgOriginIcon, @NonNull ImageView ivBannerPromo,
      @NonNull ImageView ivDimensionalWeightInfo, @NonNull ImageView ivFlatRateInfo,
      @NonNull ImageView ivImage, @NonNull ImageView ivLeftArrow,
      @NonNull PackageDimensionBinding layoutOptional,
      @NonNull TariffProductsBinding layoutTariffProductCard,
      @NonNull TariffEstimationBinding llPriceEstimation, @NonNull LinearLayout llReverse,
      @NonNull LinearLayout llWeightSection, @NonNull NestedScrollView pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvFlatRate, @NonNull RecyclerView rvPromo,
      @NonNull ShimmerFrameLayout sflFlatRate, @NonNull ShimmerFrameLayout sflPrice,
      @NonNull TextInputLayout tlDestinationAddress, @NonNull TextInputLayout tlOriginAddress,
      @NonNull TextInputLayout tlTotalWeight, @NonNull TextView txtDescFreeUpsizeOnepack,
      @NonNull TextView txtFlatRateInfo, @NonNull TextView txtWeightAlert,
      @NonNull TextView txtWeightLabel, @NonNull SubscriptionBannerView viewSubscriptionBanner) {
    // Assignments follow the parameter order. Adding a view means adding, in step, a field, a
    // parameter here, an assignment, a lookup in bind and an argument in bind's constructor call.
    this.rootView = rootView;
    this.btnAddDetail = btnAddDetail;
    this.btnCheckTariff = btnCheckTariff;
    this.buttonDropOff = buttonDropOff;
    this.buttonPickUp = buttonPickUp;
    this.clDiscountPriceInfo = clDiscountPriceInfo;
    this.clFlatRateInfo = clFlatRateInfo;
    this.clPromo = clPromo;
    this.clTotalWeightAlert = clTotalWeightAlert;
    this.clWeightField = clWeightField;
    this.ctaToFaqView = ctaToFaqView;
    this.cvPriceDetail = cvPriceDetail;
    this.cvTariffDetail = cvTariffDetail;
    this.descriptionFreeUpSizeOnePack = descriptionFreeUpSizeOnePack;
    this.edtDestinationAddress = edtDestinationAddress;
    this.edtOriginAddress = edtOriginAddress;
    this.edtTotalWeight = edtTotalWeight;
    this.imgDestinationIcon = imgDestinationIcon;
    this.imgOriginIcon = imgOriginIcon;
    this.ivBannerPromo = ivBannerPromo;
    this.ivDimensionalWeightInfo = ivDimensionalWeightInfo;
    this.ivFlatRateInfo = ivFlatRateInfo;
    this.ivImage = ivImage;
    this.ivLeftArrow = ivLeftArrow;
    this.layoutOptional = layoutOptional;
    this.layoutTariffProductCard = layoutTariffProductCard;
    this.llPriceEstimation = llPriceEstimation;
    this.llReverse = llReverse;
    this.llWeightSection = llWeightSection;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvFlatRate = rvFlatRate;
    this.rvPromo = rvPromo;
    this.sflFlatRate = sflFlatRate;
    this.sflPrice = sflPrice;
    this.tlDestinationAddress = tlDestinationAddress;
    this.tlOriginAddress = tlOriginAddress;
    this.tlTotalWeight = tlTotalWeight;
    this.txtDescFreeUpsizeOnepack = txtDescFreeUpsizeOnepack;
    this.txtFlatRateInfo = txtFlatRateInfo;
    this.txtWeightAlert = txtWeightAlert;
    this.txtWeightLabel = txtWeightLabel;
    this.viewSubscriptionBanner = viewSubscriptionBanner;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return type, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static CheckTariffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters for
    // the root without attaching it. Attaching, when asked for, is done separately by addView on
    // the next line.
    View root = inflater.inflate(R.layout.check_tariff_fragment, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so if bind then throws for a missing ID, the
      // inflated view is left attached to parent.
      parent.addView(root);
    }
    // The root comes straight from the layout resource this class describes, so the lookups in
    // bind fail only if that layout and this class disagree about IDs or the root type.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only if every listed ID is found below it and the view itself is
   * a FrameLayout. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static CheckTariffFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup just failed; the error path turns that ID into a resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw. Lookups stop at the first missing view, so only that one is reported
    // even if others are also missing. Example: if btnAddDetail is found but btnCheckTariff is
    // not, id equals R.id.btnCheckTariff when the break runs, and no later ID is checked.
    missingId: {
      id = R.id.btnAddDetail;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this ID. Its generic result is cast to Button on assignment, so a view of an
      // unrelated class with this ID fails with a ClassCastException instead of a null.
      Button btnAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDetail == null) {
        break missingId;
      }

      id = R.id.btnCheckTariff;
      Button btnCheckTariff = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckTariff == null) {
        break missingId;
      }

      id = R.id.buttonDropOff;
      Button buttonDropOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonDropOff == null) {
        break missingId;
      }

      id = R.id.buttonPickUp;
      Button buttonPickUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickUp == null) {
        break missingId;
      }

      id = R.id.clDiscountPriceInfo;
      ConstraintLayout clDiscountPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountPriceInfo == null) {
        break missingId;
      }

      id = R.id.clFlatRateInfo;
      ConstraintLayout clFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.clPromo;
      LinearLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.clTotalWeightAlert;
      ConstraintLayout clTotalWeightAlert = ViewBindings.findChildViewById(rootView, id);
      if (clTotalWeightAlert == null) {
        break missingId;
      }

      id = R.id.clWeightField;
      ConstraintLayout clWeightField = ViewBindings.findChildViewById(rootView, id);
      if (clWeightField == null) {
        break missingId;
      }

      id = R.id.ctaToFaqView;
      // The included sub-layout is fetched as a plain View, because its own binding type, not this
      // class, knows its inner structure; it is wrapped right after the null check.
      View ctaToFaqView = ViewBindings.findChildViewById(rootView, id);
      if (ctaToFaqView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before any later ID is checked. If it
      // throws, that exception therefore surfaces ahead of a missing-ID error for views further
      // down.
      ToFaqCtaBinding binding_ctaToFaqView = ToFaqCtaBinding.bind(ctaToFaqView);

      id = R.id.cvPriceDetail;
      CardView cvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceDetail == null) {
        break missingId;
      }

      id = R.id.cvTariffDetail;
      CardView cvTariffDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvTariffDetail == null) {
        break missingId;
      }

      id = R.id.descriptionFreeUpSizeOnePack;
      LinearLayout descriptionFreeUpSizeOnePack = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFreeUpSizeOnePack == null) {
        break missingId;
      }

      id = R.id.edtDestinationAddress;
      TextInputEditText edtDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtDestinationAddress == null) {
        break missingId;
      }

      id = R.id.edtOriginAddress;
      TextInputEditText edtOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginAddress == null) {
        break missingId;
      }

      id = R.id.edtTotalWeight;
      TextInputEditText edtTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalWeight == null) {
        break missingId;
      }

      id = R.id.imgDestinationIcon;
      ImageView imgDestinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationIcon == null) {
        break missingId;
      }

      id = R.id.imgOriginIcon;
      ImageView imgOriginIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginIcon == null) {
        break missingId;
      }

      id = R.id.ivBannerPromo;
      ImageView ivBannerPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPromo == null) {
        break missingId;
      }

      id = R.id.ivDimensionalWeightInfo;
      ImageView ivDimensionalWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDimensionalWeightInfo == null) {
        break missingId;
      }

      id = R.id.ivFlatRateInfo;
      ImageView ivFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.layoutOptional;
      View layoutOptional = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptional == null) {
        break missingId;
      }
      // Same pattern as ctaToFaqView: the found sub-layout root is wrapped by its own binding
      // before the next lookup starts.
      PackageDimensionBinding binding_layoutOptional = PackageDimensionBinding.bind(layoutOptional);

      id = R.id.layoutTariffProductCard;
      View layoutTariffProductCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTariffProductCard == null) {
        break missingId;
      }
      TariffProductsBinding binding_layoutTariffProductCard = TariffProductsBinding.bind(layoutTariffProductCard);

      id = R.id.llPriceEstimation;
      View llPriceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (llPriceEstimation == null) {
        break missingId;
      }
      TariffEstimationBinding binding_llPriceEstimation = TariffEstimationBinding.bind(llPriceEstimation);

      id = R.id.llReverse;
      LinearLayout llReverse = ViewBindings.findChildViewById(rootView, id);
      if (llReverse == null) {
        break missingId;
      }

      id = R.id.llWeightSection;
      LinearLayout llWeightSection = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSection == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      // The scroll container is required like every other ID here; a layout without it makes bind
      // throw.
      NestedScrollView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error page is kept as a nested binding, so its inner views are reached through
      // pageErrorView rather than as fields of this class.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // The custom loading widget is looked up like any other view: found by ID and cast on
      // assignment to the declared type.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvFlatRate;
      RecyclerView rvFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (rvFlatRate == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.sflFlatRate;
      ShimmerFrameLayout sflFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (sflFlatRate == null) {
        break missingId;
      }

      id = R.id.sflPrice;
      ShimmerFrameLayout sflPrice = ViewBindings.findChildViewById(rootView, id);
      if (sflPrice == null) {
        break missingId;
      }

      id = R.id.tlDestinationAddress;
      TextInputLayout tlDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tlOriginAddress;
      TextInputLayout tlOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlOriginAddress == null) {
        break missingId;
      }

      id = R.id.tlTotalWeight;
      TextInputLayout tlTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tlTotalWeight == null) {
        break missingId;
      }

      id = R.id.txtDescFreeUpsizeOnepack;
      TextView txtDescFreeUpsizeOnepack = ViewBindings.findChildViewById(rootView, id);
      if (txtDescFreeUpsizeOnepack == null) {
        break missingId;
      }

      id = R.id.txtFlatRateInfo;
      TextView txtFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.txtWeightAlert;
      TextView txtWeightAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightAlert == null) {
        break missingId;
      }

      id = R.id.txtWeightLabel;
      TextView txtWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightLabel == null) {
        break missingId;
      }

      id = R.id.viewSubscriptionBanner;
      SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionBanner == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null. The
      // FrameLayout cast is checked only here, so a root of another type passes every lookup and
      // then fails with a ClassCastException.
      return new CheckTariffFragmentBinding((FrameLayout) rootView, btnAddDetail, btnCheckTariff,
          buttonDropOff, buttonPickUp, clDiscountPriceInfo, clFlatRateInfo, clPromo,
          clTotalWeightAlert, clWeightField, binding_ctaToFaqView, cvPriceDetail, cvTariffDetail,
          descriptionFreeUpSizeOnePack, edtDestinationAddress, edtOriginAddress, edtTotalWeight,
          imgDestinationIcon, imgOriginIcon, ivBannerPromo, ivDimensionalWeightInfo, ivFlatRateInfo,
          ivImage, ivLeftArrow, binding_layoutOptional, binding_layoutTariffProductCard,
          binding_llPriceEstimation, llReverse, llWeightSection, pageContentView,
          binding_pageErrorView, pageLoadingView, rvFlatRate, rvPromo, sflFlatRate, sflPrice,
          tlDestinationAddress, tlOriginAddress, tlTotalWeight, txtDescFreeUpsizeOnepack,
          txtFlatRateInfo, txtWeightAlert, txtWeightLabel, viewSubscriptionBanner);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. The
    // message therefore ends in something like id/btnCheckTariff instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and inflate never hand back a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
