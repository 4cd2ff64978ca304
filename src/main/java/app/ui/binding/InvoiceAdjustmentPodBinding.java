/*
 * Binds an invoice adjustment view tree that the caller has already inflated. There is no inflate
 * method, so callers pass an existing root to bind. bind looks up six children by id in field
 * order and casts each to its field type, and it throws a NullPointerException naming the first id
 * it cannot find. llInvoiceAdjustmentPod is one of the looked-up children rather than being taken
 * from the root.
 */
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

public final class InvoiceAdjustmentPodBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is separate from llInvoiceAdjustmentPod,
   * which bind finds by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final LinearLayout llInvoiceAdjustmentPod;

  @NonNull
  public final TextView txtCollapseExpand;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSttAdjustmentPodTitle;

  public InvoiceAdjustmentPodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView imgChevron,
      @NonNull LinearLayout llInvoiceAdjustmentPod, @NonNull TextView txtCollapseExpand,
      @NonNull TextView txtInfo, @NonNull TextView txtSttAdjustmentPodTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.imgChevron = imgChevron;
    this.llInvoiceAdjustmentPod = llInvoiceAdjustmentPod;
    this.txtCollapseExpand = txtCollapseExpand;
    this.txtInfo = txtInfo;
    this.txtSttAdjustmentPodTitle = txtSttAdjustmentPodTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, but that cast only happens at the return, after all six
   * lookups. A missing child is therefore reported before a wrong root type would be.
   */
  @NonNull
  public static InvoiceAdjustmentPodBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the id it searched for, and that id
    // is reported after the block.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.llInvoiceAdjustmentPod;
      // This child is required even though it has the same LinearLayout type as the root; bind
      // does not fall back to the root.
      LinearLayout llInvoiceAdjustmentPod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceAdjustmentPod == null) {
        break missingId;
      }

      id = R.id.txtCollapseExpand;
      TextView txtCollapseExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCollapseExpand == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtSttAdjustmentPodTitle;
      TextView txtSttAdjustmentPodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSttAdjustmentPodTitle == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The three TextViews sit next to
      // each other, so swapping them would compile but mix up the fields.
      return new InvoiceAdjustmentPodBinding((LinearLayout) rootView, clHeader, imgChevron,
          llInvoiceAdjustmentPod, txtCollapseExpand, txtInfo, txtSttAdjustmentPodTitle);
    }
    // Example: if clHeader and imgChevron are found but llInvoiceAdjustmentPod is not, id equals
    // R.id.llInvoiceAdjustmentPod here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
