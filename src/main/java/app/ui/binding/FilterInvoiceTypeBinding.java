/*
 * Binds filter_invoice_type_layout, a ConstraintLayout with an invoice type row, a selected-type
 * label and a sort badge. bind resolves children in order and wraps the badge subtree in its own
 * SortBadgeBinding, so callers reach the badge widgets through incSortingView rather than
 * directly. inflate delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class FilterInvoiceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; it is built by SortBadgeBinding.bind from the view found under
   * R.id.incSortingView.
   */
  @NonNull
  public final SortBadgeBinding incSortingView;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final TextView txtInvoiceTypeSelected;

  public FilterInvoiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SortBadgeBinding incSortingView, @NonNull LinearLayout llInvoiceType,
      @NonNull TextView txtInvoiceTypeSelected) {
    this.rootView = rootView;
    this.incSortingView = incSortingView;
    this.llInvoiceType = llInvoiceType;
    this.txtInvoiceTypeSelected = txtInvoiceTypeSelected;
  }

  @NonNull
  public static FilterInvoiceTypeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.incSortingView;
      // Looked up as a plain View and handed to SortBadgeBinding.bind for the typed wrapper; any
      // exception that call throws propagates out of this bind unchanged, before llInvoiceType is
      // even checked.
      View incSortingView = ViewBindings.findChildViewById(view, id);
      if (incSortingView == null) {
        break missingId;
      }
      SortBadgeBinding binding_incSortingView = SortBadgeBinding.bind(incSortingView);

      id = R.id.llInvoiceType;
      LinearLayout llInvoiceType = ViewBindings.findChildViewById(view, id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTypeSelected;
      TextView txtInvoiceTypeSelected = ViewBindings.findChildViewById(view, id);
      if (txtInvoiceTypeSelected == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded and the nested bind returned; the root cast
      // needs a ConstraintLayout.
      return new FilterInvoiceTypeBinding((ConstraintLayout) view, binding_incSortingView,
          llInvoiceType, txtInvoiceTypeSelected);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_invoice_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
