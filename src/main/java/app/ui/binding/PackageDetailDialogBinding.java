/*
 * Binds the views of the package detail dialog layout to typed fields: text inputs, integer
 * inputs, price fields, a check box, labels, plain views and a save button. inflate inflates the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up thirty-three required children in the alphabetical order of their id names. It
 * constructs the binding only when all of them are present, and otherwise throws with the name of
 * the first absent id. Every field is a final reference fixed at construction. The root appears
 * twice, as rootView and as rootContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.IntegerValueEditText;
import com.quavivik.services.consumer.view.common.widget.PriceField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageDetailDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given root to ConstraintLayout,
   * so a root of any other class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox dimensionalWeightCheckBox;

  @NonNull
  public final ConstraintLayout dimensionalWeightContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final ConstraintLayout topSectionContainer;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a child
   * lookup, so no missing-view check ever applies to it, and both fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextInputEditText categoryInput;

  /**
   * The three dimension inputs are typed IntegerValueEditText, while the other edit fields are
   * TextInputEditText. If the layout declares a different class under these ids, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final IntegerValueEditText heightInput;

  @NonNull
  public final IntegerValueEditText lengthInput;

  @NonNull
  public final IntegerValueEditText widthInput;

  @NonNull
  public final TextInputEditText packageLabelInput;

  @NonNull
  public final TextInputEditText packageQuantityInput;

  @NonNull
  public final TextInputEditText packageWeightInput;

  @NonNull
  public final ImageView swipeImage;

  @NonNull
  public final LinearLayout dimensionalWeightExceedLayout;

  @NonNull
  public final LinearLayout indopaketQuantityLayout;

  @NonNull
  public final PriceField goodsValueField;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  @NonNull
  public final TextInputLayout packageLabelLayout;

  @NonNull
  public final TextInputLayout packageQuantityLayout;

  @NonNull
  public final TextInputLayout packageWeightLayout;

  @NonNull
  public final TextInputLayout heightLayout;

  @NonNull
  public final TextInputLayout lengthLayout;

  @NonNull
  public final TextInputLayout widthLayout;

  /**
   * Typed PriceField like goodsValueField, even though its id shares the tl prefix of the
   * TextInputLayout ids. The field type, not the id name, decides what class the layout must
   * declare.
   */
  @NonNull
  public final PriceField sellPriceField;

  @NonNull
  public final TextView dimensionalErrorText;

  @NonNull
  public final TextView dimensionalWeightLabel;

  @NonNull
  public final TextView interpackMessage;

  @NonNull
  public final TextView packageQuantityLabel;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View references, so bind accepts a view of any class under these two ids.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final View walkThroughView;

  /**
   * Takes one argument per field, thirty-five in all, and stores each as given without checks.
   * Several parameters share a type; for example, seven are TextInputLayout and six are TextView.
   * Swapping two arguments of the same type still compiles but binds the fields to the wrong
   * views, so the argument order must match the field order used in bind.
   */
  public PackageDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull CheckBox dimensionalWeightCheckBox,
      @NonNull ConstraintLayout dimensionalWeightContainer,
      @NonNull ConstraintLayout priceContainer, @NonNull ConstraintLayout quantityContainer,
      @NonNull ConstraintLayout topSectionContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull TextInputEditText categoryInput, @NonNull IntegerValueEditText heightInput,
      @NonNull IntegerValueEditText lengthInput, @NonNull IntegerValueEditText widthInput,
      @NonNull TextInputEditText packageLabelInput,
      @NonNull TextInputEditText packageQuantityInput, @NonNull TextInputEditText packageWeightInput,
      @NonNull ImageView swipeImage, @NonNull LinearLayout dimensionalWeightExceedLayout,
      @NonNull LinearLayout indopaketQuantityLayout, @NonNull PriceField goodsValueField,
      @NonNull TextInputLayout categoryInputLayout, @NonNull TextInputLayout packageLabelLayout,
      @NonNull TextInputLayout packageQuantityLayout,
      @NonNull TextInputLayout packageWeightLayout, @NonNull TextInputLayout heightLayout,
      @NonNull TextInputLayout lengthLayout, @NonNull TextInputLayout widthLayout,
      @NonNull PriceField sellPriceField, @NonNull TextView dimensionalErrorText,
      @NonNull TextView dimensionalWeightLabel, @NonNull TextView interpackMessage,
      @NonNull TextView packageQuantityLabel, @NonNull TextView quantityLabel,
      @NonNull TextView titleText, @NonNull View spaceView, @NonNull View walkThroughView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.dimensionalWeightCheckBox = dimensionalWeightCheckBox;
    this.dimensionalWeightContainer = dimensionalWeightContainer;
    this.priceContainer = priceContainer;
    this.quantityContainer = quantityContainer;
    this.topSectionContainer = topSectionContainer;
    this.rootContainer = rootContainer;
    this.categoryInput = categoryInput;
    this.heightInput = heightInput;
    this.lengthInput = lengthInput;
    this.widthInput = widthInput;
    this.packageLabelInput = packageLabelInput;
    this.packageQuantityInput = packageQuantityInput;
    this.packageWeightInput = packageWeightInput;
    this.swipeImage = swipeImage;
    this.dimensionalWeightExceedLayout = dimensionalWeightExceedLayout;
    this.indopaketQuantityLayout = indopaketQuantityLayout;
    this.goodsValueField = goodsValueField;
    this.categoryInputLayout = categoryInputLayout;
    this.packageLabelLayout = packageLabelLayout;
    this.packageQuantityLayout = packageQuantityLayout;
    this.packageWeightLayout = packageWeightLayout;
    this.heightLayout = heightLayout;
    this.lengthLayout = lengthLayout;
    this.widthLayout = widthLayout;
    this.sellPriceField = sellPriceField;
    this.dimensionalErrorText = dimensionalErrorText;
    this.dimensionalWeightLabel = dimensionalWeightLabel;
    this.interpackMessage = interpackMessage;
    this.packageQuantityLabel = packageQuantityLabel;
    this.quantityLabel = quantityLabel;
    this.titleText = titleText;
    this.spaceView = spaceView;
    this.walkThroughView = walkThroughView;
  }

  /**
   * Returns the same instance that rootContainer holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then calls addView only when attachToParent is true, so bind
   * always receives the layout root itself. A null parent is allowed only when attachToParent is
   * false; otherwise the addView call throws NullPointerException.
   */
  @NonNull
  public static PackageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cbDimensionalWeight;
      CheckBox dimensionalWeightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalWeightCheckBox == null) {
        break missingId;
      }

      id = R.id.clDimensionalWeight;
      ConstraintLayout dimensionalWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalWeightContainer == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.clQuantity;
      ConstraintLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.clTopSection;
      ConstraintLayout topSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSectionContainer == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step sets no id and has no break.
      // If the root is not a ConstraintLayout, the cast fails here with ClassCastException, after
      // the six earlier lookups have succeeded and before the remaining twenty-seven run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.edtCategoryPackage;
      TextInputEditText categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = R.id.edtDimensionHeight;
      IntegerValueEditText heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.edtDimensionLength;
      IntegerValueEditText lengthInput = ViewBindings.findChildViewById(rootView, id);
      if (lengthInput == null) {
        break missingId;
      }

      id = R.id.edtDimensionWidth;
      IntegerValueEditText widthInput = ViewBindings.findChildViewById(rootView, id);
      if (widthInput == null) {
        break missingId;
      }

      id = R.id.edtPackageLabel;
      TextInputEditText packageLabelInput = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelInput == null) {
        break missingId;
      }

      id = R.id.edtPackageQuantity;
      TextInputEditText packageQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (packageQuantityInput == null) {
        break missingId;
      }

      id = R.id.edtPackageWeight;
      TextInputEditText packageWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (packageWeightInput == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeImage == null) {
        break missingId;
      }

      id = R.id.llDimensionalWeightExceed;
      LinearLayout dimensionalWeightExceedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalWeightExceedLayout == null) {
        break missingId;
      }

      id = R.id.llIndopaketQuantity;
      LinearLayout indopaketQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (indopaketQuantityLayout == null) {
        break missingId;
      }

      id = R.id.pfGoodsValue;
      PriceField goodsValueField = ViewBindings.findChildViewById(rootView, id);
      if (goodsValueField == null) {
        break missingId;
      }

      id = R.id.tflCategoryPackage;
      TextInputLayout categoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryInputLayout == null) {
        break missingId;
      }

      id = R.id.tflPackageLabel;
      TextInputLayout packageLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelLayout == null) {
        break missingId;
      }

      id = R.id.tflPackageQuantity;
      TextInputLayout packageQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageQuantityLayout == null) {
        break missingId;
      }

      id = R.id.tflPackageWeight;
      TextInputLayout packageWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageWeightLayout == null) {
        break missingId;
      }

      id = R.id.tlDimensionHeight;
      TextInputLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.tlDimensionLength;
      TextInputLayout lengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (lengthLayout == null) {
        break missingId;
      }

      id = R.id.tlDimensionWidth;
      TextInputLayout widthLayout = ViewBindings.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      id = R.id.tlSellPrice;
      PriceField sellPriceField = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceField == null) {
        break missingId;
      }

      id = R.id.txtDimensionalErrorMessage;
      TextView dimensionalErrorText = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalErrorText == null) {
        break missingId;
      }

      id = R.id.txtDimensionalWeightLabel;
      TextView dimensionalWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalWeightLabel == null) {
        break missingId;
      }

      id = R.id.txtInterpackMessage;
      TextView interpackMessage = ViewBindings.findChildViewById(rootView, id);
      if (interpackMessage == null) {
        break missingId;
      }

      id = R.id.txtPackageQuantityLabel;
      TextView packageQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageQuantityLabel == null) {
        break missingId;
      }

      id = R.id.txtQuantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.vWalkThroughCod3;
      View walkThroughView = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughView == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The root is cast again here for
      // rootView, and rootContainer passes the same object a second time, so the two constructor
      // arguments are always identical.
      return new PackageDetailDialogBinding((ConstraintLayout) rootView, saveButton,
          dimensionalWeightCheckBox, dimensionalWeightContainer, priceContainer, quantityContainer,
          topSectionContainer, rootContainer, categoryInput, heightInput, lengthInput, widthInput,
          packageLabelInput, packageQuantityInput, packageWeightInput, swipeImage,
          dimensionalWeightExceedLayout, indopaketQuantityLayout, goodsValueField,
          categoryInputLayout, packageLabelLayout, packageQuantityLayout, packageWeightLayout,
          heightLayout, lengthLayout, widthLayout, sellPriceField, dimensionalErrorText,
          dimensionalWeightLabel, interpackMessage, packageQuantityLabel, quantityLabel, titleText,
          spaceView, walkThroughView);
    }
    // Example: with every view present except vWalkThroughCod3, each earlier lookup succeeds and
    // id was last set to R.id.vWalkThroughCod3. getResourceName expands that id to its full
    // package:id/vWalkThroughCod3 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means no partly filled binding ever reaches a caller. Any
    // layout change that drops or renames one of these ids makes every bind of this layout throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
