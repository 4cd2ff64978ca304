/*
 * Binds the shipment detail air way bill estimated layout, rooted at a ConstraintLayout, into nine
 * final fields. inflate builds the layout and passes its root to bind. bind looks up eight
 * children by ID in a fixed order, and any one missing makes it throw with that view's resource
 * name. The constructor takes the views in the same order bind finds them, so adding a view means
 * changing the field, the constructor and bind together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentIxnoToEstimatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFillForm;

  @NonNull
  public final ConstraintLayout onepackBenefitLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView mbgImage;

  @NonNull
  public final LinearLayout awbEstimatedLayout;

  @NonNull
  public final TextView claimDescription;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as a plain View, so any view class carrying the viewDivider ID is accepted.
   */
  @NonNull
  public final View divider;

  public ShipmentIxnoToEstimatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFillForm, @NonNull ConstraintLayout onepackBenefitLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView mbgImage,
      @NonNull LinearLayout awbEstimatedLayout, @NonNull TextView claimDescription,
      @NonNull TextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.btnFillForm = btnFillForm;
    this.onepackBenefitLayout = onepackBenefitLayout;
    this.contentLayout = contentLayout;
    this.mbgImage = mbgImage;
    this.awbEstimatedLayout = awbEstimatedLayout;
    this.claimDescription = claimDescription;
    this.contentText = contentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentIxnoToEstimatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_estimated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentIxnoToEstimatedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first absent view.
    // For example, a layout lacking imgMbg fails with id equal to R.id.imgMbg, even if later views
    // are also missing.
    missingId: {
      id = R.id.btnFillForm;
      Button btnFillForm = ViewBindings.findChildViewById(rootView, id);
      if (btnFillForm == null) {
        break missingId;
      }

      id = R.id.clOnepackBenefit;
      ConstraintLayout onepackBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (onepackBenefitLayout == null) {
        break missingId;
      }

      // Unlike the other IDs, this one comes from a different package's R class, so the layout's
      // LinearLayout must carry that exact ID to be found.
      id = com.appsflyer.R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgMbg;
      ImageView mbgImage = ViewBindings.findChildViewById(rootView, id);
      if (mbgImage == null) {
        break missingId;
      }

      id = R.id.llAwbEstimated;
      LinearLayout awbEstimatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (awbEstimatedLayout == null) {
        break missingId;
      }

      id = R.id.txtClaimDescription;
      TextView claimDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimDescription == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The argument order must match the constructor's
      // parameter order, which matches the order of the lookups above.
      return new ShipmentIxnoToEstimatedBinding((ConstraintLayout) rootView, btnFillForm,
          onepackBenefitLayout, contentLayout, mbgImage, awbEstimatedLayout, claimDescription,
          contentText, divider);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
