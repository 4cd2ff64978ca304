/*
 * Gives typed, final references to the views of the pickup_package_detail_fragment layout, plus
 * five nested bindings for included sections, so callers can reach views without their own id
 * lookups. Control runs from inflate, which inflates the layout and optionally attaches it, into
 * bind, which finds each view under the root by id and then passes all of them to the constructor
 * in a fixed order. When any lookup returns null, bind stops at once and throws a
 * NullPointerException that names the first missing id. getRoot returns the ConstraintLayout the
 * binding was built from. The object holds nothing beyond these references, and it sets no
 * listeners, text, adapters or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.IntegerValueEditText;
import com.quavivik.services.consumer.view.common.widget.PriceField;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithContactButton;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances come from the static
 * inflate or bind factories, or from the public constructor when every view and nested binding is
 * already at hand; every field is final, so one instance always describes one inflated tree.
 */
public final class PickupPackageDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received and cast to ConstraintLayout. getRoot
   * returns this exact reference, so a caller that puts this binding's content on screen uses this
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First field in the name order that bind also follows for its lookups, so after the root it is
   * the first id checked; when several views are missing, a missing view here is the one reported.
   */
  @NonNull
  public final ImageView bgConsigneeProductInfo;

  /**
   * Typed as LPButton, so the element with id btnNext must be that class or a subclass. The
   * generic result of findChildViewById is cast on assignment in bind, so any other class fails
   * there with ClassCastException and not with the missing-view error.
   */
  @NonNull
  public final LPButton btnNext;

  /**
   * A plain framework Button, unlike btnNext. The binding attaches no click handler to it or to
   * any other view, so behaviour is set on this reference after binding.
   */
  @NonNull
  public final Button btnSaveFormLink;

  /**
   * The binding reads no checked state from this field or from the two CheckBox fields below and
   * registers no change listener; the initial state is whatever the inflated layout gives.
   */
  @NonNull
  public final CheckBox cbFragileCommodity;

  @NonNull
  public final CheckBox cbUseDimension;

  /**
   * Like the other CheckBox fields, this one is found by searching the whole tree under rootView,
   * not through its parent container, so moving it to another parent inside the same layout does
   * not change the lookup.
   */
  @NonNull
  public final CheckBox cbUseDropShipper;

  /**
   * Holds a nested binding object, not a view. bind finds the view with id chooseCodSection and
   * passes it to ChooseCodSectionBinding.bind, so the section's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ChooseCodSectionBinding chooseCodSection;

  /**
   * ConstraintLayout reference only. Like every container field here, it gives no access to its
   * children except through the other fields, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDimension;

  /**
   * Declared and looked up as LinearLayout, unlike the ConstraintLayout fields around it. The
   * field type, the local in bind and the constructor parameter must all change together if the
   * layout element's class changes, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout clDropShipper;

  @NonNull
  public final ConstraintLayout clDropShipperForm;

  @NonNull
  public final ConstraintLayout clDropShipperSuggestion;

  @NonNull
  public final ConstraintLayout clFlatRateInfo;

  /**
   * One of several ConstraintLayout fields; each needs a matching element of that class or a
   * subclass in the layout, checked only when bind runs, not at compile time.
   */
  @NonNull
  public final ConstraintLayout clFlatRateSection;

  @NonNull
  public final ConstraintLayout clLinkFormTnc;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Also a LinearLayout, as is clDropShipper, so the same three-place rule applies: field, local
   * in bind and constructor parameter share the type.
   */
  @NonNull
  public final LinearLayout clPriceSection;

  /**
   * A ConstraintLayout reference; the binding never changes its visibility, so it starts in
   * whatever state the inflated layout gives.
   */
  @NonNull
  public final ConstraintLayout clPriceSectionLoadingBlocker;

  @NonNull
  public final ConstraintLayout clSenderDetail;

  /**
   * Found directly by id under rootView. It is not reached by first looking up a parent, so the
   * lookup still works if the element moves to another parent inside the layout.
   */
  @NonNull
  public final ConstraintLayout clWeightAndDimension;

  /**
   * Found by its own id, independently of tflChooseCommodity. Both must exist under rootView, and
   * the binding does not check that this edit text sits inside that layout.
   */
  @NonNull
  public final TextInputEditText edtChooseCommodity;

  /**
   * An IntegerValueEditText; the lookup only requires the layout element to be of this class. The
   * binding neither reads nor writes its value, and the same holds for the length and width fields
   * below.
   */
  @NonNull
  public final IntegerValueEditText edtDimensionHeight;

  @NonNull
  public final IntegerValueEditText edtDimensionLength;

  @NonNull
  public final IntegerValueEditText edtDimensionWidth;

  /**
   * Paired by name with tflDropShipSenderPhone, but each is a separate lookup; a layout that kept
   * the TextInputLayout but dropped this id would make bind throw at this field's turn.
   */
  @NonNull
  public final TextInputEditText edtDropShipSenderPhone;

  /**
   * IntegerValueEditText like the dimension fields; looked up after edtDropShipSenderPhone and
   * before edtWeight, following the name order bind uses.
   */
  @NonNull
  public final IntegerValueEditText edtQuantity;

  /**
   * Last of the edit text fields in lookup order. Its TextInputLayout, tflWeight, is looked up
   * much later in bind, so a layout missing both ids reports this one.
   */
  @NonNull
  public final IntegerValueEditText edtWeight;

  /**
   * The only ImageView field with the img prefix. Lookup order is by name, so it is checked before
   * all the iv-prefixed ImageViews.
   */
  @NonNull
  public final ImageView imgMaxBadge;

  /**
   * This and the following ImageView fields hold references only. The binding sets no image
   * resource, tint, content description or click handler, so all of that comes from the layout or
   * from code run after binding.
   */
  @NonNull
  public final ImageView ivArrowCommodity;

  @NonNull
  public final ImageView ivArrowPrice;

  @NonNull
  public final ImageView ivBasePriceInfo;

  @NonNull
  public final ImageView ivClosePriceDetail;

  @NonNull
  public final ImageView ivDropShipperInfo;

  /**
   * Plain ImageView reference; any click behaviour is wired on this field after binding.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEtaBadge;

  @NonNull
  public final ImageView ivFlatRateInfo;

  @NonNull
  public final ImageView ivFlatRateWeightInfo;

  @NonNull
  public final ImageView ivGoodsValueInfo;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLinkFormBannerTnc;

  @NonNull
  public final ImageView ivMessageBadge;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final ImageView ivRounded;

  /**
   * Last ImageView in lookup order; the nested jumbo-pack section is looked up right after it.
   */
  @NonNull
  public final ImageView ivWeightInfo;

  /**
   * The field name differs from its view id: bind looks up jumboPackDeliveryOptionsSection and
   * wraps that view. Renaming the id in the layout needs a matching change in bind only, while
   * this field name can stay as it is.
   */
  @NonNull
  public final JumboPackDeliveryOptionsBinding jumboPackDeliveryOptions;

  /**
   * The field holds a nested binding, built from the view with id layoutInsurance by
   * PickupPackageInsuranceSectionBinding.bind.
   */
  @NonNull
  public final PickupPackageInsuranceSectionBinding layoutInsurance;

  /**
   * From here to llWeightSurcharge the fields are LinearLayout references, each matched by its own
   * id. The binding adds or removes no children, so anything a container shows is built from the
   * layout or added later.
   */
  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llCommoditySection;

  @NonNull
  public final LinearLayout llCommoditySuggestion;

  @NonNull
  public final LinearLayout llCommoditySurcharge;

  @NonNull
  public final LinearLayout llEstimatePoint;

  @NonNull
  public final LinearLayout llFlatRate;

  @NonNull
  public final LinearLayout llFragileCommodity;

  /**
   * A plain LinearLayout, separate from the nested bindings layoutInsurance and
   * useInsuranceSection; each of the three is a distinct id and a distinct lookup.
   */
  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llOtherCommodity;

  @NonNull
  public final LinearLayout llOtherDropShipper;

  @NonNull
  public final LinearLayout llOtherPackage;

  @NonNull
  public final LinearLayout llPackageSuggestion;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llPriceDetailTitle;

  @NonNull
  public final LinearLayout llProductRecommendation;

  @NonNull
  public final LinearLayout llProductShortMessage;

  /**
   * A LinearLayout reference; the binding adds no children to it, so any child views present after
   * bind come from the layout itself.
   */
  @NonNull
  public final LinearLayout llSelectedCommodities;

  @NonNull
  public final LinearLayout llTariff;

  @NonNull
  public final LinearLayout llWeightErrorMessage;

  @NonNull
  public final LinearLayout llWeightSurcharge;

  /**
   * A MaterialCardView from the Material components library; the element must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final MaterialCardView mcvFooter;

  /**
   * LPOptionButton fields come in numbered sets: two commodity, three drop shipper and three
   * package. Each is its own id, so adding a fourth option means a new field, constructor
   * parameter, assignment, lookup and argument.
   */
  @NonNull
  public final LPOptionButton optCommodity1;

  @NonNull
  public final LPOptionButton optCommodity2;

  @NonNull
  public final LPOptionButton optDropShipper1;

  @NonNull
  public final LPOptionButton optDropShipper2;

  @NonNull
  public final LPOptionButton optDropShipper3;

  /**
   * First of the three package option buttons; they are looked up in numeric order, so a layout
   * missing optPackage2 and optPackage3 reports optPackage2.
   */
  @NonNull
  public final LPOptionButton optPackage1;

  @NonNull
  public final LPOptionButton optPackage2;

  @NonNull
  public final LPOptionButton optPackage3;

  /**
   * Nested PageErrorBinding built from the view with id pageErrorView; the included section's
   * contents are reached only through this object's fields.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * A PriceField, matched by id like the others; the binding reads and sets no value on it.
   */
  @NonNull
  public final PriceField pfGoodsValue;

  /**
   * RecyclerView reference only. The binding sets no adapter and no layout manager, so both must
   * be set before the list can show items.
   */
  @NonNull
  public final RecyclerView rvFlatRate;

  /**
   * ShimmerFrameLayout from the shimmer library. The binding holds the reference only and never
   * starts or stops the animation, so its running state is whatever the layout's attributes give.
   */
  @NonNull
  public final ShimmerFrameLayout sflFlatRate;

  @NonNull
  public final ShimmerFrameLayout sflPriceSection;

  /**
   * Third shimmer reference, looked up after sflPriceSection; like the other two, it is only
   * stored.
   */
  @NonNull
  public final ShimmerFrameLayout sflShimmerTariff;

  /**
   * Looked up as plain View, so any view class in the layout with id st1 satisfies the lookup. The
   * same holds for st2 through st4 and for the v-prefixed fields near the end.
   */
  @NonNull
  public final View st1;

  @NonNull
  public final View st2;

  @NonNull
  public final View st3;

  @NonNull
  public final View st4;

  /**
   * An AppCompat SwitchCompat. A framework Switch at this id would not pass the cast in bind,
   * since it is not a subclass of SwitchCompat.
   */
  @NonNull
  public final SwitchCompat swcSaveDropShipper;

  @NonNull
  public final SwitchCompat swcSavePackageData;

  /**
   * An LPTextFieldWithContactButton, looked up like any other view. Nothing inside it is exposed
   * here; its parts are reached through its own API.
   */
  @NonNull
  public final LPTextFieldWithContactButton tfbDropShipperName;

  /**
   * TextInputLayout found by its own id; it is separate from the edit text it usually wraps, so
   * both ids must be present.
   */
  @NonNull
  public final TextInputLayout tflChooseCommodity;

  @NonNull
  public final TextInputLayout tflDropShipSenderPhone;

  @NonNull
  public final TextInputLayout tflQuantity;

  @NonNull
  public final TextInputLayout tflWeight;

  /**
   * Uses the tl prefix, while the quantity and weight layouts use tfl; lookups go by the ids
   * exactly as written, so the prefixes must stay in step with the layout.
   */
  @NonNull
  public final TextInputLayout tlDimensionHeight;

  @NonNull
  public final TextInputLayout tlDimensionLength;

  @NonNull
  public final TextInputLayout tlDimensionWidth;

  /**
   * TextView reference; like all TextView fields here, its text is never set by the binding and
   * stays as inflated until changed.
   */
  @NonNull
  public final TextView tvDimensionException;

  @NonNull
  public final TextView tvDimensionValidation;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvUseDimension;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * The txt-prefixed TextViews run from here to txtWeightUnit, forty-six fields in all, looked up
   * in name order. Together with the five tv-prefixed fields, they make up most of the
   * constructor's parameters.
   */
  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtBasePriceLabel;

  @NonNull
  public final TextView txtChangeCommodity;

  /**
   * One of three cod-prefixed TextViews in this binding; they are separate from the views inside
   * the nested chooseCodSection binding, which are reached through that object.
   */
  @NonNull
  public final TextView txtCodLabel;

  @NonNull
  public final TextView txtCodNote;

  @NonNull
  public final TextView txtCodValue;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final TextView txtCommodityName;

  @NonNull
  public final TextView txtCommoditySurcharge;

  @NonNull
  public final TextView txtCommoditySurchargeLabel;

  @NonNull
  public final TextView txtConsigneeProductInfo;

  @NonNull
  public final TextView txtDiscountInfo;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtDropShipperSuggestionLabel;

  @NonNull
  public final TextView txtEstimateParcelPoint;

  @NonNull
  public final TextView txtEta;

  @NonNull
  public final TextView txtFlatRateInfo;

  @NonNull
  public final TextView txtFlatRateWeightLabel;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtInsuranceLabel;

  @NonNull
  public final TextView txtInsuranceSurcharge;

  /**
   * Sits apart from the nested jumboPackDeliveryOptions binding; it is looked up directly under
   * rootView, not through that section.
   */
  @NonNull
  public final TextView txtJumboPackDeliveryOptionsTitle;

  @NonNull
  public final TextView txtLinkFormTncLabel;

  @NonNull
  public final TextView txtLinkFormTncSubtitle;

  @NonNull
  public final TextView txtLinkFormTncTitle;

  @NonNull
  public final TextView txtOtherCommodities;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDetailTitle;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtProductLongMessage;

  @NonNull
  public final TextView txtProductTypeLabel;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverNameAndPhone;

  @NonNull
  public final TextView txtRecommendationMessage;

  @NonNull
  public final TextView txtSaveDropShipperLabel;

  @NonNull
  public final TextView txtSavePackageDetail;

  @NonNull
  public final TextView txtSelectOthersCommodity;

  @NonNull
  public final TextView txtTariffMessage;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalEstimationPrice;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtUseRecommendation;

  @NonNull
  public final TextView txtWeightSurcharge;

  @NonNull
  public final TextView txtWeightSurchargeLabel;

  /**
   * Last TextView in lookup order; the nested useInsuranceSection binding follows it.
   */
  @NonNull
  public final TextView txtWeightUnit;

  /**
   * Nested UseInsuranceSectionBinding, built in bind from the view with the same id; it is the
   * last nested binding created.
   */
  @NonNull
  public final UseInsuranceSectionBinding useInsuranceSection;

  /**
   * Plain View reference; the binding leaves its visibility and click behaviour as inflated.
   */
  @NonNull
  public final View vPackageDetailBlocker;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpaceAfterCommoditySuggestion;

  @NonNull
  public final View vSpaceQuantityAndWeight;

  /**
   * Plain View, so the lookup accepts any view class with this id; no touch or gesture handling is
   * set by the binding.
   */
  @NonNull
  public final View vSwipe;

  /**
   * Last field and last lookup in bind, so a layout missing only this id passes every other lookup
   * before bind throws.
   */
  @NonNull
  public final View vTariffBlocker;

  public PickupPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgConsigneeProductInfo, @NonNull LPButton btnNext,
      @NonNull Button btnSaveFormLink, @NonNull CheckBox cbFragileCommodity,
      @NonNull CheckBox cbUseDimension, @NonNull CheckBox cbUseDropShipper,
      @NonNull ChooseCodSectionBinding chooseCodSection, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDimension, @NonNull LinearLayout clDropShipper,
      @NonNull ConstraintLayout clDropShipperForm,
      @NonNull ConstraintLayout clDropShipperSuggestion, @NonNull ConstraintLayout clFlatRateInfo,
      @NonNull ConstraintLayout clFlatRateSection, @NonNull ConstraintLayout clLinkFormTnc,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout clPriceSection,
      @NonNull ConstraintLayout clPriceSectionLoadingBlocker,
      @NonNull ConstraintLayout clSenderDetail, @NonNull ConstraintLayout clWeightAndDimension,
      @NonNull TextInputEditText edtChooseCommodity,
      @NonNull IntegerValueEditText edtDimensionHeight,
      @NonNull IntegerValueEditText edtDimensionLength,
      @NonNull IntegerValueEditText edtDimensionWidth,
      @NonNull TextInputEditText edtDropShipSenderPhone, @NonNull IntegerValueEditText edtQuantity,
      @NonNull IntegerValueEditText edtWeight, @NonNull ImageView imgMaxBadge,
      @NonNull ImageView ivArrowCommodity, @NonNull ImageView ivArrowPrice,
      @NonNull ImageView ivBasePriceInfo, @NonNull ImageView ivClosePriceDetail,
      @NonNull ImageView ivDropShipperInfo, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEtaBadge, @NonNull ImageView ivFlatRateInfo,
      @NonNull ImageView ivFlatRateWeightInfo, @NonNull ImageView ivGoodsValueInfo,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLinkFormBannerTnc,
      @NonNull ImageView ivMessageBadge, @NonNull ImageView ivProductType,
      @NonNull ImageView ivRounded, @NonNull ImageView ivWeightInfo,
      @NonNull JumboPackDeliveryOptionsBinding jumboPackDeliveryOptions,
      @NonNull PickupPackageInsuranceSectionBinding layoutInsurance,
      @NonNull LinearLayout llBasePrice, @NonNull LinearLayout llCod,
      @NonNull LinearLayout llCommoditySection, @NonNull LinearLayout llCommoditySuggestion,
      @NonNull LinearLayout llCommoditySurcharge, @NonNull LinearLayout llEstimatePoint,
      @NonNull LinearLayout llFlatRate, @NonNull LinearLayout llFragileCommodity,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout llOtherCommodity,
      @NonNull LinearLayout llOtherDropShipper, @NonNull LinearLayout llOtherPackage,
      @NonNull LinearLayout llPackageSuggestion, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llPriceDetailTitle, @NonNull LinearLayout llProductRecommendation,
      @NonNull LinearLayout llProductShortMessage, @NonNull LinearLayout llSelectedCommodities,
      @NonNull LinearLayout llTariff, @NonNull LinearLayout llWeightErrorMessage,
      @NonNull LinearLayout llWeightSurcharge, @NonNull MaterialCardView mcvFooter,
      @NonNull LPOptionButton optCommodity1, @NonNull LPOptionButton optCommodity2,
      @NonNull LPOptionButton optDropShipper1, @NonNull LPOptionButton optDropShipper2,
      @NonNull LPOptionButton optDropShipper3, @NonNull LPOptionButton optPackage1,
      @NonNull LPOptionButton optPackage2, @NonNull LPOptionButton optPackage3,
      @NonNull PageErrorBinding pageErrorView, @NonNull PriceField pfGoodsValue,
      @NonNull RecyclerView rvFlatRate, @NonNull ShimmerFrameLayout sflFlatRate,
      @NonNull ShimmerFrameLayout sflPriceSection, @NonNull ShimmerFrameLayout sflShimmerTariff,
      @NonNull View st1, @NonNull View st2, @NonNull View st3, @NonNull View st4,
      @NonNull SwitchCompat swcSaveDropShipper, @NonNull SwitchCompat swcSavePackageData,
      @NonNull LPTextFieldWithContactButton tfbDropShipperName,
      @NonNull TextInputLayout tflChooseCommodity,
      @NonNull TextInputLayout tflDropShipSenderPhone, @NonNull TextInputLayout tflQuantity,
      @NonNull TextInputLayout tflWeight, @NonNull TextInputLayout tlDimensionHeight,
      @NonNull TextInputLayout tlDimensionLength, @NonNull TextInputLayout tlDimensionWidth,
      @NonNull TextView tvDimensionException, @NonNull TextView tvDimensionValidation,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvUseDimension,
      @NonNull TextView tvWeightLabel, @NonNull TextView txtBasePrice,
      @NonNull TextView txtBasePriceLabel, @NonNull TextView txtChangeCommodity,
      @NonNull TextView txtCodLabel, @NonNull TextView txtCodNote, @NonNull TextView txtCodValue,
      @NonNull TextView txtCommodity, @NonNull TextView txtCommodityName,
      @NonNull TextView txtCommoditySurcharge, @NonNull TextView txtCommoditySurchargeLabel,
      @NonNull TextView txtConsigneeProductInfo, @NonNull TextView txtDiscountInfo,
      @NonNull TextView txtDiscountedPrice, @NonNull TextView txtDropShipperSuggestionLabel,
      @NonNull TextView txtEstimateParcelPoint, @NonNull TextView txtEta,
      @NonNull TextView txtFlatRateInfo, @NonNull TextView txtFlatRateWeightLabel,
      @NonNull TextView txtGoodsValue, @NonNull TextView txtInsuranceLabel,
      @NonNull TextView txtInsuranceSurcharge, @NonNull TextView txtJumboPackDeliveryOptionsTitle,
      @NonNull TextView txtLinkFormTncLabel, @NonNull TextView txtLinkFormTncSubtitle,
      @NonNull TextView txtLinkFormTncTitle, @NonNull TextView txtOtherCommodities,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceDetailTitle,
      @NonNull TextView txtPriceDiscount, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtProductLongMessage, @NonNull TextView txtProductTypeLabel,
      @NonNull TextView txtReceiverAddress, @NonNull TextView txtReceiverNameAndPhone,
      @NonNull TextView txtRecommendationMessage, @NonNull TextView txtSaveDropShipperLabel,
      @NonNull TextView txtSavePackageDetail, @NonNull TextView txtSelectOthersCommodity,
      @NonNull TextView txtTariffMessage, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalEstimationPrice, @NonNull TextView txtTotalLabel,
      @NonNull TextView txtUseRecommendation, @NonNull TextView txtWeightSurcharge,
      @NonNull TextView txtWeightSurchargeLabel, @NonNull TextView txtWeightUnit,
      @NonNull UseInsuranceSectionBinding useInsuranceSection,
      @NonNull View vPackageDetailBlocker, @NonNull View vSpace, @NonNull View vSpace2,
      @NonNull View vSpaceAfterCommoditySuggestion, @NonNull View vSpaceQuantityAndWeight,
      @NonNull View vSwipe, @NonNull View vTariffBlocker) {
    // Stored as given; bind supplies the root already cast, and getRoot returns this reference
    // unchanged.
    this.rootView = rootView;
    this.bgConsigneeProductInfo = bgConsigneeProductInfo;
    this.btnNext = btnNext;
    this.btnSaveFormLink = btnSaveFormLink;
    this.cbFragileCommodity = cbFragileCommodity;
    this.cbUseDimension = cbUseDimension;
    this.cbUseDropShipper = cbUseDropShipper;
    // Stores the nested binding object, not the included section's root view; to reach that view,
    // use the nested binding's own getRoot.
    this.chooseCodSection = chooseCodSection;
    this.clContent = clContent;
    this.clDimension = clDimension;
    this.clDropShipper = clDropShipper;
    this.clDropShipperForm = clDropShipperForm;
    this.clDropShipperSuggestion = clDropShipperSuggestion;
    this.clFlatRateInfo = clFlatRateInfo;
    this.clFlatRateSection = clFlatRateSection;
    this.clLinkFormTnc = clLinkFormTnc;
    this.clPrice = clPrice;
    this.clPriceSection = clPriceSection;
    this.clPriceSectionLoadingBlocker = clPriceSectionLoadingBlocker;
    this.clSenderDetail = clSenderDetail;
    this.clWeightAndDimension = clWeightAndDimension;
    this.edtChooseCommodity = edtChooseCommodity;
    this.edtDimensionHeight = edtDimensionHeight;
    this.edtDimensionLength = edtDimensionLength;
    this.edtDimensionWidth = edtDimensionWidth;
    this.edtDropShipSenderPhone = edtDropShipSenderPhone;
    this.edtQuantity = edtQuantity;
    this.edtWeight = edtWeight;
    this.imgMaxBadge = imgMaxBadge;
    this.ivArrowCommodity = ivArrowCommodity;
    this.ivArrowPrice = ivArrowPrice;
    this.ivBasePriceInfo = ivBasePriceInfo;
    this.ivClosePriceDetail = ivClosePriceDetail;
    this.ivDropShipperInfo = ivDropShipperInfo;
    this.ivEdit = ivEdit;
    this.ivEtaBadge = ivEtaBadge;
    this.ivFlatRateInfo = ivFlatRateInfo;
    this.ivFlatRateWeightInfo = ivFlatRateWeightInfo;
    this.ivGoodsValueInfo = ivGoodsValueInfo;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLinkFormBannerTnc = ivLinkFormBannerTnc;
    this.ivMessageBadge = ivMessageBadge;
    this.ivProductType = ivProductType;
    this.ivRounded = ivRounded;
    this.ivWeightInfo = ivWeightInfo;
    // The argument came from the lookup of jumboPackDeliveryOptionsSection, so this field and that
    // id differ in name.
    this.jumboPackDeliveryOptions = jumboPackDeliveryOptions;
    this.layoutInsurance = layoutInsurance;
    this.llBasePrice = llBasePrice;
    this.llCod = llCod;
    this.llCommoditySection = llCommoditySection;
    this.llCommoditySuggestion = llCommoditySuggestion;
    this.llCommoditySurcharge = llCommoditySurcharge;
    this.llEstimatePoint = llEstimatePoint;
    this.llFlatRate = llFlatRate;
    this.llFragileCommodity = llFragileCommodity;
    this.llInsurance = llInsurance;
    this.llOtherCommodity = llOtherCommodity;
    this.llOtherDropShipper = llOtherDropShipper;
    this.llOtherPackage = llOtherPackage;
    this.llPackageSuggestion = llPackageSuggestion;
    this.llPriceDetail = llPriceDetail;
    this.llPriceDetailTitle = llPriceDetailTitle;
    this.llProductRecommendation = llProductRecommendation;
    this.llProductShortMessage = llProductShortMessage;
    this.llSelectedCommodities = llSelectedCommodities;
    this.llTariff = llTariff;
    this.llWeightErrorMessage = llWeightErrorMessage;
    this.llWeightSurcharge = llWeightSurcharge;
    this.mcvFooter = mcvFooter;
    this.optCommodity1 = optCommodity1;
    this.optCommodity2 = optCommodity2;
    this.optDropShipper1 = optDropShipper1;
    this.optDropShipper2 = optDropShipper2;
    this.optDropShipper3 = optDropShipper3;
    this.optPackage1 = optPackage1;
    this.optPackage2 = optPackage2;
    this.optPackage3 = optPackage3;
    // Nested binding again; every nested field is typed by its binding class, so its own fields
    // are reached without casts.
    this.pageErrorView = pageErrorView;
    this.pfGoodsValue = pfGoodsValue;
    this.rvFlatRate = rvFlatRate;
    this.sflFlatRate = sflFlatRate;
    this.sflPriceSection = sflPriceSection;
    this.sflShimmerTariff = sflShimmerTariff;
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
    this.st4 = st4;
    this.swcSaveDropShipper = swcSaveDropShipper;
    this.swcSavePackageData = swcSavePackageData;
    this.tfbDropShipperName = tfbDropShipperName;
    this.tflChooseCommodity = tflChooseCommodity;
    this.tflDropShipSenderPhone = tflDropShipSenderPhone;
    this.tflQuantity = tflQuantity;
    this.tflWeight = tflWeight;
    this.tlDimensionHeight = tlDimensionHeight;
    this.tlDimensionLength = tlDimensionLength;
    this.tlDimensionWidth = tlDimensionWidth;
    this.tvDimensionException = tvDimensionException;
    this.tvDimensionValidation = tvDimensionValidation;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvUseDimension = tvUseDimension;
    this.tvWeightLabel = tvWeightLabel;
    this.txtBasePrice = txtBasePrice;
    this.txtBasePriceLabel = txtBasePriceLabel;
    this.txtChangeCommodity = txtChangeCommodity;
    this.txtCodLabel = txtCodLabel;
    this.txtCodNote = txtCodNote;
    this.txtCodValue = txtCodValue;
    this.txtCommodity = txtCommodity;
    this.txtCommodityName = txtCommodityName;
    this.txtCommoditySurcharge = txtCommoditySurcharge;
    this.txtCommoditySurchargeLabel = txtCommoditySurchargeLabel;
    this.txtConsigneeProductInfo = txtConsigneeProductInfo;
    this.txtDiscountInfo = txtDiscountInfo;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtDropShipperSuggestionLabel = txtDropShipperSuggestionLabel;
    this.txtEstimateParcelPoint = txtEstimateParcelPoint;
    this.txtEta = txtEta;
    this.txtFlatRateInfo = txtFlatRateInfo;
    this.txtFlatRateWeightLabel = txtFlatRateWeightLabel;
    this.txtGoodsValue = txtGoodsValue;
    this.txtInsuranceLabel = txtInsuranceLabel;
    this.txtInsuranceSurcharge = txtInsuranceSurcharge;
    this.txtJumboPackDeliveryOptionsTitle = txtJumboPackDeliveryOptionsTitle;
    this.txtLinkFormTncLabel = txtLinkFormTncLabel;
    this.txtLinkFormTncSubtitle = txtLinkFormTncSubtitle;
    this.txtLinkFormTncTitle = txtLinkFormTncTitle;
    this.txtOtherCommodities = txtOtherCommodities;
    this.txtPrice = txtPrice;
    this.txtPriceDetailTitle = txtPriceDetailTitle;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceLabel = txtPriceLabel;
    this.txtProductLongMessage = txtProductLongMessage;
    this.txtProductTypeLabel = txtProductTypeLabel;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverNameAndPhone = txtReceiverNameAndPhone;
    this.txtRecommendationMessage = txtRecommendationMessage;
    this.txtSaveDropShipperLabel = txtSaveDropShipperLabel;
    this.txtSavePackageDetail = txtSavePackageDetail;
    this.txtSelectOthersCommodity = txtSelectOthersCommodity;
    this.txtTariffMessage = txtTariffMessage;
    this.txtTotal = txtTotal;
    this.txtTotalEstimationPrice = txtTotalEstimationPrice;
    this.txtTotalLabel = txtTotalLabel;
    this.txtUseRecommendation = txtUseRecommendation;
    this.txtWeightSurcharge = txtWeightSurcharge;
    this.txtWeightSurchargeLabel = txtWeightSurchargeLabel;
    this.txtWeightUnit = txtWeightUnit;
    // Last nested binding stored; the plain View references that follow close the assignment list.
    this.useInsuranceSection = useInsuranceSection;
    this.vPackageDetailBlocker = vPackageDetailBlocker;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
    this.vSpaceAfterCommoditySuggestion = vSpaceAfterCommoditySuggestion;
    this.vSpaceQuantityAndWeight = vSpaceQuantityAndWeight;
    this.vSwipe = vSwipe;
    this.vTariffBlocker = vTariffBlocker;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java's
   * covariant returns allow, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView.
   */
  @NonNull
  public static PickupPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; a non-null parent is still passed
    // so the inflater can build layout params from it, and the root's layout width and height take
    // effect.
    View root = inflater.inflate(R.layout.pickup_package_detail_fragment, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, keeping the layout params made
      // during inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be a ConstraintLayout, as the
   * final cast requires, and must contain each id looked up below.
   */
  @NonNull
  public static PickupPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Labelled block, not a loop: each break jumps past the return to the code after the block, so
    // reaching the end of the block means every lookup succeeded. The label shares its name with
    // the String local below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.bgConsigneeProductInfo;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the local's type, so a view of another class throws
      // ClassCastException here and does not return null.
      ImageView bgConsigneeProductInfo = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before the next id is assigned, so when it breaks, id still holds
      // this view's constant.
      if (bgConsigneeProductInfo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The lookup is typed LPButton; for example, a plain Button with id btnNext would make this
      // assignment throw, not break to the missing-view error.
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSaveFormLink;
      Button btnSaveFormLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFormLink == null) {
        break missingId;
      }

      id = R.id.cbFragileCommodity;
      CheckBox cbFragileCommodity = ViewBindings.findChildViewById(rootView, id);
      if (cbFragileCommodity == null) {
        break missingId;
      }

      id = R.id.cbUseDimension;
      CheckBox cbUseDimension = ViewBindings.findChildViewById(rootView, id);
      if (cbUseDimension == null) {
        break missingId;
      }

      id = R.id.cbUseDropShipper;
      CheckBox cbUseDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (cbUseDropShipper == null) {
        break missingId;
      }

      id = R.id.chooseCodSection;
      // Looked up as plain View, since only the included section's root is needed here; the typed
      // lookups for its contents belong to ChooseCodSectionBinding.bind.
      View chooseCodSection = ViewBindings.findChildViewById(rootView, id);
      if (chooseCodSection == null) {
        break missingId;
      }
      // Called as soon as the section's root is found. Any exception from
      // ChooseCodSectionBinding.bind passes out of this method unchanged, before any later id here
      // is checked. The binding_ prefix keeps this local apart from the View local of the same
      // base name.
      ChooseCodSectionBinding binding_chooseCodSection = ChooseCodSectionBinding.bind(chooseCodSection);

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clDimension;
      ConstraintLayout clDimension = ViewBindings.findChildViewById(rootView, id);
      if (clDimension == null) {
        break missingId;
      }

      id = R.id.clDropShipper;
      // Typed LinearLayout to match the field; if the element in the layout were a
      // ConstraintLayout, this line would throw ClassCastException.
      LinearLayout clDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (clDropShipper == null) {
        break missingId;
      }

      id = R.id.clDropShipperForm;
      ConstraintLayout clDropShipperForm = ViewBindings.findChildViewById(rootView, id);
      if (clDropShipperForm == null) {
        break missingId;
      }

      id = R.id.clDropShipperSuggestion;
      ConstraintLayout clDropShipperSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clDropShipperSuggestion == null) {
        break missingId;
      }

      id = R.id.clFlatRateInfo;
      ConstraintLayout clFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.clFlatRateSection;
      ConstraintLayout clFlatRateSection = ViewBindings.findChildViewById(rootView, id);
      if (clFlatRateSection == null) {
        break missingId;
      }

      id = R.id.clLinkFormTnc;
      ConstraintLayout clLinkFormTnc = ViewBindings.findChildViewById(rootView, id);
      if (clLinkFormTnc == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clPriceSection;
      // The second LinearLayout lookup among the cl-prefixed ids; it follows the same rule as
      // clDropShipper.
      LinearLayout clPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (clPriceSection == null) {
        break missingId;
      }

      id = R.id.clPriceSectionLoadingBlocker;
      ConstraintLayout clPriceSectionLoadingBlocker = ViewBindings.findChildViewById(rootView, id);
      if (clPriceSectionLoadingBlocker == null) {
        break missingId;
      }

      id = R.id.clSenderDetail;
      ConstraintLayout clSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSenderDetail == null) {
        break missingId;
      }

      id = R.id.clWeightAndDimension;
      ConstraintLayout clWeightAndDimension = ViewBindings.findChildViewById(rootView, id);
      if (clWeightAndDimension == null) {
        break missingId;
      }

      id = R.id.edtChooseCommodity;
      TextInputEditText edtChooseCommodity = ViewBindings.findChildViewById(rootView, id);
      if (edtChooseCommodity == null) {
        break missingId;
      }

      id = R.id.edtDimensionHeight;
      // IntegerValueEditText lookups for height, length and width come in that order, which is
      // alphabetical, not the order the fields appear on screen.
      IntegerValueEditText edtDimensionHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionHeight == null) {
        break missingId;
      }

      id = R.id.edtDimensionLength;
      IntegerValueEditText edtDimensionLength = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionLength == null) {
        break missingId;
      }

      id = R.id.edtDimensionWidth;
      IntegerValueEditText edtDimensionWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionWidth == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderPhone;
      TextInputEditText edtDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      IntegerValueEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtWeight;
      IntegerValueEditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.imgMaxBadge;
      ImageView imgMaxBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxBadge == null) {
        break missingId;
      }

      id = R.id.ivArrowCommodity;
      ImageView ivArrowCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCommodity == null) {
        break missingId;
      }

      id = R.id.ivArrowPrice;
      ImageView ivArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrice == null) {
        break missingId;
      }

      id = R.id.ivBasePriceInfo;
      ImageView ivBasePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasePriceInfo == null) {
        break missingId;
      }

      id = R.id.ivClosePriceDetail;
      ImageView ivClosePriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePriceDetail == null) {
        break missingId;
      }

      id = R.id.ivDropShipperInfo;
      ImageView ivDropShipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDropShipperInfo == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEtaBadge;
      ImageView ivEtaBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivEtaBadge == null) {
        break missingId;
      }

      id = R.id.ivFlatRateInfo;
      ImageView ivFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.ivFlatRateWeightInfo;
      ImageView ivFlatRateWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatRateWeightInfo == null) {
        break missingId;
      }

      id = R.id.ivGoodsValueInfo;
      ImageView ivGoodsValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsValueInfo == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivLinkFormBannerTnc;
      ImageView ivLinkFormBannerTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkFormBannerTnc == null) {
        break missingId;
      }

      id = R.id.ivMessageBadge;
      ImageView ivMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBadge == null) {
        break missingId;
      }

      id = R.id.ivProductType;
      ImageView ivProductType = ViewBindings.findChildViewById(rootView, id);
      if (ivProductType == null) {
        break missingId;
      }

      id = R.id.ivRounded;
      ImageView ivRounded = ViewBindings.findChildViewById(rootView, id);
      if (ivRounded == null) {
        break missingId;
      }

      id = R.id.ivWeightInfo;
      ImageView ivWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightInfo == null) {
        break missingId;
      }

      id = R.id.jumboPackDeliveryOptionsSection;
      // Searches for jumboPackDeliveryOptionsSection; the field it finally fills is named
      // jumboPackDeliveryOptions. A missing section is reported under the id's name, since the
      // message is built from id.
      View jumboPackDeliveryOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (jumboPackDeliveryOptionsSection == null) {
        break missingId;
      }
      // Wraps the section right away; as with the other nested bindings, any exception from its
      // bind passes out of this method before later ids are checked.
      JumboPackDeliveryOptionsBinding binding_jumboPackDeliveryOptions = JumboPackDeliveryOptionsBinding.bind(jumboPackDeliveryOptionsSection);

      id = R.id.layoutInsurance;
      View layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }
      // Only the wrapped binding reaches the constructor; the View local layoutInsurance is not
      // used after this line.
      PickupPackageInsuranceSectionBinding binding_layoutInsurance = PickupPackageInsuranceSectionBinding.bind(layoutInsurance);

      id = R.id.llBasePrice;
      LinearLayout llBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (llBasePrice == null) {
        break missingId;
      }

      id = R.id.llCod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.llCommoditySection;
      LinearLayout llCommoditySection = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySection == null) {
        break missingId;
      }

      id = R.id.llCommoditySuggestion;
      LinearLayout llCommoditySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySuggestion == null) {
        break missingId;
      }

      id = R.id.llCommoditySurcharge;
      LinearLayout llCommoditySurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySurcharge == null) {
        break missingId;
      }

      id = R.id.llEstimatePoint;
      LinearLayout llEstimatePoint = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePoint == null) {
        break missingId;
      }

      id = R.id.llFlatRate;
      LinearLayout llFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (llFlatRate == null) {
        break missingId;
      }

      id = R.id.llFragileCommodity;
      LinearLayout llFragileCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llFragileCommodity == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llOtherCommodity;
      LinearLayout llOtherCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCommodity == null) {
        break missingId;
      }

      id = R.id.llOtherDropShipper;
      LinearLayout llOtherDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDropShipper == null) {
        break missingId;
      }

      id = R.id.llOtherPackage;
      LinearLayout llOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPackage == null) {
        break missingId;
      }

      id = R.id.llPackageSuggestion;
      LinearLayout llPackageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llPackageSuggestion == null) {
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

      id = R.id.llProductRecommendation;
      LinearLayout llProductRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llProductRecommendation == null) {
        break missingId;
      }

      id = R.id.llProductShortMessage;
      LinearLayout llProductShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (llProductShortMessage == null) {
        break missingId;
      }

      id = R.id.llSelectedCommodities;
      LinearLayout llSelectedCommodities = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCommodities == null) {
        break missingId;
      }

      id = R.id.llTariff;
      LinearLayout llTariff = ViewBindings.findChildViewById(rootView, id);
      if (llTariff == null) {
        break missingId;
      }

      id = R.id.llWeightErrorMessage;
      LinearLayout llWeightErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWeightErrorMessage == null) {
        break missingId;
      }

      id = R.id.llWeightSurcharge;
      LinearLayout llWeightSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSurcharge == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.optCommodity1;
      // First LPOptionButton lookup. The eight option buttons are looked up one after another in
      // name order: commodity, then drop shipper, then package.
      LPOptionButton optCommodity1 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity1 == null) {
        break missingId;
      }

      id = R.id.optCommodity2;
      LPOptionButton optCommodity2 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity2 == null) {
        break missingId;
      }

      id = R.id.optDropShipper1;
      LPOptionButton optDropShipper1 = ViewBindings.findChildViewById(rootView, id);
      if (optDropShipper1 == null) {
        break missingId;
      }

      id = R.id.optDropShipper2;
      LPOptionButton optDropShipper2 = ViewBindings.findChildViewById(rootView, id);
      if (optDropShipper2 == null) {
        break missingId;
      }

      id = R.id.optDropShipper3;
      LPOptionButton optDropShipper3 = ViewBindings.findChildViewById(rootView, id);
      if (optDropShipper3 == null) {
        break missingId;
      }

      id = R.id.optPackage1;
      LPOptionButton optPackage1 = ViewBindings.findChildViewById(rootView, id);
      if (optPackage1 == null) {
        break missingId;
      }

      id = R.id.optPackage2;
      LPOptionButton optPackage2 = ViewBindings.findChildViewById(rootView, id);
      if (optPackage2 == null) {
        break missingId;
      }

      id = R.id.optPackage3;
      LPOptionButton optPackage3 = ViewBindings.findChildViewById(rootView, id);
      if (optPackage3 == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Plain View lookup for the included error section, wrapped on the next step.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Third nested binding built in this method; it comes after the two option-button groups in
      // lookup order.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pfGoodsValue;
      PriceField pfGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (pfGoodsValue == null) {
        break missingId;
      }

      id = R.id.rvFlatRate;
      // Only checks that a RecyclerView with this id exists; the adapter and layout manager are
      // left unset, as the field notes.
      RecyclerView rvFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (rvFlatRate == null) {
        break missingId;
      }

      id = R.id.sflFlatRate;
      ShimmerFrameLayout sflFlatRate = ViewBindings.findChildViewById(rootView, id);
      if (sflFlatRate == null) {
        break missingId;
      }

      id = R.id.sflPriceSection;
      ShimmerFrameLayout sflPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (sflPriceSection == null) {
        break missingId;
      }

      id = R.id.sflShimmerTariff;
      ShimmerFrameLayout sflShimmerTariff = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerTariff == null) {
        break missingId;
      }

      id = R.id.st1;
      // Found as plain View; the only thing checked here is that some view has the id.
      View st1 = ViewBindings.findChildViewById(rootView, id);
      if (st1 == null) {
        break missingId;
      }

      id = R.id.st2;
      View st2 = ViewBindings.findChildViewById(rootView, id);
      if (st2 == null) {
        break missingId;
      }

      id = R.id.st3;
      View st3 = ViewBindings.findChildViewById(rootView, id);
      if (st3 == null) {
        break missingId;
      }

      id = R.id.st4;
      View st4 = ViewBindings.findChildViewById(rootView, id);
      if (st4 == null) {
        break missingId;
      }

      id = R.id.swcSaveDropShipper;
      // A framework Switch at this id would fail this cast, since it is not a SwitchCompat
      // subclass.
      SwitchCompat swcSaveDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (swcSaveDropShipper == null) {
        break missingId;
      }

      id = R.id.swcSavePackageData;
      SwitchCompat swcSavePackageData = ViewBindings.findChildViewById(rootView, id);
      if (swcSavePackageData == null) {
        break missingId;
      }

      id = R.id.tfbDropShipperName;
      // The custom field type is cast on assignment like any other; no child of this view is
      // looked up here.
      LPTextFieldWithContactButton tfbDropShipperName = ViewBindings.findChildViewById(rootView, id);
      if (tfbDropShipperName == null) {
        break missingId;
      }

      id = R.id.tflChooseCommodity;
      TextInputLayout tflChooseCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tflChooseCommodity == null) {
        break missingId;
      }

      id = R.id.tflDropShipSenderPhone;
      TextInputLayout tflDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tflDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.tflQuantity;
      TextInputLayout tflQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tflQuantity == null) {
        break missingId;
      }

      id = R.id.tflWeight;
      TextInputLayout tflWeight = ViewBindings.findChildViewById(rootView, id);
      if (tflWeight == null) {
        break missingId;
      }

      id = R.id.tlDimensionHeight;
      TextInputLayout tlDimensionHeight = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionHeight == null) {
        break missingId;
      }

      id = R.id.tlDimensionLength;
      TextInputLayout tlDimensionLength = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionLength == null) {
        break missingId;
      }

      id = R.id.tlDimensionWidth;
      TextInputLayout tlDimensionWidth = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionWidth == null) {
        break missingId;
      }

      id = R.id.tvDimensionException;
      // TextView lookups start here with the five tv-prefixed ids, then run through the forty-six
      // txt-prefixed ones.
      TextView tvDimensionException = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionException == null) {
        break missingId;
      }

      id = R.id.tvDimensionValidation;
      TextView tvDimensionValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionValidation == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvUseDimension;
      TextView tvUseDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDimension == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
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

      id = R.id.txtChangeCommodity;
      TextView txtChangeCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCommodity == null) {
        break missingId;
      }

      id = R.id.txtCodLabel;
      TextView txtCodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodLabel == null) {
        break missingId;
      }

      id = R.id.txtCodNote;
      TextView txtCodNote = ViewBindings.findChildViewById(rootView, id);
      if (txtCodNote == null) {
        break missingId;
      }

      id = R.id.txtCodValue;
      TextView txtCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCodValue == null) {
        break missingId;
      }

      id = R.id.txtCommodity;
      TextView txtCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      id = R.id.txtCommodityName;
      TextView txtCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityName == null) {
        break missingId;
      }

      id = R.id.txtCommoditySurcharge;
      TextView txtCommoditySurcharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCommoditySurcharge == null) {
        break missingId;
      }

      id = R.id.txtCommoditySurchargeLabel;
      TextView txtCommoditySurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommoditySurchargeLabel == null) {
        break missingId;
      }

      id = R.id.txtConsigneeProductInfo;
      TextView txtConsigneeProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtConsigneeProductInfo == null) {
        break missingId;
      }

      id = R.id.txtDiscountInfo;
      TextView txtDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountInfo == null) {
        break missingId;
      }

      id = R.id.txtDiscountedPrice;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txtDropShipperSuggestionLabel;
      TextView txtDropShipperSuggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.txtEstimateParcelPoint;
      TextView txtEstimateParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtEta;
      TextView txtEta = ViewBindings.findChildViewById(rootView, id);
      if (txtEta == null) {
        break missingId;
      }

      id = R.id.txtFlatRateInfo;
      TextView txtFlatRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatRateInfo == null) {
        break missingId;
      }

      id = R.id.txtFlatRateWeightLabel;
      TextView txtFlatRateWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatRateWeightLabel == null) {
        break missingId;
      }

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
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

      id = R.id.txtJumboPackDeliveryOptionsTitle;
      TextView txtJumboPackDeliveryOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJumboPackDeliveryOptionsTitle == null) {
        break missingId;
      }

      id = R.id.txtLinkFormTncLabel;
      TextView txtLinkFormTncLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkFormTncLabel == null) {
        break missingId;
      }

      id = R.id.txtLinkFormTncSubtitle;
      TextView txtLinkFormTncSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkFormTncSubtitle == null) {
        break missingId;
      }

      id = R.id.txtLinkFormTncTitle;
      TextView txtLinkFormTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkFormTncTitle == null) {
        break missingId;
      }

      id = R.id.txtOtherCommodities;
      TextView txtOtherCommodities = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCommodities == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      // One of many TextView lookups; if an id is renamed in the layout without changing this
      // constant, bind fails at this point with the old name unresolved.
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceDetailTitle;
      TextView txtPriceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceDiscount;
      TextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtProductLongMessage;
      TextView txtProductLongMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtProductLongMessage == null) {
        break missingId;
      }

      id = R.id.txtProductTypeLabel;
      TextView txtProductTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtReceiverAddress;
      TextView txtReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiverNameAndPhone;
      TextView txtReceiverNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverNameAndPhone == null) {
        break missingId;
      }

      id = R.id.txtRecommendationMessage;
      TextView txtRecommendationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendationMessage == null) {
        break missingId;
      }

      id = R.id.txtSaveDropShipperLabel;
      TextView txtSaveDropShipperLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDropShipperLabel == null) {
        break missingId;
      }

      id = R.id.txtSavePackageDetail;
      TextView txtSavePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePackageDetail == null) {
        break missingId;
      }

      id = R.id.txtSelectOthersCommodity;
      TextView txtSelectOthersCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOthersCommodity == null) {
        break missingId;
      }

      id = R.id.txtTariffMessage;
      TextView txtTariffMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTariffMessage == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalEstimationPrice;
      TextView txtTotalEstimationPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEstimationPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      id = R.id.txtUseRecommendation;
      TextView txtUseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (txtUseRecommendation == null) {
        break missingId;
      }

      id = R.id.txtWeightSurcharge;
      TextView txtWeightSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightSurcharge == null) {
        break missingId;
      }

      id = R.id.txtWeightSurchargeLabel;
      TextView txtWeightSurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightSurchargeLabel == null) {
        break missingId;
      }

      id = R.id.txtWeightUnit;
      TextView txtWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightUnit == null) {
        break missingId;
      }

      id = R.id.useInsuranceSection;
      // Last nested section lookup; the plain View lookups after it are the final steps before the
      // constructor call.
      View useInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (useInsuranceSection == null) {
        break missingId;
      }
      // Any exception from UseInsuranceSectionBinding.bind passes out of this method unchanged,
      // just as with the earlier nested binds.
      UseInsuranceSectionBinding binding_useInsuranceSection = UseInsuranceSectionBinding.bind(useInsuranceSection);

      id = R.id.vPackageDetailBlocker;
      View vPackageDetailBlocker = ViewBindings.findChildViewById(rootView, id);
      if (vPackageDetailBlocker == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.vSpaceAfterCommoditySuggestion;
      View vSpaceAfterCommoditySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceAfterCommoditySuggestion == null) {
        break missingId;
      }

      id = R.id.vSpaceQuantityAndWeight;
      View vSpaceQuantityAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceQuantityAndWeight == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      id = R.id.vTariffBlocker;
      // The final lookup; once it passes, control falls through to the return inside the block.
      View vTariffBlocker = ViewBindings.findChildViewById(rootView, id);
      if (vTariffBlocker == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView happens here,
      // after all the lookups, so a root of another class passes them all and then fails with
      // ClassCastException. Arguments are positional and must stay in the constructor's parameter
      // order.
      return new PickupPackageDetailBinding((ConstraintLayout) rootView, bgConsigneeProductInfo,
          btnNext, btnSaveFormLink, cbFragileCommodity, cbUseDimension, cbUseDropShipper,
          binding_chooseCodSection, clContent, clDimension, clDropShipper, clDropShipperForm,
          clDropShipperSuggestion, clFlatRateInfo, clFlatRateSection, clLinkFormTnc, clPrice,
          clPriceSection, clPriceSectionLoadingBlocker, clSenderDetail, clWeightAndDimension,
          edtChooseCommodity, edtDimensionHeight, edtDimensionLength, edtDimensionWidth,
          edtDropShipSenderPhone, edtQuantity, edtWeight, imgMaxBadge, ivArrowCommodity,
          ivArrowPrice, ivBasePriceInfo, ivClosePriceDetail, ivDropShipperInfo, ivEdit, ivEtaBadge,
          ivFlatRateInfo, ivFlatRateWeightInfo, ivGoodsValueInfo, ivLeftArrow, ivLinkFormBannerTnc,
          ivMessageBadge, ivProductType, ivRounded, ivWeightInfo,
          binding_jumboPackDeliveryOptions, binding_layoutInsurance, llBasePrice, llCod, llCommoditySection,
          llCommoditySuggestion, llCommoditySurcharge, llEstimatePoint, llFlatRate,
          llFragileCommodity, llInsurance, llOtherCommodity, llOtherDropShipper, llOtherPackage,
          llPackageSuggestion, llPriceDetail, llPriceDetailTitle, llProductRecommendation,
          llProductShortMessage, llSelectedCommodities, llTariff, llWeightErrorMessage,
          llWeightSurcharge, mcvFooter, optCommodity1, optCommodity2, optDropShipper1,
          optDropShipper2, optDropShipper3, optPackage1, optPackage2, optPackage3,
          binding_pageErrorView, pfGoodsValue, rvFlatRate, sflFlatRate, sflPriceSection,
          sflShimmerTariff, st1, st2, st3, st4, swcSaveDropShipper, swcSavePackageData,
          tfbDropShipperName, tflChooseCommodity, tflDropShipSenderPhone, tflQuantity, tflWeight,
          tlDimensionHeight, tlDimensionLength, tlDimensionWidth, tvDimensionException,
          tvDimensionValidation, tvQuantityLabel, tvUseDimension, tvWeightLabel, txtBasePrice,
          txtBasePriceLabel, txtChangeCommodity, txtCodLabel, txtCodNote, txtCodValue, txtCommodity,
          txtCommodityName, txtCommoditySurcharge, txtCommoditySurchargeLabel,
          txtConsigneeProductInfo, txtDiscountInfo, txtDiscountedPrice, txtDropShipperSuggestionLabel,
          txtEstimateParcelPoint, txtEta, txtFlatRateInfo, txtFlatRateWeightLabel, txtGoodsValue,
          txtInsuranceLabel, txtInsuranceSurcharge, txtJumboPackDeliveryOptionsTitle,
          txtLinkFormTncLabel, txtLinkFormTncSubtitle, txtLinkFormTncTitle, txtOtherCommodities,
          txtPrice, txtPriceDetailTitle, txtPriceDiscount, txtPriceLabel, txtProductLongMessage,
          txtProductTypeLabel, txtReceiverAddress, txtReceiverNameAndPhone, txtRecommendationMessage,
          txtSaveDropShipperLabel, txtSavePackageDetail, txtSelectOthersCommodity, txtTariffMessage,
          txtTotal, txtTotalEstimationPrice, txtTotalLabel, txtUseRecommendation,
          txtWeightSurcharge, txtWeightSurchargeLabel, txtWeightUnit, binding_useInsuranceSection,
          vPackageDetailBlocker, vSpace, vSpace2, vSpaceAfterCommoditySuggestion,
          vSpaceQuantityAndWeight, vSwipe, vTariffBlocker);
    }
    // id still holds the constant of the lookup that broke out, because each step assigns it
    // before searching. getResourceName gives the package:type/entry form, so a missing btnNext
    // yields a name ending in id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding; the message names
    // only the first missing view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
