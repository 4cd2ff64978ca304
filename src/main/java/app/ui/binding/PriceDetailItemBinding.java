/*
 * Wraps the view tree of the price_detail_item layout so callers reach each named view through a
 * final field instead of looking it up again and again. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds every required child by id, stops at the first
 * one that is absent, and otherwise passes all of them to the constructor, which only stores them.
 * Every field is set once and never changes, and the rootView and clRoot fields hold the same
 * ConstraintLayout. A missing view surfaces as a NullPointerException naming its id, so the layout
 * and this class must keep the same set of ids.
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

import com.quavivik.services.consumer.R;

public final class PriceDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root both here and as clRoot, so the two fields
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerCover;

  // The root layout itself, exposed again as a named view
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgMaxBadge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBasePriceInfo;

  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llCommoditySurcharge;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Declared as ConstraintLayout, so the view carrying this id must be one; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llPickupBoosterRegular;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llWeightSurcharge;

  @NonNull
  public final View topDividerCover;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtBasePriceLabel;

  @NonNull
  public final TextView txtCodLabel;

  @NonNull
  public final TextView txtCodSurcharge;

  @NonNull
  public final TextView txtCommoditySurcharge;

  @NonNull
  public final TextView txtCommoditySurchargeLabel;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtInsuranceLabel;

  @NonNull
  public final TextView txtInsuranceSurcharge;

  @NonNull
  public final TextView txtPickupBoosterAmount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceId;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtWeightSurcharge;

  @NonNull
  public final TextView txtWeightSurchargeLabel;

  @NonNull
  public final View vLastSpace;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSpace;

  /**
   * Only copies the arguments into the same-named fields and checks nothing against a layout, so a
   * binding built directly skips every lookup and check in bind; the NonNull marks are not
   * enforced when the code runs.
   */
  public PriceDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDividerCover,
      @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgMaxBadge, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBasePriceInfo, @NonNull LinearLayout llBasePrice,
      @NonNull LinearLayout llCod, @NonNull LinearLayout llCommoditySurcharge,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llPickupBoosterRegular, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llWeightSurcharge, @NonNull View topDividerCover,
      @NonNull TextView txtBasePrice, @NonNull TextView txtBasePriceLabel,
      @NonNull TextView txtCodLabel, @NonNull TextView txtCodSurcharge,
      @NonNull TextView txtCommoditySurcharge, @NonNull TextView txtCommoditySurchargeLabel,
      @NonNull TextView txtDiscountedPrice, @NonNull TextView txtHeader,
      @NonNull TextView txtInsuranceLabel, @NonNull TextView txtInsuranceSurcharge,
      @NonNull TextView txtPickupBoosterAmount, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceId, @NonNull TextView txtReceiverName, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalLabel, @NonNull TextView txtWeightSurcharge,
      @NonNull TextView txtWeightSurchargeLabel, @NonNull View vLastSpace,
      @NonNull View vSeparator, @NonNull View vSpace) {
    this.rootView = rootView;
    this.bottomDividerCover = bottomDividerCover;
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.imgMaxBadge = imgMaxBadge;
    this.ivArrow = ivArrow;
    this.ivBasePriceInfo = ivBasePriceInfo;
    this.llBasePrice = llBasePrice;
    this.llCod = llCod;
    this.llCommoditySurcharge = llCommoditySurcharge;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llInsurance = llInsurance;
    this.llPickupBoosterRegular = llPickupBoosterRegular;
    this.llPriceDetail = llPriceDetail;
    this.llWeightSurcharge = llWeightSurcharge;
    this.topDividerCover = topDividerCover;
    this.txtBasePrice = txtBasePrice;
    this.txtBasePriceLabel = txtBasePriceLabel;
    this.txtCodLabel = txtCodLabel;
    this.txtCodSurcharge = txtCodSurcharge;
    this.txtCommoditySurcharge = txtCommoditySurcharge;
    this.txtCommoditySurchargeLabel = txtCommoditySurchargeLabel;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtHeader = txtHeader;
    this.txtInsuranceLabel = txtInsuranceLabel;
    this.txtInsuranceSurcharge = txtInsuranceSurcharge;
    this.txtPickupBoosterAmount = txtPickupBoosterAmount;
    this.txtPrice = txtPrice;
    this.txtPriceId = txtPriceId;
    this.txtReceiverName = txtReceiverName;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtWeightSurcharge = txtWeightSurcharge;
    this.txtWeightSurchargeLabel = txtWeightSurchargeLabel;
    this.vLastSpace = vLastSpace;
    this.vSeparator = vSeparator;
    this.vSpace = vSpace;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received, which is the top
   * of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates price_detail_item and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView and a null parent would throw NullPointerException
   * there.
   */
  @NonNull
  public static PriceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, and bind
    // needs that root to find the children; parent is still passed so it can supply layout
    // parameters for that root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.price_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PriceDetailItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that once the labeled block is left by break it still
    // holds the id that failed and the code after the block can name it.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only reaching the return
    // inside it yields a binding. The lookups run in a fixed order, so when several views are
    // absent only the first one checked is reported.
    missingId: {
      id = R.id.bottomDividerCover;
      // The generic result is cast to each local's declared type on assignment, so a view with the
      // right id but another class throws ClassCastException rather than taking the missing-view
      // path.
      View bottomDividerCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCover == null) {
        break missingId;
      }

      // The root itself serves as clRoot rather than being looked up; this cast throws
      // ClassCastException for a root that is not a ConstraintLayout, and only after
      // bottomDividerCover has already been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clContent;
      // From here on every lookup follows the same three steps: set id, search under rootView with
      // the local's declared type, and break on null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgMaxBadge;
      ImageView imgMaxBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxBadge == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBasePriceInfo;
      ImageView ivBasePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasePriceInfo == null) {
        break missingId;
      }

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

      id = R.id.llCommoditySurcharge;
      LinearLayout llCommoditySurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySurcharge == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.llPickupBoosterRegular;
      LinearLayout llPickupBoosterRegular = ViewBindings.findChildViewById(rootView, id);
      if (llPickupBoosterRegular == null) {
        break missingId;
      }

      id = R.id.llPriceDetail;
      LinearLayout llPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.llWeightSurcharge;
      LinearLayout llWeightSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSurcharge == null) {
        break missingId;
      }

      id = R.id.topDividerCover;
      View topDividerCover = ViewBindings.findChildViewById(rootView, id);
      if (topDividerCover == null) {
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

      id = R.id.txtCodLabel;
      TextView txtCodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodLabel == null) {
        break missingId;
      }

      id = R.id.txtCodSurcharge;
      TextView txtCodSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCodSurcharge == null) {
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

      id = R.id.txtDiscountedPrice;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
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

      id = R.id.txtPickupBoosterAmount;
      TextView txtPickupBoosterAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupBoosterAmount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceId;
      TextView txtPriceId = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceId == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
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

      id = R.id.vLastSpace;
      View vLastSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLastSpace == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Last lookup; once vSpace is found, every argument the constructor needs is non-null.
      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // clRoot appears twice in this call, filling both the rootView and the clRoot slots.
      return new PriceDetailItemBinding(clRoot, bottomDividerCover, clRoot, clContent,
          imgMaxBadge, ivArrow, ivBasePriceInfo, llBasePrice, llCod, llCommoditySurcharge,
          llContainer, llContent, llHeader, llInsurance, llPickupBoosterRegular, llPriceDetail,
          llWeightSurcharge, topDividerCover, txtBasePrice, txtBasePriceLabel, txtCodLabel,
          txtCodSurcharge, txtCommoditySurcharge, txtCommoditySurchargeLabel, txtDiscountedPrice,
          txtHeader, txtInsuranceLabel, txtInsuranceSurcharge, txtPickupBoosterAmount, txtPrice,
          txtPriceId, txtReceiverName, txtTotal, txtTotalLabel, txtWeightSurcharge,
          txtWeightSurchargeLabel, vLastSpace, vSeparator, vSpace);
    }
    // Worked case: if only llCod is absent, the block is left with id equal to R.id.llCod, and
    // getResourceName returns a package:type/entry string ending in id/llCod. The exception
    // message is then the fixed prefix followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views have to catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
