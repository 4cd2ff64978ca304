/*
 * Binds the sample package detail sheet. inflate creates the view tree from the layout, and bind
 * resolves the root plus thirteen children found by ID and hands them to the private constructor.
 * getRoot returns the root for display. Every lookup starts from the same root, so the order of
 * lookups only decides which missing ID is reported. Callers read the bound views from public
 * final fields, and the binding holds no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.PriceField;

/**
 * Holds direct references to the views of R.layout.package_detail_bottom_sheet_dummy, the sample
 * package detail sheet of the walk through. Instances come from inflate or bind, which check every
 * view before construction.
 */
public final class PackageDetailBottomSheetDummyBinding implements ViewBinding {
  /**
   * Same object as container once bind has run, since both come from the view passed to bind;
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llIndopaketQuantity;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * inputGoodsPrice and weightInput share the PriceField type. bind casts each lookup to it, so a
   * view of another class under these IDs fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final PriceField inputGoodsPrice;

  @NonNull
  public final PriceField weightInput;

  @NonNull
  public final SwitchCompat switchDimensionalWeight;

  @NonNull
  public final ConstraintLayout clDimensionalWeight;

  @NonNull
  public final EditText inputLength;

  @NonNull
  public final EditText inputWidth;

  @NonNull
  public final EditText inputHeight;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView txtPackageDetailHint;

  /**
   * Bound as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vWalkThroughCod3;

  /**
   * Reached only through bind, which passes rootView twice: once as the root and once as
   * container.
   */
  private PackageDetailBottomSheetDummyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout llIndopaketQuantity, @NonNull ConstraintLayout clQuantity, @NonNull ConstraintLayout clPrice, @NonNull PriceField inputGoodsPrice, @NonNull PriceField weightInput, @NonNull SwitchCompat switchDimensionalWeight, @NonNull ConstraintLayout clDimensionalWeight, @NonNull EditText inputLength, @NonNull EditText inputWidth, @NonNull EditText inputHeight, @NonNull EditText inputContent, @NonNull TextView txtPackageDetailHint, @NonNull View vWalkThroughCod3) {
    this.rootView = rootView;
    this.container = container;
    this.llIndopaketQuantity = llIndopaketQuantity;
    this.clQuantity = clQuantity;
    this.clPrice = clPrice;
    this.inputGoodsPrice = inputGoodsPrice;
    this.weightInput = weightInput;
    this.switchDimensionalWeight = switchDimensionalWeight;
    this.clDimensionalWeight = clDimensionalWeight;
    this.inputLength = inputLength;
    this.inputWidth = inputWidth;
    this.inputHeight = inputHeight;
    this.inputContent = inputContent;
    this.txtPackageDetailHint = txtPackageDetailHint;
    this.vWalkThroughCod3 = vWalkThroughCod3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDetailBottomSheetDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDetailBottomSheetDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.package_detail_bottom_sheet_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailBottomSheetDummyBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing; an included
    // layout is bound as soon as its view is found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set to the last ID tried.
    missingId: {
      // container is the layout's root, so it is the view being bound.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llIndopaketQuantity;
      // Unlike the root, this child must exist; a null result breaks out before any later ID is
      // tried.
      LinearLayout llIndopaketQuantity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndopaketQuantity == null) {
        break missingId;
      }

      id = R.id.clQuantity;
      ConstraintLayout clQuantity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.inputGoodsPrice;
      PriceField inputGoodsPrice = (PriceField) ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsPrice == null) {
        break missingId;
      }

      id = R.id.weightInput;
      PriceField weightInput = (PriceField) ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      id = R.id.switchDimensionalWeight;
      SwitchCompat switchDimensionalWeight = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDimensionalWeight == null) {
        break missingId;
      }

      id = R.id.clDimensionalWeight;
      ConstraintLayout clDimensionalWeight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDimensionalWeight == null) {
        break missingId;
      }

      id = R.id.inputLength;
      EditText inputLength = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.inputWidth;
      EditText inputWidth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputWidth == null) {
        break missingId;
      }

      id = R.id.inputHeight;
      EditText inputHeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputHeight == null) {
        break missingId;
      }

      id = R.id.inputContent;
      EditText inputContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.txtPackageDetailHint;
      TextView txtPackageDetailHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetailHint == null) {
        break missingId;
      }

      id = R.id.vWalkThroughCod3;
      View vWalkThroughCod3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughCod3 == null) {
        break missingId;
      }

      // Every view is non-null here, matching the @NonNull fields; rootView is cast again for the
      // root field.
      return new PackageDetailBottomSheetDummyBinding((LinearLayout) rootView, container, llIndopaketQuantity, clQuantity, clPrice, inputGoodsPrice, weightInput, switchDimensionalWeight, clDimensionalWeight, inputLength, inputWidth, inputHeight, inputContent, txtPackageDetailHint, vWalkThroughCod3);
    }
    // The label and this local share the name missingId without clash, because Java keeps labels
    // apart from variables. getResourceName gives the full package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
