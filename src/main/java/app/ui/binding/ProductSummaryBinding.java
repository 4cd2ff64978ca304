/*
 * Binds the product summary layout, which shows price, discount, amount, description, detail and
 * voucher text beside a shimmer header placeholder. Only bind is offered, so the holder is built
 * over a view that already exists in a hierarchy. bind walks ten required children in a fixed
 * order, stops at the first one missing, and otherwise constructs the holder with the root and all
 * ten references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id below the root, so unlike rootView this is a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtProductAmount;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtVoucherAvailable;

  public ProductSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llShimmerHeader,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtProductAmount, @NonNull TextView txtProductDescription,
      @NonNull TextView txtSeeDetail, @NonNull TextView txtVoucherAvailable) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llShimmerHeader = llShimmerHeader;
    this.sflHeader = sflHeader;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPrice = txtPrice;
    this.txtPriceLabel = txtPriceLabel;
    this.txtProductAmount = txtProductAmount;
    this.txtProductDescription = txtProductDescription;
    this.txtSeeDetail = txtSeeDetail;
    this.txtVoucherAvailable = txtVoucherAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast runs only after all ten lookups succeed, so a
   * wrong root type surfaces as ClassCastException only when no child is missing.
   */
  @NonNull
  public static ProductSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: the earliest in
      // this sequence wins.
      id = R.id.clContent;
      // findChildViewById searches the root's children and their subtrees, so each required view
      // must be a descendant of rootView.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtProductAmount;
      TextView txtProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAmount == null) {
        break missingId;
      }

      id = R.id.txtProductDescription;
      TextView txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      // This is the final check. Reaching the constructor means all ten children were found.
      id = R.id.txtVoucherAvailable;
      TextView txtVoucherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherAvailable == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Seven of them are TextViews, so a
      // swap would still compile and attach text to the wrong fields.
      return new ProductSummaryBinding((ConstraintLayout) rootView, clContent, llShimmerHeader,
          sflHeader, txtDiscountPrice, txtPrice, txtPriceLabel, txtProductAmount,
          txtProductDescription, txtSeeDetail, txtVoucherAvailable);
    }
    // Example: if clContent through txtPrice are present but txtPriceLabel is absent, the break
    // leaves id at R.id.txtPriceLabel and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
