/*
 * Wraps the dummy_content card with its two buttons, two commodity chips, two images, two
 * containers and many text lines. Only the three-argument inflate and bind exist: inflate builds
 * the card and hands it to bind. bind looks up twenty-one children in a fixed order and returns
 * the holder only when all of them are found. The first missing child ends the scan with
 * NullPointerException naming its resource, so a binding from bind has every field set, while the
 * public constructor accepts views as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * The sample package-detail card (R.layout.dummy_content) that the sender walkthroughs show under
 * R.id.dummyContent of WalkThroughHeaderBinding.
 */
public final class DummyContentBinding implements ViewBinding {
  /**
   * Also returned by getRoot; public and final like the child fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires a view of class LPButton under this id, not just any button.
   */
  @NonNull
  public final LPButton btnNext;

  @NonNull
  public final LPButton btnPackage;

  @NonNull
  public final TextView chipCommodity1;

  @NonNull
  public final TextView chipCommodity2;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llPackageSuggestion;

  @NonNull
  public final LinearLayout llProductShortMessage;

  @NonNull
  public final TextView tvPackageAddress;

  @NonNull
  public final TextView tvPackageEta;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackagePriceValue;

  @NonNull
  public final TextView tvPackageRecipient;

  @NonNull
  public final TextView tvProductFirst;

  @NonNull
  public final TextView tvProductSecond;

  @NonNull
  public final TextView txtEstimation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtSenderAddress;

  @NonNull
  public final TextView txtSenderInfo;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Public and unchecked: passing views here skips the lookups and null checks that bind performs.
   */
  public DummyContentBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnNext,
      @NonNull LPButton btnPackage, @NonNull TextView chipCommodity1,
      @NonNull TextView chipCommodity2, @NonNull ImageView ivPackage, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llPackageSuggestion, @NonNull LinearLayout llProductShortMessage,
      @NonNull TextView tvPackageAddress, @NonNull TextView tvPackageEta,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvPackagePriceValue,
      @NonNull TextView tvPackageRecipient, @NonNull TextView tvProductFirst,
      @NonNull TextView tvProductSecond, @NonNull TextView txtEstimation,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceDiscount,
      @NonNull TextView txtSenderAddress, @NonNull TextView txtSenderInfo,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPackage = btnPackage;
    this.chipCommodity1 = chipCommodity1;
    this.chipCommodity2 = chipCommodity2;
    this.ivPackage = ivPackage;
    this.ivProduct = ivProduct;
    this.llPackageSuggestion = llPackageSuggestion;
    this.llProductShortMessage = llProductShortMessage;
    this.tvPackageAddress = tvPackageAddress;
    this.tvPackageEta = tvPackageEta;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackagePriceValue = tvPackagePriceValue;
    this.tvPackageRecipient = tvPackageRecipient;
    this.tvProductFirst = tvProductFirst;
    this.tvProductSecond = tvProductSecond;
    this.txtEstimation = txtEstimation;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtSenderAddress = txtSenderAddress;
    this.txtSenderInfo = txtSenderInfo;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No single-argument inflate exists, so callers must pass a parent or null explicitly; with
    // null and false the card is returned detached.
    View root = inflater.inflate(R.layout.dummy_content, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyContentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the error path below reports the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The generic lookup takes its type from the target variable; a view of another class under
      // this id throws ClassCastException at this assignment instead of failing the null check.
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPackage;
      LPButton btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      // The two chips are separate required views; a card with only the first chip fails at
      // chipCommodity2.
      id = R.id.chipCommodity1;
      TextView chipCommodity1 = ViewBindings.findChildViewById(rootView, id);
      if (chipCommodity1 == null) {
        break missingId;
      }

      id = R.id.chipCommodity2;
      TextView chipCommodity2 = ViewBindings.findChildViewById(rootView, id);
      if (chipCommodity2 == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The containers are bound as LinearLayouts; only the ids listed in this method are
      // resolved, so any other child needs its own lookup by the caller.
      id = R.id.llPackageSuggestion;
      LinearLayout llPackageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llPackageSuggestion == null) {
        break missingId;
      }

      id = R.id.llProductShortMessage;
      LinearLayout llProductShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (llProductShortMessage == null) {
        break missingId;
      }

      id = R.id.tvPackageAddress;
      TextView tvPackageAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAddress == null) {
        break missingId;
      }

      id = R.id.tvPackageEta;
      TextView tvPackageEta = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageEta == null) {
        break missingId;
      }

      // tvPackagePrice and tvPackagePriceValue are distinct ids, and both must be present.
      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePriceValue;
      TextView tvPackagePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePriceValue == null) {
        break missingId;
      }

      id = R.id.tvPackageRecipient;
      TextView tvPackageRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRecipient == null) {
        break missingId;
      }

      id = R.id.tvProductFirst;
      TextView tvProductFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFirst == null) {
        break missingId;
      }

      id = R.id.tvProductSecond;
      TextView tvProductSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSecond == null) {
        break missingId;
      }

      // The txt-prefixed lookups follow the tv-prefixed group, and this order decides which id is
      // named when several are missing; for example, without both tvPackageEta and txtEstimation
      // the error names tvPackageEta.
      id = R.id.txtEstimation;
      TextView txtEstimation = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimation == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceDiscount;
      TextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView txtSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtSenderInfo;
      TextView txtSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderInfo == null) {
        break missingId;
      }

      // Twenty-first and final lookup; passing it means every child was found.
      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two TextViews would
      // still compile but would put the wrong views in the fields.
      return new DummyContentBinding((ConstraintLayout) rootView, btnNext, btnPackage,
          chipCommodity1, chipCommodity2, ivPackage, ivProduct, llPackageSuggestion,
          llProductShortMessage, tvPackageAddress, tvPackageEta, tvPackagePrice,
          tvPackagePriceValue, tvPackageRecipient, tvProductFirst, tvProductSecond, txtEstimation,
          txtPrice, txtPriceDiscount, txtSenderAddress, txtSenderInfo, txtTotalPrice);
    }
    // Reached only by a break; getResourceName turns the int id into text of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Same exception type and message prefix as the other bindings in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
