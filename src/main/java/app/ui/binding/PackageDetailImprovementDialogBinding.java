/*
 * Holds typed, final references to the views of the package_detail_improvement_dialog layout, so
 * callers can reach each view without searching the hierarchy again. Callers get an instance from
 * inflate, which builds the layout from resources and passes its root to bind, or from bind
 * directly when a root already exists. bind looks up each required child by id in a fixed order
 * and throws on the first one it cannot find. Only when all are present does it call the
 * constructor, with the root cast to ConstraintLayout. Every field is set once in the constructor
 * and never changes, and getRoot returns the root the instance was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.IntegerValueEditText;
import com.quavivik.services.consumer.view.common.widget.PriceField;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Adding or removing a view means changing four places together: the field, the constructor
 * parameter and its assignment, the lookup in bind, and the argument in bind's constructor call.
 */
public final class PackageDetailImprovementDialogBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnSave;

  @NonNull
  public final CheckBox cbFragileCommodity;

  @NonNull
  public final CheckBox cbUseDimension;

  @NonNull
  public final ConstraintLayout clDimension;

  @NonNull
  public final ConstraintLayout clWeightAndDimension;

  /**
   * The local in bind that fills this field has the declared type, so a view with this id but of
   * some other class fails with ClassCastException at the lookup rather than with the missing-view
   * message.
   */
  @NonNull
  public final IntegerValueEditText edtDimensionHeight;

  @NonNull
  public final IntegerValueEditText edtDimensionLength;

  @NonNull
  public final IntegerValueEditText edtDimensionWidth;

  @NonNull
  public final TextInputEditText edtPackageLabel;

  @NonNull
  public final IntegerValueEditText edtQuantity;

  @NonNull
  public final IntegerValueEditText edtWeight;

  @NonNull
  public final ImageView ivArrowCommodity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsValueInfo;

  @NonNull
  public final ImageView ivWeightInfo;

  @NonNull
  public final LinearLayout llCommoditySuggestion;

  @NonNull
  public final LinearLayout llFragileCommodity;

  @NonNull
  public final LinearLayout llOtherCommodity;

  @NonNull
  public final LinearLayout llSelectedCommodities;

  /**
   * The four option buttons are separate fields with separate lookups, not a collection, so code
   * that treats them as a group must name each one.
   */
  @NonNull
  public final LPOptionButton optCommodity1;

  @NonNull
  public final LPOptionButton optCommodity2;

  @NonNull
  public final LPOptionButton optCommodity3;

  @NonNull
  public final LPOptionButton optCommodity4;

  @NonNull
  public final PriceField pfGoodsValue;

  @NonNull
  public final TextInputLayout tflPackageLabel;

  @NonNull
  public final TextInputLayout tflQuantity;

  @NonNull
  public final TextInputLayout tflWeight;

  @NonNull
  public final TextInputLayout tlDimensionHeight;

  @NonNull
  public final TextInputLayout tlDimensionLength;

  @NonNull
  public final TextInputLayout tlDimensionWidth;

  @NonNull
  public final TextView tvDimensionValidation;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvUseDimension;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final TextView txtChangeCommodity;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final TextView txtCommodityName;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtOtherCommodities;

  @NonNull
  public final TextView txtSelectOthersCommodity;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so a view of any class carrying this id is accepted; bind fails for
   * this field only when the view is absent.
   */
  @NonNull
  public final View vSwipe;

  /**
   * Stores its arguments without checking them, so code that calls it directly must pass non-null
   * views itself. Many parameters share a type, such as the six TextInputLayout ones in a row and
   * the eleven TextView ones that follow, so the compiler does not catch two of them swapped;
   * bind's call must keep this exact order.
   */
  public PackageDetailImprovementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnSave, @NonNull CheckBox cbFragileCommodity,
      @NonNull CheckBox cbUseDimension, @NonNull ConstraintLayout clDimension,
      @NonNull ConstraintLayout clWeightAndDimension, @NonNull IntegerValueEditText edtDimensionHeight,
      @NonNull IntegerValueEditText edtDimensionLength, @NonNull IntegerValueEditText edtDimensionWidth,
      @NonNull TextInputEditText edtPackageLabel, @NonNull IntegerValueEditText edtQuantity,
      @NonNull IntegerValueEditText edtWeight, @NonNull ImageView ivArrowCommodity,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoodsValueInfo,
      @NonNull ImageView ivWeightInfo, @NonNull LinearLayout llCommoditySuggestion,
      @NonNull LinearLayout llFragileCommodity, @NonNull LinearLayout llOtherCommodity,
      @NonNull LinearLayout llSelectedCommodities, @NonNull LPOptionButton optCommodity1,
      @NonNull LPOptionButton optCommodity2, @NonNull LPOptionButton optCommodity3,
      @NonNull LPOptionButton optCommodity4, @NonNull PriceField pfGoodsValue,
      @NonNull TextInputLayout tflPackageLabel, @NonNull TextInputLayout tflQuantity,
      @NonNull TextInputLayout tflWeight, @NonNull TextInputLayout tlDimensionHeight,
      @NonNull TextInputLayout tlDimensionLength, @NonNull TextInputLayout tlDimensionWidth,
      @NonNull TextView tvDimensionValidation, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvUseDimension, @NonNull TextView tvWeightLabel,
      @NonNull TextView txtChangeCommodity, @NonNull TextView txtCommodity,
      @NonNull TextView txtCommodityName, @NonNull TextView txtGoodsValue,
      @NonNull TextView txtOtherCommodities, @NonNull TextView txtSelectOthersCommodity,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    // Each field keeps the reference passed in and points at the live view in the hierarchy, so
    // changes made through a field act on that view itself.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbFragileCommodity = cbFragileCommodity;
    this.cbUseDimension = cbUseDimension;
    this.clDimension = clDimension;
    this.clWeightAndDimension = clWeightAndDimension;
    this.edtDimensionHeight = edtDimensionHeight;
    this.edtDimensionLength = edtDimensionLength;
    this.edtDimensionWidth = edtDimensionWidth;
    this.edtPackageLabel = edtPackageLabel;
    this.edtQuantity = edtQuantity;
    this.edtWeight = edtWeight;
    this.ivArrowCommodity = ivArrowCommodity;
    this.ivClose = ivClose;
    this.ivGoodsValueInfo = ivGoodsValueInfo;
    this.ivWeightInfo = ivWeightInfo;
    this.llCommoditySuggestion = llCommoditySuggestion;
    this.llFragileCommodity = llFragileCommodity;
    this.llOtherCommodity = llOtherCommodity;
    this.llSelectedCommodities = llSelectedCommodities;
    this.optCommodity1 = optCommodity1;
    this.optCommodity2 = optCommodity2;
    this.optCommodity3 = optCommodity3;
    this.optCommodity4 = optCommodity4;
    this.pfGoodsValue = pfGoodsValue;
    this.tflPackageLabel = tflPackageLabel;
    this.tflQuantity = tflQuantity;
    this.tflWeight = tflWeight;
    this.tlDimensionHeight = tlDimensionHeight;
    this.tlDimensionLength = tlDimensionLength;
    this.tlDimensionWidth = tlDimensionWidth;
    this.tvDimensionValidation = tvDimensionValidation;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvUseDimension = tvUseDimension;
    this.tvWeightLabel = tvWeightLabel;
    this.txtChangeCommodity = txtChangeCommodity;
    this.txtCommodity = txtCommodity;
    this.txtCommodityName = txtCommodityName;
    this.txtGoodsValue = txtGoodsValue;
    this.txtOtherCommodities = txtOtherCommodities;
    this.txtSelectOthersCommodity = txtSelectOthersCommodity;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  /**
   * Fulfils ViewBinding with a return type narrowed to ConstraintLayout, so callers need no cast
   * to use layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static PackageDetailImprovementDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the layout's
    // own top view rather than parent, which is the root bind needs. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.package_detail_improvement_dialog, parent, false);
    // Attaching happens before bind, so if bind throws, the new view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same checks, so inflate fails in
    // the same way bind does on a layout missing a view.
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy carries these ids, not only one from inflate. It fails with
   * NullPointerException when a view is absent, and with ClassCastException when a found view, or
   * the root itself, is not of the declared class.
   */
  @NonNull
  public static PackageDetailImprovementDialogBinding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first one missing is reported by its resource name.
    int id;
    // break is the only way out of this block other than the final return. Reaching the code after
    // it therefore always means a lookup returned null, and id still holds the id of that lookup.
    missingId: {
      // Each id is stored before its lookup so that a break reports the right view; a lookup
      // without this assignment would be blamed on the view checked before it.
      id = R.id.btnSave;
      LPButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // If btnSave is found but cbFragileCommodity is not, id equals R.id.cbFragileCommodity at
      // the break and the message names it. None of the later lookups run, even if more views are
      // absent.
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

      id = R.id.clDimension;
      ConstraintLayout clDimension = ViewBindings.findChildViewById(rootView, id);
      if (clDimension == null) {
        break missingId;
      }

      id = R.id.clWeightAndDimension;
      ConstraintLayout clWeightAndDimension = ViewBindings.findChildViewById(rootView, id);
      if (clWeightAndDimension == null) {
        break missingId;
      }

      id = R.id.edtDimensionHeight;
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

      id = R.id.edtPackageLabel;
      TextInputEditText edtPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (edtPackageLabel == null) {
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

      id = R.id.ivArrowCommodity;
      ImageView ivArrowCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCommodity == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsValueInfo;
      ImageView ivGoodsValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsValueInfo == null) {
        break missingId;
      }

      id = R.id.ivWeightInfo;
      ImageView ivWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightInfo == null) {
        break missingId;
      }

      id = R.id.llCommoditySuggestion;
      LinearLayout llCommoditySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySuggestion == null) {
        break missingId;
      }

      id = R.id.llFragileCommodity;
      LinearLayout llFragileCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llFragileCommodity == null) {
        break missingId;
      }

      id = R.id.llOtherCommodity;
      LinearLayout llOtherCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCommodity == null) {
        break missingId;
      }

      id = R.id.llSelectedCommodities;
      LinearLayout llSelectedCommodities = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCommodities == null) {
        break missingId;
      }

      // The option buttons are checked in turn, so a layout missing both optCommodity2 and
      // optCommodity4 reports only optCommodity2.
      id = R.id.optCommodity1;
      LPOptionButton optCommodity1 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity1 == null) {
        break missingId;
      }

      id = R.id.optCommodity2;
      LPOptionButton optCommodity2 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity2 == null) {
        break missingId;
      }

      id = R.id.optCommodity3;
      LPOptionButton optCommodity3 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity3 == null) {
        break missingId;
      }

      id = R.id.optCommodity4;
      LPOptionButton optCommodity4 = ViewBindings.findChildViewById(rootView, id);
      if (optCommodity4 == null) {
        break missingId;
      }

      id = R.id.pfGoodsValue;
      PriceField pfGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (pfGoodsValue == null) {
        break missingId;
      }

      id = R.id.tflPackageLabel;
      TextInputLayout tflPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tflPackageLabel == null) {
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

      id = R.id.txtChangeCommodity;
      TextView txtChangeCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCommodity == null) {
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

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
        break missingId;
      }

      id = R.id.txtOtherCommodities;
      TextView txtOtherCommodities = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCommodities == null) {
        break missingId;
      }

      id = R.id.txtSelectOthersCommodity;
      TextView txtSelectOthersCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOthersCommodity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every local above is non-null.
      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another class passes all
      // lookups and then fails here with ClassCastException. The arguments must follow the
      // constructor's parameter order exactly.
      return new PackageDetailImprovementDialogBinding((ConstraintLayout) rootView, btnSave,
          cbFragileCommodity, cbUseDimension, clDimension, clWeightAndDimension,
          edtDimensionHeight, edtDimensionLength, edtDimensionWidth, edtPackageLabel, edtQuantity,
          edtWeight, ivArrowCommodity, ivClose, ivGoodsValueInfo, ivWeightInfo,
          llCommoditySuggestion, llFragileCommodity, llOtherCommodity, llSelectedCommodities,
          optCommodity1, optCommodity2, optCommodity3, optCommodity4, pfGoodsValue,
          tflPackageLabel, tflQuantity, tflWeight, tlDimensionHeight, tlDimensionLength,
          tlDimensionWidth, tvDimensionValidation, tvQuantityLabel, tvUseDimension, tvWeightLabel,
          txtChangeCommodity, txtCommodity, txtCommodityName, txtGoodsValue, txtOtherCommodities,
          txtSelectOthersCommodity, txtTitle, vSwipe);
    }
    // getResourceName gives the full name in package:type/entry form, so for a missing title the
    // message ends with the app package followed by :id/txtTitle. An id with no resource entry
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with the unchecked NullPointerException, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
