/*
 * Wraps the claim_detail_price_section layout in typed fields: three LinearLayout groups and seven
 * TextViews for prices and their labels, under a LinearLayout root. inflate loads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every child by ID in a
 * fixed order. It returns a binding only when all ten are present; otherwise it throws an
 * exception that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * All ten child references are final and set once in the constructor, so a binding keeps pointing
 * at the tree it was bound to. Binding a different tree takes a new instance.
 */
public final class ClaimDetailPriceSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdjustmentPrice;

  @NonNull
  public final LinearLayout llInsurancePrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView txtAdjustmentPrice;

  @NonNull
  public final TextView txtAdjustmentPriceLabel;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtInsurancePrice;

  @NonNull
  public final TextView txtInsurancePriceLabel;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceLabel;

  /**
   * Stores the views as given and checks nothing itself. bind is the path that ensures every field
   * matches a view in the layout.
   */
  public ClaimDetailPriceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdjustmentPrice, @NonNull LinearLayout llInsurancePrice,
      @NonNull LinearLayout llPrice, @NonNull TextView txtAdjustmentPrice,
      @NonNull TextView txtAdjustmentPriceLabel, @NonNull TextView txtBasePrice,
      @NonNull TextView txtInsurancePrice, @NonNull TextView txtInsurancePriceLabel,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceLabel) {
    this.rootView = rootView;
    this.llAdjustmentPrice = llAdjustmentPrice;
    this.llInsurancePrice = llInsurancePrice;
    this.llPrice = llPrice;
    this.txtAdjustmentPrice = txtAdjustmentPrice;
    this.txtAdjustmentPriceLabel = txtAdjustmentPriceLabel;
    this.txtBasePrice = txtBasePrice;
    this.txtInsurancePrice = txtInsurancePrice;
    this.txtInsurancePriceLabel = txtInsurancePriceLabel;
    this.txtPrice = txtPrice;
    this.txtPriceLabel = txtPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload in this class, so callers must always state a parent, which may be
   * null, and whether to attach.
   */
  @NonNull
  public static ClaimDetailPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the section's own root, not the
    // parent. Attaching is done by hand just below when requested.
    View root = inflater.inflate(R.layout.claim_detail_price_section, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDetailPriceSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path, and id still holds the ID that
    // was being looked for.
    missingId: {
      // Lookups run in the same order as the fields. If several IDs are absent, the error names
      // the earliest one: with both llPrice and txtPrice gone it reports llPrice.
      id = R.id.llAdjustmentPrice;
      LinearLayout llAdjustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustmentPrice == null) {
        break missingId;
      }

      id = R.id.llInsurancePrice;
      LinearLayout llInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (llInsurancePrice == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPrice;
      TextView txtAdjustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPrice == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceLabel;
      TextView txtAdjustmentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtInsurancePrice;
      TextView txtInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePrice == null) {
        break missingId;
      }

      id = R.id.txtInsurancePriceLabel;
      TextView txtInsurancePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePriceLabel == null) {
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ClaimDetailPriceSectionBinding((LinearLayout) rootView, llAdjustmentPrice,
          llInsurancePrice, llPrice, txtAdjustmentPrice, txtAdjustmentPriceLabel, txtBasePrice,
          txtInsurancePrice, txtInsurancePriceLabel, txtPrice, txtPriceLabel);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // a readable ID name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
