/*
 * Wraps an estimate-point layout whose root is a LinearLayout and exposes its six child views as
 * final typed fields. bind casts the root, looks up each child by ID in a fixed order, and passes
 * everything to the constructor. When a lookup returns null it stops at once and throws with the
 * resource name of that child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class IncludeEstimatePointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout estimatePointLayout;

  @NonNull
  public final ShimmerFrameLayout priceLoadingLayout;

  @NonNull
  public final TextView estimatePointText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView restOfBillText;

  @NonNull
  public final TextView totalRestOfBillLabel;

  public IncludeEstimatePointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout estimatePointLayout,
      @NonNull ShimmerFrameLayout priceLoadingLayout, @NonNull TextView estimatePointText,
      @NonNull TextView payText, @NonNull TextView restOfBillText,
      @NonNull TextView totalRestOfBillLabel) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.estimatePointLayout = estimatePointLayout;
    this.priceLoadingLayout = priceLoadingLayout;
    this.estimatePointText = estimatePointText;
    this.payText = payText;
    this.restOfBillText = restOfBillText;
    this.totalRestOfBillLabel = totalRestOfBillLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEstimatePointBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found, and the later lookups are skipped.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.llEstimatePoint;
      // Casting a null result is legal in Java, so a missing view still reaches the null test and
      // the break.
      LinearLayout estimatePointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (estimatePointLayout == null) {
        break missingId;
      }

      id = R.id.sflPriceLoading;
      ShimmerFrameLayout priceLoadingLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingLayout == null) {
        break missingId;
      }

      id = R.id.txtEstimateParcelPoint;
      TextView estimatePointText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatePointText == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView payText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.txtRestOfBill;
      TextView restOfBillText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restOfBillText == null) {
        break missingId;
      }

      id = R.id.txtTotalRestOfBillLabel;
      TextView totalRestOfBillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRestOfBillLabel == null) {
        break missingId;
      }

      return new IncludeEstimatePointBinding((LinearLayout) rootView, containerLayout,
          estimatePointLayout, priceLoadingLayout, estimatePointText, payText, restOfBillText,
          totalRestOfBillLabel);
    }
    // Reached only through a break. For example, if txtPay is absent, id still holds that ID and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
