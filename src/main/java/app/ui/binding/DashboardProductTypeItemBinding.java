/*
 * Holds a dashboard product type row: a ConstraintLayout root with one ImageView, one
 * LPProgressBar and seven TextViews. inflate builds the row from its layout, and bind resolves all
 * nine children in declaration order, failing fast on the first absent one. A returned binding
 * therefore always references a complete row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.progressbar.LPProgressBar;
import com.quavivik.services.consumer.R;

public final class DashboardProductTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivProductTypeRank;

  @NonNull
  public final LPProgressBar pbProductType;

  @NonNull
  public final TextView tvHorizontalSeparator;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSttNumber;

  @NonNull
  public final TextView tvSttPercentage;

  @NonNull
  public final TextView tvTotalStt;

  @NonNull
  public final TextView tvVerticalSeparator;

  @NonNull
  public final TextView tvZero;

  public DashboardProductTypeItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivProductTypeRank, @NonNull LPProgressBar pbProductType,
      @NonNull TextView tvHorizontalSeparator, @NonNull TextView tvProductType,
      @NonNull TextView tvSttNumber, @NonNull TextView tvSttPercentage,
      @NonNull TextView tvTotalStt, @NonNull TextView tvVerticalSeparator,
      @NonNull TextView tvZero) {
    this.root = root;
    this.ivProductTypeRank = ivProductTypeRank;
    this.pbProductType = pbProductType;
    this.tvHorizontalSeparator = tvHorizontalSeparator;
    this.tvProductType = tvProductType;
    this.tvSttNumber = tvSttNumber;
    this.tvSttPercentage = tvSttPercentage;
    this.tvTotalStt = tvTotalStt;
    this.tvVerticalSeparator = tvVerticalSeparator;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DashboardProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_product_type_item, parent, false);
    // When attachToParent is true, addView appends the row as the parent's last child, after
    // inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardProductTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The nine checks follow the order of the constructor's parameters. A row missing only tvZero
    // passes the first eight lookups, fails at the ninth and reports tvZero's resource name.
    missingId: {
      id = R.id.ivProductTypeRank;
      ImageView ivProductTypeRank = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTypeRank == null) {
        break missingId;
      }

      id = R.id.pbProductType;
      // The lookup method is generic, so the cast to LPProgressBar happens at this assignment. If
      // a view of another type carries this ID, the result is a ClassCastException here, not the
      // missing-view error.
      LPProgressBar pbProductType = ViewBindings.findChildViewById(rootView, id);
      if (pbProductType == null) {
        break missingId;
      }

      id = R.id.tvHorizontalSeparator;
      TextView tvHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvSttNumber;
      TextView tvSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSttNumber == null) {
        break missingId;
      }

      id = R.id.tvSttPercentage;
      TextView tvSttPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSttPercentage == null) {
        break missingId;
      }

      id = R.id.tvTotalStt;
      TextView tvTotalStt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStt == null) {
        break missingId;
      }

      id = R.id.tvVerticalSeparator;
      TextView tvVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // The constructor does no checks of its own. The non-null guarantee for its ten arguments
      // comes from the lookups above, so code that calls the constructor directly must supply
      // non-null views itself.
      return new DashboardProductTypeItemBinding((ConstraintLayout) rootView, ivProductTypeRank,
          pbProductType, tvHorizontalSeparator, tvProductType, tvSttNumber, tvSttPercentage,
          tvTotalStt, tvVerticalSeparator, tvZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
