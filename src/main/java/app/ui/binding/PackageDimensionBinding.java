/*
 * Gives typed, final access to a root LinearLayout and 34 of its descendants. Among them are three
 * IntegerValueEditText inputs, two TextInputEditText inputs, five TextInputLayouts, two Guidelines
 * and ten TextViews. bind casts the root first, then looks up each child id in a fixed order; only
 * if all succeed does it pass everything positionally to the constructor, which stores the values
 * without checks. The root reaches the binding twice, as rootView and as rootLayout, so both
 * fields refer to one object. bind is the only factory here, so the layout must already be
 * inflated when it is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.IntegerValueEditText;

/**
 * A binding cannot be changed once built; to point at a different view tree, call bind again on
 * that tree's root.
 */
public final class PackageDimensionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this with the same LinearLayout as rootView, so the two fields are always identical
   * for bindings it creates. Only a direct constructor call could make them differ.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clDimensionalMaxWeightAlert;

  @NonNull
  public final ConstraintLayout clDimensionalWeightInfo;

  @NonNull
  public final ConstraintLayout clDimensionalWeightItemInfo;

  @NonNull
  public final ConstraintLayout clPackageCommodityInfo;

  /**
   * The three dimension inputs use the app's IntegerValueEditText type. bind requires the views at
   * those ids to be that class or a subclass, because a plain EditText there fails the cast that
   * the assignment inserts.
   */
  @NonNull
  public final IntegerValueEditText edtDimensionHeight;

  @NonNull
  public final IntegerValueEditText edtDimensionLong;

  @NonNull
  public final IntegerValueEditText edtDimensionWide;

  @NonNull
  public final TextInputEditText edtInsurancePrice;

  @NonNull
  public final TextInputEditText edtPackageType;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet bind still treats them as
   * required. Deleting one from the layout makes bind throw even though nothing visible changes.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBullet1;

  @NonNull
  public final ImageView ivBullet2;

  @NonNull
  public final ImageView ivDimensionalMaxWeightAlert;

  @NonNull
  public final ImageView ivDimensionalWeightInfo;

  @NonNull
  public final ImageView ivPackageCommodityInfo;

  @NonNull
  public final LinearLayout llDimensionalWeight;

  @NonNull
  public final LinearLayout llDimensionalWeightExceed;

  @NonNull
  public final LinearLayout llInsuranceInfo;

  @NonNull
  public final TextInputLayout tlDimensionHeight;

  @NonNull
  public final TextInputLayout tlDimensionLong;

  @NonNull
  public final TextInputLayout tlDimensionWide;

  @NonNull
  public final TextInputLayout tlInsurancePrice;

  @NonNull
  public final TextInputLayout tlPackageType;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTitleDimension;

  @NonNull
  public final TextView tvTitleInsurance;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription2;

  @NonNull
  public final TextView txtInsuranceInfo;

  @NonNull
  public final TextView txtPackageLabel;

  @NonNull
  public final TextView txtTotalDimensionalWeight;

  /**
   * Arguments are positional, and many neighbours share a type: five TextInputLayouts in a row and
   * ten TextViews in a row. Reordering parameters here or in bind still compiles but silently
   * swaps views, so keep this order matching the call in bind.
   */
  public PackageDimensionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clDimensionalMaxWeightAlert,
      @NonNull ConstraintLayout clDimensionalWeightInfo,
      @NonNull ConstraintLayout clDimensionalWeightItemInfo,
      @NonNull ConstraintLayout clPackageCommodityInfo,
      @NonNull IntegerValueEditText edtDimensionHeight,
      @NonNull IntegerValueEditText edtDimensionLong,
      @NonNull IntegerValueEditText edtDimensionWide,
      @NonNull TextInputEditText edtInsurancePrice, @NonNull TextInputEditText edtPackageType,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivBullet1,
      @NonNull ImageView ivBullet2, @NonNull ImageView ivDimensionalMaxWeightAlert,
      @NonNull ImageView ivDimensionalWeightInfo, @NonNull ImageView ivPackageCommodityInfo,
      @NonNull LinearLayout llDimensionalWeight,
      @NonNull LinearLayout llDimensionalWeightExceed,
      @NonNull LinearLayout llInsuranceInfo, @NonNull TextInputLayout tlDimensionHeight,
      @NonNull TextInputLayout tlDimensionLong, @NonNull TextInputLayout tlDimensionWide,
      @NonNull TextInputLayout tlInsurancePrice, @NonNull TextInputLayout tlPackageType,
      @NonNull TextView tvCommodity, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvTitleDimension,
      @NonNull TextView tvTitleInsurance, @NonNull TextView tvTitleType,
      @NonNull TextView txtDescription1, @NonNull TextView txtDescription2,
      @NonNull TextView txtInsuranceInfo, @NonNull TextView txtPackageLabel,
      @NonNull TextView txtTotalDimensionalWeight) {
    // Plain field stores in parameter order; no argument is validated here.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clDimensionalMaxWeightAlert = clDimensionalMaxWeightAlert;
    this.clDimensionalWeightInfo = clDimensionalWeightInfo;
    this.clDimensionalWeightItemInfo = clDimensionalWeightItemInfo;
    this.clPackageCommodityInfo = clPackageCommodityInfo;
    this.edtDimensionHeight = edtDimensionHeight;
    this.edtDimensionLong = edtDimensionLong;
    this.edtDimensionWide = edtDimensionWide;
    this.edtInsurancePrice = edtInsurancePrice;
    this.edtPackageType = edtPackageType;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBullet1 = ivBullet1;
    this.ivBullet2 = ivBullet2;
    this.ivDimensionalMaxWeightAlert = ivDimensionalMaxWeightAlert;
    this.ivDimensionalWeightInfo = ivDimensionalWeightInfo;
    this.ivPackageCommodityInfo = ivPackageCommodityInfo;
    this.llDimensionalWeight = llDimensionalWeight;
    this.llDimensionalWeightExceed = llDimensionalWeightExceed;
    this.llInsuranceInfo = llInsuranceInfo;
    this.tlDimensionHeight = tlDimensionHeight;
    this.tlDimensionLong = tlDimensionLong;
    this.tlDimensionWide = tlDimensionWide;
    this.tlInsurancePrice = tlInsurancePrice;
    this.tlPackageType = tlPackageType;
    this.tvCommodity = tvCommodity;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTitleDimension = tvTitleDimension;
    this.tvTitleInsurance = tvTitleInsurance;
    this.tvTitleType = tvTitleType;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
    this.txtInsuranceInfo = txtInsuranceInfo;
    this.txtPackageLabel = txtPackageLabel;
    this.txtTotalDimensionalWeight = txtTotalDimensionalWeight;
  }

  /**
   * For any binding made by bind, getRoot() returns the very object held in rootLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Two failure kinds are possible. A root that is not a LinearLayout throws ClassCastException
   * before any child is examined, and a missing child throws NullPointerException naming its
   * resource id. A child that is present but of the wrong type also throws ClassCastException at
   * its assignment.
   */
  @NonNull
  public static PackageDimensionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each null result breaks out of this labelled block to the throw after it. With 34 checks in
    // sequence, only the first absent id is reported, so after that view is restored the next run
    // may name another. The success path returns from inside the block, which is why the code
    // below runs only on failure.
    missingId: {
      // Unlike the ConstraintLayout bindings, this one casts first, so a wrong root type fails
      // here even if every child exists. The cast value is reused for both root arguments below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each id is written to the shared variable before its lookup, so at a break it always names
      // the view that was not found.
      id = R.id.clDimensionalMaxWeightAlert;
      ConstraintLayout clDimensionalMaxWeightAlert = ViewBindings.findChildViewById(rootView, id);
      if (clDimensionalMaxWeightAlert == null) {
        break missingId;
      }

      id = R.id.clDimensionalWeightInfo;
      ConstraintLayout clDimensionalWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDimensionalWeightInfo == null) {
        break missingId;
      }

      id = R.id.clDimensionalWeightItemInfo;
      ConstraintLayout clDimensionalWeightItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDimensionalWeightItemInfo == null) {
        break missingId;
      }

      id = R.id.clPackageCommodityInfo;
      ConstraintLayout clPackageCommodityInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageCommodityInfo == null) {
        break missingId;
      }

      id = R.id.edtDimensionHeight;
      IntegerValueEditText edtDimensionHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionHeight == null) {
        break missingId;
      }

      id = R.id.edtDimensionLong;
      IntegerValueEditText edtDimensionLong = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionLong == null) {
        break missingId;
      }

      id = R.id.edtDimensionWide;
      IntegerValueEditText edtDimensionWide = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensionWide == null) {
        break missingId;
      }

      // The insurance price and package type inputs are looked up from the root, not through their
      // TextInputLayouts, so each must carry its own id in the layout.
      id = R.id.edtInsurancePrice;
      TextInputEditText edtInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtInsurancePrice == null) {
        break missingId;
      }

      id = R.id.edtPackageType;
      TextInputEditText edtPackageType = ViewBindings.findChildViewById(rootView, id);
      if (edtPackageType == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivBullet1;
      ImageView ivBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet1 == null) {
        break missingId;
      }

      id = R.id.ivBullet2;
      ImageView ivBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet2 == null) {
        break missingId;
      }

      // The ImageView lookups keep the same fixed order: if ivBullet1 and
      // ivDimensionalMaxWeightAlert are both absent, ivBullet1 is the one reported.
      id = R.id.ivDimensionalMaxWeightAlert;
      ImageView ivDimensionalMaxWeightAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivDimensionalMaxWeightAlert == null) {
        break missingId;
      }

      id = R.id.ivDimensionalWeightInfo;
      ImageView ivDimensionalWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDimensionalWeightInfo == null) {
        break missingId;
      }

      id = R.id.ivPackageCommodityInfo;
      ImageView ivPackageCommodityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageCommodityInfo == null) {
        break missingId;
      }

      // These three LinearLayouts are separate descendants found by id. None of them is
      // rootLayout, which comes from the cast above and not from a lookup.
      id = R.id.llDimensionalWeight;
      LinearLayout llDimensionalWeight = ViewBindings.findChildViewById(rootView, id);
      if (llDimensionalWeight == null) {
        break missingId;
      }

      id = R.id.llDimensionalWeightExceed;
      LinearLayout llDimensionalWeightExceed = ViewBindings.findChildViewById(rootView, id);
      if (llDimensionalWeightExceed == null) {
        break missingId;
      }

      id = R.id.llInsuranceInfo;
      LinearLayout llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      // The five TextInputLayouts are matched to fields by id alone. Their order here mirrors the
      // constructor parameters: height, long, wide, insurance price, then package type.
      id = R.id.tlDimensionHeight;
      TextInputLayout tlDimensionHeight = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionHeight == null) {
        break missingId;
      }

      id = R.id.tlDimensionLong;
      TextInputLayout tlDimensionLong = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionLong == null) {
        break missingId;
      }

      id = R.id.tlDimensionWide;
      TextInputLayout tlDimensionWide = ViewBindings.findChildViewById(rootView, id);
      if (tlDimensionWide == null) {
        break missingId;
      }

      id = R.id.tlInsurancePrice;
      TextInputLayout tlInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tlInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tlPackageType;
      TextInputLayout tlPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tlPackageType == null) {
        break missingId;
      }

      // Ten TextView lookups follow in a row. Because they all share one type, a copied line with
      // the wrong id, or two swapped arguments in the constructor call, compiles and binds the
      // wrong text view with no runtime error.
      id = R.id.tvCommodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleDimension;
      TextView tvTitleDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDimension == null) {
        break missingId;
      }

      id = R.id.tvTitleInsurance;
      TextView tvTitleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInsurance == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription2;
      TextView txtDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription2 == null) {
        break missingId;
      }

      id = R.id.txtInsuranceInfo;
      TextView txtInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.txtPackageLabel;
      TextView txtPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalDimensionalWeight;
      TextView txtTotalDimensionalWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDimensionalWeight == null) {
        break missingId;
      }

      // This is reached only when all 34 child lookups succeeded. The cast root is passed twice,
      // once as rootView and once as rootLayout.
      return new PackageDimensionBinding(rootLayout, rootLayout, clDimensionalMaxWeightAlert,
          clDimensionalWeightInfo, clDimensionalWeightItemInfo, clPackageCommodityInfo,
          edtDimensionHeight, edtDimensionLong, edtDimensionWide, edtInsurancePrice,
          edtPackageType, guideline1, guideline2, ivBullet1, ivBullet2, ivDimensionalMaxWeightAlert,
          ivDimensionalWeightInfo, ivPackageCommodityInfo, llDimensionalWeight,
          llDimensionalWeightExceed, llInsuranceInfo, tlDimensionHeight, tlDimensionLong,
          tlDimensionWide, tlInsurancePrice, tlPackageType, tvCommodity, tvPriceLabel, tvTitleDimension,
          tvTitleInsurance, tvTitleType, txtDescription1, txtDescription2, txtInsuranceInfo,
          txtPackageLabel, txtTotalDimensionalWeight);
    }
    // Reached only through a break, so id holds the identifier that failed. For example, with
    // tvCommodity absent the message reads Missing required view with ID: followed by the package
    // name and :id/tvCommodity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
