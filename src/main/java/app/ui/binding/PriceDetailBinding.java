package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The type of Price detail binding.
 */
public final class PriceDetailBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The Cl price detail.
   */
  @NonNull
  public final ConstraintLayout clPriceDetail;

  /**
   * The Img chevron.
   */
  @NonNull
  public final ImageView imgChevron;

  /**
   * The Ll under pay price header.
   */
  @NonNull
  public final LinearLayout llUnderPayPriceHeader;

  /**
   * The Txt adjustment price after.
   */
  @NonNull
  public final TextView txtAdjustmentPriceAfter;

  /**
   * The Txt adjustment price after label.
   */
  @NonNull
  public final TextView txtAdjustmentPriceAfterLabel;

  /**
   * The Txt adjustment price before.
   */
  @NonNull
  public final TextView txtAdjustmentPriceBefore;

  /**
   * The Txt adjustment price before label.
   */
  @NonNull
  public final TextView txtAdjustmentPriceBeforeLabel;

  /**
   * The Txt adjustment price detail info label.
   */
  @NonNull
  public final TextView txtAdjustmentPriceDetailInfoLabel;

  /**
   * Instantiates a new Price detail binding.
   *
   * @param root                           the root
   * @param clPriceDetail                  the cl price detail
   * @param imgChevron                     the img chevron
   * @param llUnderPayPriceHeader          the ll under pay price header
   * @param txtAdjustmentPriceAfter        the txt adjustment price after
   * @param txtAdjustmentPriceAfterLabel   the txt adjustment price after label
   * @param txtAdjustmentPriceBefore       the txt adjustment price before
   * @param txtAdjustmentPriceBeforeLabel  the txt adjustment price before label
   * @param txtAdjustmentPriceDetailInfoLabel the txt adjustment price detail info label
   */
  public PriceDetailBinding(@NonNull final LinearLayout root,
      @NonNull final ConstraintLayout clPriceDetail, @NonNull final ImageView imgChevron,
      @NonNull final LinearLayout llUnderPayPriceHeader,
      @NonNull final TextView txtAdjustmentPriceAfter,
      @NonNull final TextView txtAdjustmentPriceAfterLabel,
      @NonNull final TextView txtAdjustmentPriceBefore,
      @NonNull final TextView txtAdjustmentPriceBeforeLabel,
      @NonNull final TextView txtAdjustmentPriceDetailInfoLabel) {
    // Five TextViews are passed by position, so swapping two of them compiles but shows text in
    // the wrong view. Keep this order in sync with bind().
    this.root = root;
    this.clPriceDetail = clPriceDetail;
    this.imgChevron = imgChevron;
    this.llUnderPayPriceHeader = llUnderPayPriceHeader;
    this.txtAdjustmentPriceAfter = txtAdjustmentPriceAfter;
    this.txtAdjustmentPriceAfterLabel = txtAdjustmentPriceAfterLabel;
    this.txtAdjustmentPriceBefore = txtAdjustmentPriceBefore;
    this.txtAdjustmentPriceBeforeLabel = txtAdjustmentPriceBeforeLabel;
    this.txtAdjustmentPriceDetailInfoLabel = txtAdjustmentPriceDetailInfoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed as root. It is separate from llUnderPayPriceHeader, which is
    // a child found by id.
    return root;
  }

  /**
   * Bind price detail binding.
   *
   * @param rootView the root view
   * @return the price detail binding
   */
  @NonNull
  public static PriceDetailBinding bind(@NonNull final View rootView) {
    int id;
    // There is no inflate() here, so the view must already be inflated. Lookups run in a fixed
    // order, and id keeps the one in progress, so the exception names the first view missing.
    missingId:
    {
      id = R.id.clPriceDetail;
      final ConstraintLayout clPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPriceDetail == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      final ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      // llUnderPayPriceHeader is a child LinearLayout found by id, distinct from the root
      // LinearLayout.
      id = R.id.llUnderPayPriceHeader;
      final LinearLayout llUnderPayPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUnderPayPriceHeader == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceAfter;
      final TextView txtAdjustmentPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceAfter == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceAfterLabel;
      final TextView txtAdjustmentPriceAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceAfterLabel == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceBefore;
      final TextView txtAdjustmentPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceBefore == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceBeforeLabel;
      final TextView txtAdjustmentPriceBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceBeforeLabel == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceDetailInfoLabel;
      final TextView txtAdjustmentPriceDetailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceDetailInfoLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout. The argument
      // order must match the constructor, since the five TextViews share a type.
      return new PriceDetailBinding((LinearLayout) rootView, clPriceDetail, imgChevron,
          llUnderPayPriceHeader, txtAdjustmentPriceAfter, txtAdjustmentPriceAfterLabel,
          txtAdjustmentPriceBefore, txtAdjustmentPriceBeforeLabel,
          txtAdjustmentPriceDetailInfoLabel);
    }
    // Reports the resource name of the first missing id, as "package:id/name", not its numeric
    // value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
